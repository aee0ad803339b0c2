package com.vs.android.layouts;

import android.content.Context;

import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;

import java.util.List;

/**
 * Layout customizations and icon naming.
 *
 */
public class ControlLayouts {


  /**
   * Delegates to the given handler, so documentHandler must not be null.
   */
  public static void handle(DocumentHandler documentHandler, OblaZaActivityDocument oblaZaActivity, 
      Long idDocument, DocumentTypeDesc documentTypeDesc, DocumentData documentData, 
      List<IncrItemsView> listIncrItemsView, List<IncrItemsEdit> listIncrItemsEdit) {

    documentHandler.handle(oblaZaActivity, idDocument, documentTypeDesc, documentData, listIncrItemsView, listIncrItemsEdit);
  }


  // Set the custom layout to be used in the document activity
  public static DocumentLayoutHandler getDocumentLayoutHandler(Long idDocument, Context context) {

    // Without a document id, no customization is consulted and the common layout is used with a
    // null second argument.
    if (idDocument==null) {

      return new DocumentLayoutHandler(getCommonLayoutDocument(), null);
    } else

      if (disableLayouts() == true)  {

        return new DocumentLayoutHandler(getCommonLayoutDocument(), null);
      } else {

        // The customization is loaded by reflection on every call. A missing class or a null
        // result falls back to the common layout.
        ControlLayoutsCustom controlLayoutsCustom = getControlLayoutsCustom();
        if (controlLayoutsCustom != null) {
          DocumentLayoutHandler documentLayoutHandler = controlLayoutsCustom.getDocumentLayoutHandler(idDocument, context);

          if (documentLayoutHandler != null) {
            return documentLayoutHandler;
          }
        }   

        // COMMON==============
        DocumentLayoutHandler commonLayout = new DocumentLayoutHandler(getCommonLayoutDocument(), null);
        return commonLayout;
      }
  }


  // Common layout
  public static int getCommonLayoutDocument() {

    return R.layout.layout_document;
  }


  // Custom data share for the document, if a customization provides one
  public static CustomDataShare getCustomDataShare(Long idDocument, Context context) {

    // A null id or no customization result gives null, so callers must handle having no data
    // share.
    if (idDocument==null) {

      return null;
    } else {

      ControlLayoutsCustom controlLayoutsCustom = getControlLayoutsCustom();
      if (controlLayoutsCustom != null) {
        CustomDataShare customDataShare = controlLayoutsCustom.getCustomDataShare(idDocument, context);

        if (customDataShare != null) {
          return customDataShare;
        }
      } 

      return null;
    }
  }

  // Alternative drawable name for an icon name, taken from the customization if present.
  public static String tryOtherDrawableName(final String iconName) {

    // Null when the customization class is absent, which turns icon fallback off.
    ControlDrawableNamesCustom custom = getControlDrawableNamesCustom();
    if (custom != null) {
      return custom.tryOtherDrawableName(iconName);
    }

    return null;
  }


  // Returns null if the customization class cannot be loaded
  public static ControlDrawableNamesCustom getControlDrawableNamesCustom() {

    ControlDrawableNamesCustom controlDrawableNamesCustom = null;
    try {
      // newInstance needs a public no-argument constructor. Catching Throwable also covers
      // class-not-found, linkage and instantiation errors, which all yield null.
      controlDrawableNamesCustom = (ControlDrawableNamesCustom)Class.forName("com.vs.android.layouts.ControlDrawableNamesCustomImpl").newInstance();
    } catch (Throwable e) {
      // customization is optional
    }

    return controlDrawableNamesCustom;
  }


  /**
   * Always false, so getDocumentLayoutHandler always takes the id-based branch.
   */
  private static boolean disableLayouts() {
    boolean disableLayouts = false; 
    return disableLayouts;
  }

  
  // Returns null if the customization class cannot be loaded;
  // then the default layout is used.
  public static ControlLayoutsCustom getControlLayoutsCustom() {

    ControlLayoutsCustom controlLayoutsCustom = null;
    try {
      controlLayoutsCustom = (ControlLayoutsCustom)Class.forName("com.vs.android.layouts.ControlLayoutsCustomImpl").newInstance();
    } catch (Throwable e) {
      // customization is optional
    }

    return controlLayoutsCustom;
  }
}
