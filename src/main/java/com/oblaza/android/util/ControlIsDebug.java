/*
 * Holds fixed flag answers and small helpers for documents and logging.
 * getDocumentDescriptionForSearch builds a one-line search label from a PdaDocument and picks the
 * column layout by document type id; for one type it adds a label from getSentLabel, which relies
 * on isSent. The flag methods return constants, so changing a returned value changes behaviour
 * everywhere it is read.
 */
package com.oblaza.android.util;
import com.vs.android.util.ControlConfigApps;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ConstMethods;

public final class ControlIsDebug {

    /**
     * Compile-time constant; while it is false, showStackTrace prints nothing.
     */
    private static final boolean DEBUG_STACK = false;

    public static void showStackTrace(Throwable e) {
        if (DEBUG_STACK) {
            e.printStackTrace();
        }
    }

	// Ported from com.vs.android.util.ControlIsDebug.

    public static final long ID_FAVORITE_BY_TYPE = -1;
    public static void runGcOutOfMemory(){
        System.gc();
    }
    private static String getSentLabel(PdaDocument pdaDocument) {
        String result = null;
        if (isSent(pdaDocument)){
            result = "Poslat";
        }else{
            result = "Nije poslat";
        }
        return result;
    }

    /**
     * A document counts as sent only when column 19 holds exactly "true"; null, empty, "TRUE" or
     * any other text gives false.
     */
    private static boolean isSent(PdaDocument pdaDocument){
        boolean result = false;
        String sent = pdaDocument.getCol19();
        if(ConstMethods.isEmptyOrNull(sent)){
            //false
        }else{
            if (Boolean.TRUE.toString().equals(sent)){
                result = true;
            }
        }
        return result;
    }

    public static String getDocumentDescriptionForSearch(PdaDocument pdaDocument, String typeTitle) {
        String description = null; 
        // A document with id -1 is labelled by its name alone, and its type is never read.
        if (pdaDocument.getId()==ID_FAVORITE_BY_TYPE){
            description= pdaDocument.getName();
        }else{
            // Each listed type id has its own column pattern. For example, type 912005 with col1
            // "A" and col2 "B" gives "A - B", and an unlisted type gives typeTitle + " - " + code.
            Long type = pdaDocument.getCbadmDocumenttype().getId();
            if (type==910002){
                description= pdaDocument.getCol2() + " - " + pdaDocument.getCol1();
            }else if (type==911016){
                description= typeTitle + " -" + pdaDocument.getCol1() + "- " + pdaDocument.getCol13();
            }else if (type==912005){
                description= pdaDocument.getCol1() + " - " + pdaDocument.getCol2();
            }else if (type==913008){
                description= typeTitle + " - " + pdaDocument.getCol1();
            }else if (type==933){
                // Only this type adds the sent label, followed by the document id and column 10.
                String sentLabel = getSentLabel(pdaDocument);
                description= typeTitle + " - " + pdaDocument.getCol4() + " - " + sentLabel + " - " + pdaDocument.getId() + " " + pdaDocument.getCol10();
            }else{
                description= typeTitle + " - " + pdaDocument.getCode();
            }
        }
        return description;
    }

    public static String getSyncServiceName(String urlBase){
        return ControlConfigApps.getSyncServiceName(urlBase);
    }

    public static boolean isDebugAuto(){
        return false;
    }

    public static boolean isDebug(){
        return false;
    }

    public static boolean isDebugMap(){
        return false;
    }

    public static boolean isDebugStack(){
        //always show stack when error
        return false;
    }
    public static boolean useMap() {
        // Evaluates to true.
        return !false;
    }

    public static boolean isSaveLocation(){
        return false;
    }

    public static boolean isSaveResources(){
        return true;
    }

    public static boolean isLoginDebug(){
        return true;
    }

    public static boolean isBugLocal() {
        return false;
    }

    public static void runGc() {
    }

    public static void println(Long value) {
        // A null value prints a fixed message instead of the word null.
        if (value == null){
            System.out.println("ControlIsDebug.println() podatak je null");;
        }else {
            System.out.println(value);
        }
    }

    public static void println(String value) {
        // Same null handling as the Long overload.
        if (value == null){
            System.out.println("ControlIsDebug.println() podatak je null");;
        }else {
            System.out.println(value);
        }
    }
}
