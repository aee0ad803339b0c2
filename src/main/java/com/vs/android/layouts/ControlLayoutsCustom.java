package com.vs.android.layouts;

import android.content.Context;

/**
 * A customization of the document screens (loaded by name in ControlLayouts): the layout of a
 * document and the data it shares, or null for the common ones.
 */
public interface ControlLayoutsCustom {

	DocumentLayoutHandler getDocumentLayoutHandler(Long idDocument, Context context);

	CustomDataShare getCustomDataShare(Long idDocument, Context context);
}
