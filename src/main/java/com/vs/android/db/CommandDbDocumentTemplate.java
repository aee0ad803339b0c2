/*
 * Looks up document templates in the template table by type, by id or by user. Each public lookup
 * builds a where string and passes it to one of two private getDocument methods. Overloads that
 * receive a caller's bean return only the header. Those without a bean fetch fresh template and
 * template-item beans and also load the items through CommandDbDocumentTemplateItem.loadItems.
 * Where strings join a DTID condition with one column condition using
 * CommandDbCommon.createWhereAnd.
 */
package com.vs.android.db;

import com.vs.cbpda.appbeans.CbPdaDocumentTemplateAppSessionBean;
import com.vs.cbpda.appbeans.CbPdaDocumentTemplateitemAppSessionBean;
import com.vs.cbpda.appbeans.ControlCbPdaDocumentTemplateAppSession;
import com.vs.cbpda.appbeans.ControlCbPdaDocumentTemplateitemAppSession;
import com.vs.cbpda.entity.CbPdaDocumentTemplate;
import com.vs.framework.enums.database.DatabaseColumnEnum;

public class CommandDbDocumentTemplate { // NO_UCD

	public CbPdaDocumentTemplate getDocument(final OblaZaDbHelper dbHelper, final CbPdaDocumentTemplateAppSessionBean beanDocument, Long dtid, Long idDocument) { // NO_UCD
		// idDocument is a Long, so the Long overload of createWhereDocument is used. The template
		// is matched on both type and ID and returned without items.
		return getDocument(dbHelper, beanDocument, CommandDbDocumentTemplate.createWhereDocument(dtid, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_ID.getColumnName(), idDocument) );
	}

	public CbPdaDocumentTemplate getDocumentForTypeAndUser( final OblaZaDbHelper dbHelper, final CbPdaDocumentTemplateAppSessionBean beanDocument, Long dtid, Long userId) { // NO_UCD
		// Matches type and USERID, and returns the header only through the caller's bean.
		return getDocument(dbHelper, beanDocument, CommandDbDocumentTemplate.createWhereDocument(dtid, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_USERID.getColumnName(), userId) );
	}

	public CbPdaDocumentTemplate getDocument(final OblaZaDbHelper dbHelper,
			final CbPdaDocumentTemplateAppSessionBean beanDocument, final Long dtid, final String columnForWhere, final String valueColumnForWhere) { // NO_UCD
		// The given column and its String value are joined with the type condition, and only the
		// header is returned.
		return getDocument(dbHelper, beanDocument, CommandDbDocumentTemplate.createWhereDocument(dtid, columnForWhere, valueColumnForWhere) );
	}

	public CbPdaDocumentTemplate getDocument(final OblaZaDbHelper dbHelper, final CbPdaDocumentTemplateAppSessionBean beanDocument,
			final Long dtid) {
		// Filters by type alone and returns only the header, using the caller's bean.
		return getDocument(dbHelper, beanDocument, CommandDbDocumentTemplate.createWhereDocumentByType(dtid) );
	}

	/**
	 * Поиск документа (без табличной части) по where
	 * 
	 * @param oblaZaDbHelper
	 * @param beanDocument
	 * @param where
	 * @return
	 */
	private CbPdaDocumentTemplate getDocument(final OblaZaDbHelper oblaZaDbHelper, final CbPdaDocumentTemplateAppSessionBean beanDocument, final String where) {

		// No initLists call is made here, so the caller's bean is used in whatever state it is
		// passed.
		final CbPdaDocumentTemplate pdaDocument = CommandDbCommon.getEntity( beanDocument, oblaZaDbHelper, where);

		return pdaDocument;
	}

	public CbPdaDocumentTemplate getDocument(final OblaZaDbHelper oblaZaDbHelper, final Long dtid, final Long idDocument) {
		// Same type-and-ID match as the bean overload above, but this path also loads the
		// template's items.
		return getDocument(oblaZaDbHelper, CommandDbDocumentTemplate.createWhereDocument(
				dtid, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_ID.getColumnName(), idDocument)); 
	}

	public CbPdaDocumentTemplate getDocumentForTypeAndUser( final OblaZaDbHelper oblaZaDbHelper, final Long dtid, final Long userId) {
		return getDocument(oblaZaDbHelper, CommandDbDocumentTemplate.createWhereDocument(
				dtid, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_USERID.getColumnName(), userId));
	}

	public CbPdaDocumentTemplate getDocumentTemplate(final OblaZaDbHelper oblaZaDbHelper, final Long documentTemplateId) {
		// Matches ID alone, with no type condition, and loads the items.
		return getDocument(oblaZaDbHelper, CommandDbCommon.createWhereString( DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_ID.getColumnName(), documentTemplateId )); 
	}

	/**
	 * Поиск документа и табличкой части по where
	 * 
	 * @param oblaZaDbHelper
	 * @param where
	 * @return
	 */
	private CbPdaDocumentTemplate getDocument(OblaZaDbHelper oblaZaDbHelper, String where) {

		// Both beans are fetched and reset with initLists(false) on each call before the query
		// runs.
		CbPdaDocumentTemplateAppSessionBean beanDocument = ControlCbPdaDocumentTemplateAppSession.getPdaDocumentAppSession();
		beanDocument.initLists(false);

		CbPdaDocumentTemplateitemAppSessionBean beanDocumentitem = ControlCbPdaDocumentTemplateitemAppSession.getPdaDocumentitemAppSession();
		beanDocumentitem.initLists(false);

		CbPdaDocumentTemplate pdaDocument = getDocument(oblaZaDbHelper, beanDocument, beanDocumentitem, where);

		return pdaDocument;
	}

	/**
	 * Поиск документа и табличкой части по where
	 * 
	 * @param oblaZaDbHelper
	 * @param beanDocument
	 * @param beanDocumentitem
	 * @param where
	 * @return
	 */
	private CbPdaDocumentTemplate getDocument(OblaZaDbHelper oblaZaDbHelper, CbPdaDocumentTemplateAppSessionBean beanDocument, CbPdaDocumentTemplateitemAppSessionBean beanDocumentitem, String where) {

		CbPdaDocumentTemplate pdaDocument = CommandDbCommon.getEntity( beanDocument, oblaZaDbHelper, where);

		// Получение элементов табличной части найденного документа
		CommandDbDocumentTemplateItem.loadItems(oblaZaDbHelper, beanDocumentitem, pdaDocument);

		return pdaDocument;

	}

	/**
	 * Условие поиска документа типа dtid по значению заданного поля
	 * 
	 * @param dtid
	 * @param columnNameForWhere
	 *            - название поля по которому делаем where
	 * @param valueColumnForWhere
	 *            - значение поля по которому делаем where
	 * @return
	 */
	static String createWhereDocument(final Long dtid, final String columnNameForWhere, final String valueColumnForWhere) {
		// For dtid 5, column USERID and value 7, the result is the DTID condition for 5 joined by
		// createWhereAnd with the USERID condition for 7.
		final String whereDocument = createWhereDocumentByType(dtid); 
		final String whereColumn = CommandDbCommon.createWhereString( columnNameForWhere, valueColumnForWhere );
		return CommandDbCommon.createWhereAnd( whereDocument, whereColumn); 
	}

	/**
	 * Same as the String overload apart from the value type. Java picks this one for Long
	 * arguments such as idDocument and userId.
	 */
	static String createWhereDocument(final Long dtid, final String columnNameForWhere, final Long valueColumnForWhere) {
		final String whereDocument = createWhereDocumentByType(dtid); 
		final String whereColumn = CommandDbCommon.createWhereString( columnNameForWhere, valueColumnForWhere );
		return CommandDbCommon.createWhereAnd( whereDocument, whereColumn); 
	}

	/**
	 * Вернуть условие, которое определяет тип документов DTID - идентификатор типа
	 * документа
	 * 
	 * @return
	 */
	public static String createWhereDocumentByType(final Long dtid) {
		// Uses the DTID column of the template table, so it matches templates, not documents.
		String whereDocument = CommandDbCommon.createWhereString(
				DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_DTID, dtid); 

		return whereDocument;
	}
}
