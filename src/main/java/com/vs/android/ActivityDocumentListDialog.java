package com.vs.android;

/**
 * The document list shown as a dialog over the caller: with FAVORITES_ALL_DIALOG in its extras a
 * picked entry is returned to the caller instead of being opened. Its own class so that it can
 * have a dialog theme of its own.
 */
public class ActivityDocumentListDialog extends ActivityDocumentList {
}
