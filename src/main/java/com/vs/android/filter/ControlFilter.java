/*
 * Fills a filter's value list from the database. It collects the grouped values of the filter's
 * column among documents of the filter's document type, optionally narrowed by an extra where
 * clause. Each value is then wrapped in a new CbpdaFiltervalue that points back to the filter.
 */
package com.vs.android.filter;

import com.vs.android.db.CommandDbCommon;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.cbpda.entity.CbpdaFilter;
import com.vs.cbpda.entity.CbpdaFiltervalue;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;

import java.util.List;

public class ControlFilter {

	public static void loadValues(CbpdaFilter cbpdaFilter, Dal dal, OblaZaDbHelper helper, String where) {
		
		final Long arrayTypeNot = cbpdaFilter.getCbadmDocumenttype().getId();
		
		final String colname = cbpdaFilter.getColname();
		
		final PdaDocumentAppSessionBean pdaDoc = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		
		// The session lists are initialised before the session bean is passed to the group-by
		// query below.
		pdaDoc.initLists(false);
		
		final String where1 = CommandDbDocument.createWhereDocumentByType(arrayTypeNot);
		
		// A null where keeps only the document-type restriction; otherwise the two clauses are
		// combined with AND.
		final String where2 = (where == null) ? where1 : CommandDbCommon.createWhereAnd(where1, where);
		// The ordering comes from the Dal, and DalImpl returns null when no order column is set.
		final List<String> listColumnGroupBy = CommandDbCommon.getListColumnGroupBy(pdaDoc, helper, where2, colname, dal.getOrderBy());
		
		final List<CbpdaFiltervalue> list = ControlObjects.createListGeneric();
		for (String key: listColumnGroupBy) {
			final CbpdaFiltervalue cbpdaFiltervalue = new CbpdaFiltervalue();
			// Every value gets id 1 and number 1, and its code, name, description and column value
			// are all the raw grouped value. An empty query result still sets an empty list on the
			// filter.
			cbpdaFiltervalue.setId(1L);
			cbpdaFiltervalue.setCode(key);
			cbpdaFiltervalue.setName(key);
			cbpdaFiltervalue.setDescr(key);
			cbpdaFiltervalue.setColvalue(key);
			cbpdaFiltervalue.setNo(Long.valueOf(1));
			cbpdaFiltervalue.setCbpdaFilter(cbpdaFilter);
			
			list.add(cbpdaFiltervalue);
		}
		cbpdaFilter.setCbpdaFiltervalueList(list);
	}
}
