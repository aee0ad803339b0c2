/*
 * Reads and toggles whether the open document is a favourite and supplies the matching titles for
 * the menu item and the button. One set of methods keys the favourite on the document alone
 * through ControlFavorites; the other also uses the document's data and type description through
 * ControlFavoritesByTypesAndParams. Each toggle checks the current state, does the opposite, and
 * shows a short toast.
 */
package com.vs.android.document;

import android.widget.Toast;

import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.documents.ControlFavorites;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.MenuAction;
import com.vs.android.text.ConstText;
import com.vs.pda.entity.PdaDocument;

public class CommandFavorites {
    public static void changeFavorite(MenuAction menuAction, OblaZaActivityDocument activityDocument) {
        // The title reflects the state after the toggle, so the menu item always offers the next
        // action.
        String favoriteMenuTitle = changeFavoriteAndGetTitle(activityDocument);
        menuAction.setTitleOnItem(favoriteMenuTitle);
    }

    private static String changeFavoriteAndGetTitle(OblaZaActivityDocument activityDocument) {
        // changeFavorite returns the state before the toggle, so negating it gives the new state.
        // For example, a favourite document (true) is removed, and !true = false selects
        // ConstText.OMILJEN.
        return getFavoriteMenuTitle(!changeFavorite(activityDocument));
    }

    public static boolean isFavoriteById(OblaZaActivityDocument activityDocument) {
        PdaDocument pdaDocument = activityDocument.getDocumentData().getPdaDocument();
        return ControlFavorites.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument);
    }

    /**
     * Returns whether the document was a favourite before this call, not after.
     */
    public static boolean changeFavorite(OblaZaActivityDocument activityDocument) {
        PdaDocument pdaDocument = activityDocument.getDocumentData().getPdaDocument();
        boolean isFavorite = ControlFavorites.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument);
        if (isFavorite) {
            ControlFavorites.removeFavorite(activityDocument.getOblaZaActivity(), pdaDocument);
            Toast.makeText(activityDocument.getOblaZaActivity(), ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH, Toast.LENGTH_SHORT).show();
        } else {
            ControlFavorites.addFavorite(activityDocument.getOblaZaActivity(), pdaDocument);
            Toast.makeText(activityDocument.getOblaZaActivity(), ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, Toast.LENGTH_SHORT).show();
        }
        return isFavorite;
    }

    public static String getFavoriteMenuTitle(OblaZaActivityDocument activityDocument) {
        PdaDocument pdaDocument = activityDocument.getDocumentData().getPdaDocument();
        return getFavoriteMenuTitle(ControlFavorites.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument));
    }

    public static String getFavoriteButtonTitle(OblaZaActivityDocument activityDocument) {
        PdaDocument pdaDocument = activityDocument.getDocumentData().getPdaDocument();
        return getFavoriteButtonTitle(ControlFavorites.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument));
    }

    private static String getFavoriteMenuTitle(boolean isFavorite) {
        // A favourite gets ConstText.NEOMILJEN, and otherwise ConstText.OMILJEN.
        return isFavorite ? ConstText.NEOMILJEN : ConstText.OMILJEN;
    }

    private static String getFavoriteButtonTitle(boolean isFavorite) {
        return isFavorite ? ConstText.IZBACI_IZ_OMILJENIH : ConstText.DODAJ_U_OMILJENE;
    }

    //ControlFavoritesByTypesAndParams
    public static boolean isFavoriteByTypeAndParams(OblaZaActivityDocument activityDocument) {
        // Checks the favourite against both the document and its document data, so the same
        // document with other data may give a different answer.
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        return ControlFavoritesByTypesAndParams.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument, documentData);
    }

    /**
     * Unlike changeFavorite, this toggle returns nothing, so callers must call
     * isFavoriteByTypeAndParams again to learn the new state.
     */
    public static void changeFavoriteByTypeAndParams(OblaZaActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        if (ControlFavoritesByTypesAndParams.isFavorite(activityDocument.getOblaZaActivity(), pdaDocument, documentData)) {
            ControlFavoritesByTypesAndParams.removeFavorite(activityDocument.getOblaZaActivity(), pdaDocument, documentData);
            Toast.makeText(activityDocument.getOblaZaActivity(), ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH, Toast.LENGTH_SHORT).show();
        } else {
            // Only adding needs the document type description; removing matches on the document
            // and its data alone.
            DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
            ControlFavoritesByTypesAndParams.addFavorite(activityDocument.getOblaZaActivity(), pdaDocument, documentTypeDesc, documentData);
            Toast.makeText(activityDocument.getOblaZaActivity(), ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, Toast.LENGTH_SHORT).show();
        }
    }

}
