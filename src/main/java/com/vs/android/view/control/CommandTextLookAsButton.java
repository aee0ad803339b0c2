/*
 * Gives an IncrTextView the look of a button: a background drawable derived from the activity
 * document's theme is applied first, then ControlCss's button text formatting.
 */
package com.vs.android.view.control;

import android.graphics.drawable.Drawable;

import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.components.IncrTextView;

public class CommandTextLookAsButton {
	private final OblaZaActivityDocument activityDocument;

	public CommandTextLookAsButton(OblaZaActivityDocument activityDocument) {
		super();
		this.activityDocument = activityDocument;
	}
	public void formatAsButton(IncrTextView incrTextView) {
		formatBackground(incrTextView);
		ControlCss.formatTextViewButton(incrTextView);
	}
	private void formatBackground(IncrTextView incrTextView) {
		try {
			Drawable drawable = ControlCss.getTextButtonBackgroundDrawable(activityDocument.getTheme());
			// A null drawable keeps the view's current background, and any exception here is
			// printed and ignored, so formatAsButton still goes on to apply the text style.
			if (drawable != null) {
				incrTextView.setBackgroundDrawable(drawable);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
