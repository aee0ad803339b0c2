/*
 * Reads and updates a document's state, which lives in two tables. A link row in
 * PDA_PDA_DOCUMENTDOCUMENTSTATE is keyed by document id in DID, and the state row in
 * PDA_PDA_DOCUMENTSTATE is keyed by ID. Reading goes from document id to link row, then to the
 * referenced state id, then to the state row. Writing touches only the state table: toValues
 * copies latitude, longitude and date, changeDocumentstate updates the row with the state's id,
 * and deleteDocumentstate removes it.
 */
package com.vs.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.appbeans.ControlPdaDocumentdocumentstateAppSession;
import com.vs.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.vs.pda.appbeans.PdaDocumentdocumentstateAppSessionBean;
import com.vs.pda.appbeans.PdaDocumentstateAppSessionBean;
import com.vs.pda.entity.PdaDocumentdocumentstate;
import com.vs.pda.entity.PdaDocumentstate;

public class CommandDbDocumentState {

    /**
     * The document status is stored as a link:
     *
     * <ul>
     *     <li>In the table PDA_PDA_DOCUMENTDOCUMENTSTATE, the field DID is the ID of the document, and the row references the document status.</li>
     *     <li>In the table PDA_PDA_DOCUMENTSTATE, ID - ID of the document status, with the latitude LAT, the longitude LON, and the date DATOF.</li>
     * </ul>
     *
     * @param documentId - PDA_PDA_DOCUMENTDOCUMENTSTATE_DID
     * @return
     */
    public PdaDocumentstate getDocumentState( OblaZaDbHelper oblaZaDbHelper, Long documentId) {
        // Returns null when the document has no link row. Otherwise the state row is fetched by
        // the id the link references, and that result can still be null if the row is absent.
        PdaDocumentdocumentstate pdaDocumentdocumentstate = getDocumentDocumentState( oblaZaDbHelper, documentId );
        if ( pdaDocumentdocumentstate != null ) {
            return getDocumentStateForId( oblaZaDbHelper, pdaDocumentdocumentstate.getPdaDocumentstate().getId() );
        }
        return null;
    }

    /**
     *
     * @param documentId PDA_DOCUMENT_ID (PDA_PDA_DOCUMENTDOCUMENTSTATE_DID)
     * @return PdaDocumentdocumentstate
     */
    public PdaDocumentdocumentstate getDocumentDocumentState(OblaZaDbHelper oblaZaDbHelper, Long documentId) {

        // The link-table bean is reset with initLists(false) on every call before the lookup by
        // DID.
        final PdaDocumentdocumentstateAppSessionBean beanDocumentState = ControlPdaDocumentdocumentstateAppSession.getPdaDocumentdocumentstateAppSession();
        beanDocumentState.initLists(false);

        final PdaDocumentdocumentstate result = CommandDbCommon.getEntity( beanDocumentState, oblaZaDbHelper, createWhereDocumentDocumentStateByDocumentId(documentId) );

        if ( result == null ) {
            return null;
        }
        return result;
    }

    /**
     * The documentId argument is matched against the state table's ID column, so a state id must
     * be passed, as getDocumentState does.
     */
    public PdaDocumentstate getDocumentStateForId(final OblaZaDbHelper oblaZaDbHelper, final Long documentId) {
        final PdaDocumentstateAppSessionBean beanDocumentState = ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
        beanDocumentState.initLists(false);

        PdaDocumentstate pdaDocumentstate = CommandDbCommon.getEntity( beanDocumentState, oblaZaDbHelper, createWhereDocumentStateByDocumentId(documentId));
        if ( pdaDocumentstate == null ) {
            return null;
        }
        return pdaDocumentstate;
    }

    /**
     *
     * @param documentId PDA_PDA_DOCUMENTDOCUMENTSTATE_DID
     * @return
     */
    public static String createWhereDocumentDocumentStateByDocumentId(final Long documentId) {
        // Condition on the link table's DID column, used to find a document's link row.
        return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DID, documentId); // PDA_PDA_DOCUMENTDOCUMENTSTATE
    }

    /**
     *
     * @param documentId PDA_PDA_DOCUMENTSTATE_ID
     * @return
     */
    public static String createWhereDocumentStateByDocumentId(final Long documentId) {
        // Condition on the state table's ID column. The value given is a state id even though the
        // parameter is named documentId.
        return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, documentId);
    }

    /**
     * Prepares the state session bean with initLists(false) and then runs the static save with it.
     */
    public boolean saveDocumentState(OblaZaDbHelper dbHelper, PdaDocumentstate pdaDocumentstate) {
        final PdaDocumentstateAppSessionBean beanDocumentstate = ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
        beanDocumentstate.initLists(false);

        return saveDocumentstate(dbHelper, pdaDocumentstate, beanDocumentstate);
    }

    /**
     * Сохранение состояния документа
     *
     * @param dbHelper
     * @param pdaDocumentstate
     * @param beanDocumentState
     * @return
     */
    public static boolean saveDocumentstate(final OblaZaDbHelper dbHelper, final PdaDocumentstate pdaDocumentstate, final PdaDocumentstateAppSessionBean beanDocumentState) {

        boolean result = false;
        // Any exception from getting the database or updating is caught and printed, and false is
        // returned. True only means no exception occurred, even if the update matched no row.
        try {
            final SQLiteDatabase sqlDb = dbHelper.getSQLiteDatabase();

            changeDocumentstate(pdaDocumentstate, sqlDb);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Only LAT, LON and DATOF are written, so ID and any other columns keep their stored values,
     * and the link row is not touched.
     */
    public static void changeDocumentstate(final PdaDocumentstate pdaDocumentstate, final SQLiteDatabase sqlDb) {
        // Переписывание данных состояния документа
        final ContentValues valueRec = toValues( pdaDocumentstate);
        final String whereStrUpd = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, pdaDocumentstate.getId());
        sqlDb.update(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE.getTableName(), valueRec, whereStrUpd, null);
    }

    /**
     * Заполнение полей состояния документа: широта, долгота, дата
     *
     * @param pdaDocumentstate
     * @return
     */
    static ContentValues toValues(final PdaDocumentstate pdaDocumentstate) {
        final ContentValues valueRec = new ContentValues();

        valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT.getColumnName(), pdaDocumentstate.getLat());
        valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON.getColumnName(), pdaDocumentstate.getLon());
        valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF.getColumnName(), pdaDocumentstate.getDatof());

        return valueRec;
    }

    /**
     * Deletes only the state row. The link row in PDA_PDA_DOCUMENTDOCUMENTSTATE that references it
     * is left in place by this method.
     */
    public static void deleteDocumentstate(final PdaDocumentstate pdaDocumentstate, final SQLiteDatabase sqlDb) {
        final String whereStr = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, pdaDocumentstate.getId());
        sqlDb.delete(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE.getTableName(), whereStr, null);
    }
}
