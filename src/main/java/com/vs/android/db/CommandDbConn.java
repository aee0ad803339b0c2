package com.vs.android.db;

import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.beans.ControlConfigurationBean;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.pda.appbeans.ControlPdaConnAppSession;
import com.vs.pda.appbeans.PdaConnAppSessionBean;
import com.vs.pda.entity.PdaConn;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Klasa CommandDbConn puni liste objekata PdaConn iz baze podataka.
 *
 */
public class CommandDbConn {

	/** 
	 * Metoda getListConn(OblaZaDbHelper dbHelper) vraca listu svih Connsa
	 * sortiranu po did koloni
	 * */
	public List<PdaConn> getListConn(OblaZaDbHelper dbHelper) {
		
		// Each query first sets the load-data flag off and resets the shared conn session bean's
		// lists with false, before the rows are read into that bean.
		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean connAppSession = ControlPdaConnAppSession.getPdaConnAppSession();
		connAppSession.initLists(false);
		DatabaseColumnEnum columnEnum = DatabaseColumnEnum.PDA_PDA_CONN_DID;
		// An empty criterion produces no WHERE clause, so every conn row is returned, ordered by
		// the did column.
		List<PdaConn> list = CommandDbCommon.getListEntity(connAppSession, dbHelper, "",
				columnEnum.getColumnName());
		return list;
	}

	/** 
	 * Metoda getListConn(OblaZaDbHelper dbHelper, Long did, Long dtgid) vraca listu Connsa
	 * za prosledjeni did i dtgid, sortiranu po did koloni
	 * */
	public List<PdaConn> getListConn(OblaZaDbHelper dbHelper, Long did, Long dtgid) {
		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean connAppSession = ControlPdaConnAppSession.getPdaConnAppSession();
		connAppSession.initLists(false);
		DatabaseColumnEnum columnEnum = DatabaseColumnEnum.PDA_PDA_CONN_DID;
		// A null did or dtgid turns its term into col=null, which matches no rows.
		String whereString = createWhereConn(did, dtgid);
		List<PdaConn> list = CommandDbCommon.getListEntity(connAppSession, dbHelper, whereString,
				columnEnum.getColumnName());
		return list;
	}
	
	/** 
	 * Metoda getListConnItemByDgid(OblaZaDbHelper dbHelper, Long diid, Long ditgid)
	 * vraca listu Connsa za prosledjeni diid i ditgid,
	 * sortiranu po dgid koloni
	 * */
	public List<PdaConn> getListConnItemByDgid(OblaZaDbHelper dbHelper, Long diid, Long ditgid) {
		return getListConnItemCommon(dbHelper, diid, ditgid, DatabaseColumnEnum.PDA_PDA_CONN_DGID);
	}
	
	/** 
	 * Metoda getListConnItemByDiid(OblaZaDbHelper dbHelper, Long diid, Long ditgid)
	 * vraca listu Connsa za prosledjeni diid i ditgid,
	 * sortiranu po diid koloni
	 * */
	public List<PdaConn> getListConnItemByDiid(OblaZaDbHelper dbHelper, Long diid, Long ditgid) {
		return getListConnItemCommon(dbHelper, diid, ditgid, DatabaseColumnEnum.PDA_PDA_CONN_DIID);
	}

	/** 
	 * Metoda getListConnItemCommon je osnovna metoda za uzimanje Connsa
	 * po diid i ditgid, sortiranih po prosledjenoj koloni columnEnum
	 * */
	private List<PdaConn> getListConnItemCommon(OblaZaDbHelper dbHelper, Long id, Long ditgid,
			DatabaseColumnEnum columnEnum) {

		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean connAppSession = ControlPdaConnAppSession.getPdaConnAppSession();
		connAppSession.initLists(false);
		String whereString = createWhereConnItem(id, ditgid);
		List<PdaConn> list = CommandDbCommon.getListEntity(connAppSession, dbHelper, whereString, columnEnum.getColumnName());
		return list;
	}
	
	/**
	 * Metoda createWhereConnItem(Long diid, Long ditgid) vraca string koji je where
	 * kriterijum pretrage po prosledjenom diid - ditgid
	 * za pretragu konekcije stavke dokumenta.
	 */
	private String createWhereConnItem(Long diid, Long ditgid) {
		// Example: diid 5 and ditgid 3 give "<diid column>=5 AND <ditgid column>=3".
		String where1 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DIID, diid);
		String where2 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DITGID, ditgid);
		String where = CommandDbCommon.createWhereAnd(where1, where2);
		return where;
	}
	
	/** 
	 * Metoda createWhereConn(Long did, Long dtgid) vraca string koji je where
	 * kriterijum pretrage po prosledjenom did - dtgid
	 * za pretragu konekcije dokumenta.
	 * */
	private String createWhereConn(Long did, Long dtgid) {
		String where1 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DID, did);
		String where2 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DTGID, dtgid);
		String where = CommandDbCommon.createWhereAnd(where1, where2);
		return where;
	}

	/**
	 * Metoda getConnectedItems(OblaZaDbHelper dbHelper, long itemtypegroupId, Long itemId)
	 * vraca listu stavki dokumenata povezanih sa prosledjenom stavkom
	 */
	public static List<PdaDocumentitem> getConnectedItems(OblaZaDbHelper dbHelper, long itemtypegroupId, Long itemId) {
		CommandDbConn commandDbConn = new CommandDbConn();
		// itemId is matched against the diid column and itemtypegroupId against the ditgid column,
		// in that order.
		List<PdaConn> conns = commandDbConn.getListConnItemByDiid(dbHelper, itemId, itemtypegroupId);
		List<PdaDocumentitem> list = ControlObjects.createListGeneric();
		PdaDocumentitem item;
		for (PdaConn conn : conns) {
			// One item lookup is done per conn, by its digid. The result therefore has one entry
			// per matching conn, in diid order.
			item = CommandDbDocumentItem.getDocumentItem(dbHelper, conn.getDigid());
			list.add(item);
		}
		return list;
	}
}
