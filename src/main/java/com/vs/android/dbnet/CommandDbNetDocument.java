/*
 * Sends one named action with up to ten text parameters to the document sync service and parses
 * the CSV reply into PdaDocument objects. getListDocumentFromService builds the full address from
 * getUrlService and createQueryParam, then hands it to downloadFromService, whose HTTP callback
 * reads the reply and appends any parsed documents to the caller's list. Failures never escape as
 * exceptions from the public entry point; they come back as a not-completed ResponseMessage.
 * Before each real request the shared URL suffix and selection in ControlConfigParams are cleared.
 */
package com.vs.android.dbnet;

import android.content.Context;

import com.vs.android.constants.ControlConfigParams;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.text.ConstText;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.common.csv.ControlCsvCommon;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.enumdata.EnumAction;
import com.vs.pda.enumdata.EnumRequestParametar;
import com.vs.server.common.net.CommandHttpGet;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class CommandDbNetDocument {

    /**
     * The "empty" service (any letter case) never touches the network: it returns OK with one
     * blank PdaDocument added to the list. The named parameters fill param1 to param7 in order, so
     * parameterName is param1 and idDocument is param7.
     */
    public static ResponseMessage getListDocumentFromService(Context context, String service, List<PdaDocument> list, String parameterName, String parameterValue, String parameterUnit, String parameterType, String fromDate, String toDate, String idDocument, String param8, String param9, String param10, boolean debugModel) {
        ResponseMessage responseMassage = null;
        if ("empty".equalsIgnoreCase(service)) {
            responseMassage = ResponseMessage.createOkMessage();
            list.add(new PdaDocument());
        } else {
            // Clears the static URL suffix and selection held in ControlConfigParams so that
            // nothing left by an earlier request carries into this one.
            ControlConfigParams.clearUrlSuffix();
            ControlConfigParams.clearSelection();
            String parameterQuery = createQueryParam(CommandDbNetDocument.getUserIdForPhone(context), service, parameterName, parameterValue, parameterUnit, parameterType, fromDate, toDate, idDocument, param8, param9, param10);
            String fullURL = CommandDbNetDocument.getUrlService(context) + parameterQuery;

            try {
                // The debugModel flag goes on to the CSV parser as its pdaVersion flag.
                responseMassage = CommandDbNetDocument.downloadFromService(EnumAction.FULL_URL, fullURL, list, context, debugModel);
            } catch (Exception e) {
                // Any exception from the download becomes a not-completed message carrying the
                // shared load-error text followed by the exception message, so callers only need
                // to check the result.
                e.printStackTrace();
                responseMassage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
            }
        }

        return responseMassage;
    }

    /**
     * Returns null instead of throwing when the phone's user id can't be read; createQueryParam
     * then sends an empty user id value.
     */
    public static Long getUserIdForPhone(Context context) {
        Long userId = null;

        try {
            userId = ControlSettingsUser.getUserIdForPhone(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userId;
    }

    private static String createQueryParam(Long userId, String action, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10) {
        String userIdStr = userId == null ? "" : String.valueOf(userId);
        // Every key is always present, even with an empty value. For example, user 42 with action
        // "NetActionLoginUser" and param1 "a b" gives "?<userid
        // name>=42&action=NetActionLoginUser&param1=a+b&param2=&...&param10=".
        return "?" + EnumRequestParametar.USERID.getName() + "=" + userIdStr + "&" +
                "action" + "=" + getQuery(action) + "&" + "param1" + "=" + getQuery(param1) + "&" + "param2" + "=" + getQuery(param2) + "&" + "param3" + "=" + getQuery(param3) + "&" + "param4" + "=" + getQuery(param4) + "&" + "param5" + "=" + getQuery(param5) + "&" + "param6" + "=" + getQuery(param6) + "&" + "param7" + "=" + getQuery(param7) + "&" + "param8" + "=" + getQuery(param8) + "&" + "param9" + "=" + getQuery(param9) + "&" + "param10" + "=" + getQuery(param10);
    }

    /**
     * Null becomes an empty value, and anything else is form-encoded in UTF-8, so "x&y" becomes
     * "x%26y" and can't split the query. If the encoding is refused, the raw text is returned
     * unencoded.
     */
    private static String getQuery(String parameter) {
        try {
            return parameter == null ? "" : URLEncoder.encode(parameter, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return parameter;
        }
    }

    public static String getUrlServiceApp(Context context) {

        // In a debug build the fixed debug services link is used; otherwise the link comes from
        // the app configuration for this context.
        return ControlIsDebug.isDebug() ? ControlConfigApps.getLinkServicesDebug() : ControlConfigApps.getLinkServicesReal(context);
    }

    public static String getUrlService(Context context) {
        String urlServiceApp =  CommandDbNetDocument.getUrlServiceApp(context);
        // The sync service name is chosen from the base link itself, so a debug base and a real
        // base may get different names; the result has the form "<base>/<name>".
        return  urlServiceApp + "/" + ControlIsDebug.getSyncServiceName(urlServiceApp);
    }

    /**
     * The list passed in is only appended to, never cleared, so documents from earlier calls stay
     * in it. The returned message comes from execute, which runs the request and hands the reply
     * stream to handleData.
     */
    public static final ResponseMessage downloadFromService(EnumAction typeAction, String fullUrl, final List<PdaDocument> listDocumentsAll, Context context, final boolean pdaVersion) throws Exception {
        return (new CommandHttpGet() {
            @Override
            public ResponseMessage handleData(InputStream inputStream) throws Exception {
                ResponseMessage responseMassage = ResponseMessage.createOkMessage();

                try {
                    // Reads the entire reply as UTF-8 lines before parsing, so the whole body is
                    // held in memory.
                    List<String> lines = ControlFileAndroid.loadInListUtf(inputStream);
                    List<PdaDocument> listDocuments = ControlCsvCommon.loadDocumentsAll(lines, pdaVersion);
                    // A reply that yields no documents counts as a failure even though the HTTP
                    // call succeeded.
                    if (listDocuments.size() == 0) {
                        // When the reply is exactly one line, that line is appended in quotes to
                        // the error text. For example, a body of "denied" gives the load-error
                        // text followed by "\"denied\"".
                        if (lines.size() == 1) {
                            responseMassage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + "\"" + lines.get(0) + "\"");
                        } else {
                            responseMassage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА);
                        }
                    } else {
                        // Only a reply that parses to at least one document reaches the caller's
                        // list.
                        listDocumentsAll.addAll(listDocuments);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    responseMassage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
                }

                return responseMassage;
            }
        }).execute(typeAction, fullUrl, Long.valueOf(1L), false, context);
    }
}
