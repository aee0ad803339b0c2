/*
 * A ProgressBar that draws like its superclass but catches any Exception thrown while drawing and
 * prints its stack trace, so a failing frame is skipped rather than crashing the draw pass.
 */
package com.oblaza.android.core.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FixedProgressBar extends ProgressBar {
	public FixedProgressBar(Context context) {
		super(context);
	}

	public FixedProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FixedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
