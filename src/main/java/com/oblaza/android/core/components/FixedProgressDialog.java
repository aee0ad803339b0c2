package com.oblaza.android.core.components;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.vs.android.view.R;

/**
 * 1. Transparent background
 * 2. on first progress update, progressbar is not displayed. Thus this extension of progress dialog fixes this issue.
 */
public class FixedProgressDialog extends ProgressDialog {

	private ProgressBar mProgress;
	
	public FixedProgressDialog(Context context, int theme) {
		super(context, theme);
		init();
	}
	public FixedProgressDialog(Context context) {
		super(context, R.style.AlertDialog);
		init();
	}

	private void init(){
		try {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e) 	{
			e.printStackTrace();
		}
	}

	/**
	 * Runs before onStart, so mProgress is set by the time onStart checks it. It stays null if the
	 * layout has no ProgressBar under android.R.id.progress, and onStart then skips the toggle.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = findViewById(android.R.id.progress);
		if(view instanceof ProgressBar) {
			mProgress = (ProgressBar) view;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Fixing the issue where the ProgressBar is not displayed on first progress.
		if(isIndeterminate() && mProgress != null && mProgress.getIndeterminateDrawable() != null) {
			// Hiding and re-showing the bar forces a visibility change. This is done only for an
			// indeterminate bar that has a drawable.
			mProgress.setVisibility(View.GONE);
			mProgress.setVisibility(View.VISIBLE);
		}
	}
}
