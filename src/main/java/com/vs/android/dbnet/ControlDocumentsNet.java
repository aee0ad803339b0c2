/*
 * Named entry points for the server actions: register, login, list, submit, confirm and report
 * points. Each one fixes the action name and passes its arguments through a chain of executeAction
 * overloads. The overloads fill the unused parameters with empty strings up to ten, and the last
 * one asks CommandDbDocumentList for the list and keeps only the first document. Every path
 * returns either that document or null, and no exception reaches the caller.
 */
package com.vs.android.dbnet;

import android.content.Context;

import com.vs.android.db.CommandDbDocumentList;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;

import java.util.List;

public class ControlDocumentsNet {
    static final String E = "";

    public static PdaDocument executeActionRegister( Context context, String param1, String param2, String param3, String param4, String param5, boolean debugModel) {
        // Sends five values as param1 to param5 under the "NetActionRegisterUser" action; param6
        // to param10 are sent empty.
        return executeAction(context, "NetActionRegisterUser", param1, param2, param3, param4, param5, debugModel);
    }

    public static PdaDocument executeActionLogin( Context context, String param1, String param2, String param3, boolean debugModel) {
        // Login uses only the first three parameters.
        return executeAction(context, "NetActionLoginUser", param1, param2, param3, debugModel);
    }

    public static PdaDocument executeActionGetPoiList( Context context, String param1, String param2, String param3, String param4, String param5, String param6, boolean debugModel) {
        // Listing and submitting points both pass six parameters, so param7 to param10 are empty.
        return executeAction(context, "NetActionGetPoiList", param1, param2, param3, param4, param5, param6, debugModel);
    }

    public static PdaDocument executeActionSubmitPoi( Context context, String param1, String param2, String param3, String param4, String param5, String param6, boolean debugModel) {
        return executeAction(context, "NetActionSubmitPoi", param1, param2, param3, param4, param5, param6, debugModel);
    }

    public static PdaDocument executeActionConfirmPoi( Context context, String param1, String param2, String param3, String param4, boolean debugModel) {
        return executeAction(context, "NetActionConfirmPoi", param1, param2, param3, param4, debugModel);
    }

    public static PdaDocument executeActionDenyPoi( Context context, String param1, String param2, String param3, String param4, boolean debugModel) {
        // The deny call is sent under the "NetActionReportBadPoi" action name.
        return executeAction(context, "NetActionReportBadPoi", param1, param2, param3, param4, debugModel);
    }


    /**
     * Sends the bare action with all ten parameters as empty strings rather than nulls.
     */
    public static PdaDocument executeAction(Context context, String service, boolean debugModel) {
        return executeAction(context, service, "", "", "", "", "", "", "", "", "", "", debugModel);
    }

    public static PdaDocument executeAction(Context context, String service, String param1, String param2, String param3, boolean debugModel) {
        return executeAction(context, service, param1, param2, param3, "", "", "", "", "", "", "", debugModel);
    }

    public static PdaDocument executeAction(Context context, String service, String param1, String param2, String param3, String param4, boolean debugModel) {
        return executeAction(context, service, param1, param2, param3, param4, "", "", "", "", "", "", debugModel);
    }

    public static PdaDocument executeAction(Context context, String service, String param1, String param2, String param3, String param4, String param5, boolean debugModel) {
        return executeAction(context, service, param1, param2, param3, param4, param5, "", "", "", "", "", debugModel);
    }

    public static PdaDocument executeAction(Context context, String service, String param1, String param2, String param3, String param4, String param5, String param6, boolean debugModel) {
        return executeAction(context, service, param1, param2, param3, param4, param5, param6, "", "", "", "", debugModel);
    }

    /**
     * Returns the first document of the reply, or null if the request did not complete, if the
     * list came back empty, or if anything threw. A null result from the list call also lands in
     * the catch and yields null. Any further documents in the reply are dropped.
     */
    public static PdaDocument executeAction(Context context, String service, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, boolean debugModel) {
        PdaDocument document = null;
        try {
            // Each call gets a new list, so documents from earlier calls can't show up as the
            // result.
            List<PdaDocument> list = ControlObjects.createListGeneric();
            ResponseMessage result = CommandDbDocumentList.getListDocumentFromService(context, service, list, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, debugModel);
            if (result.isCompleted()) {
                if (list.size() > 0) {
                    document = list.get(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return document;
    }
}
