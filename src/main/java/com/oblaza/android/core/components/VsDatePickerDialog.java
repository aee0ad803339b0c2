/*
 * Date picker dialog with a transparent window that restyles its child views once it is shown.
 * show() passes the stored tint to setTint, which walks the views that iterator yields under the
 * content root and hands each one to recolorView. There, number-picker image buttons get the
 * theme's back colour blended into their background, buttons get the theme's button background,
 * text colour and padding, and edit texts get a fixed drawable with black text. The nested Builder
 * builds the dialog in its constructor and passes setters to it.
 */
package com.oblaza.android.core.components;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ChildrenIterator;

import java.util.Arrays;
import java.util.Iterator;

public class VsDatePickerDialog extends DatePickerDialog {

	/**
	 * Kept so that each show() reapplies the last colour given to setTint.
	 */
	private int tint = Color.parseColor("#ff0000");
	

	protected VsDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, listener, year, monthOfYear, dayOfMonth);
		init();
	}

	protected VsDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
		init();
	}

	private void init()
	{
		try
		{
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void show() {
		super.show();
		// Runs after super.show() so that the dialog's content views exist to be walked.
		setTint(tint);
	}
	
	/**
	 * Each view is recoloured inside its own try, so an exception on one view is printed and the
	 * remaining views are still processed.
	 */
	public void setTint(int aColor){
		this.tint = aColor;
		
		Context context = getContext();
		
		Iterator<View> itr = iterator(android.R.id.content);
		while(itr.hasNext()){
			View v = itr.next();
			try
			{
				recolorView(context, v, aColor);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}
	
	private static void recolorView(Context context, View v, int color){
		if(v == null) return;
		String className = v.getClass().getName();

		if(v instanceof ImageView) {
			Drawable drawable = ((ImageView) v).getDrawable();

			// Matches on the runtime class name, so only views whose class name contains
			// NumberPickerButton are changed here, and other image views pass through untouched.
			// The cast assumes such a view is an ImageButton.
			if (className.contains("NumberPickerButton")) {
				ImageButton ib = (ImageButton)v;
				if(ib != null)	{
					final int backColor = ControlCss.getColorBack(context.getTheme());
					Drawable d = ib.getBackground();
					// MULTIPLY blends the back colour into the existing background drawable rather
					// than replacing it.
					d.setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
				}
			}
		} else if(v instanceof Button){
			Button btn = (Button)v;
			Resources.Theme theme = context.getTheme();

			Drawable drawable = ControlCss.getButtonBackground(theme);
			if(drawable != null)
				btn.setBackgroundDrawable(drawable);
			btn.setTextColor(ControlCss.getColorAppText(theme));
			btn.setPadding(0, 10, 0, 10);
			
		} else if(v instanceof EditText){
			EditText et = (EditText)v;
			et.setBackgroundResource(R.drawable.incr_edittext_t4);
			et.setTextColor(Color.BLACK);
			
		} else {
			v.getBackground();
		}
	}
	
	/**
	 * Reads the color at the position of {@code color} in the sorted {@code attrs} array.
	 * 
	 * @param ta
	 * @param color
	 * @param attrs
	 * @return the color, or 0 if not defined
	 */
	static int getColor(TypedArray ta, int color, int[] attrs){
		// attrs must be sorted ascending for binarySearch, and ta must come from the same attrs
		// array, because the index found in attrs is used as the index into ta. For example, with
		// attrs {a, b, c} and color == b, pos is 1 and entry 1 of ta is read.
		int pos = Arrays.binarySearch(attrs, color);
		int v = ta.getColor(pos, 0);
		return v;
	}
	
	
	public void setCancelButton(Button cancelBtn) {
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VsDatePickerDialog.this.cancel();
			}
		});
	}

	/**
	 * dismiss() closes the dialog without firing the cancel listener, unlike setCancelButton
	 * above.
	 */
	public void setPositiveButton(Button okBtn) {
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VsDatePickerDialog.this.dismiss();
			}
		});
	}

	public Iterator<View> iterator(int root){
		ViewGroup vg = (ViewGroup)findViewById(root);
		return new ChildrenIterator<View>(vg);
	}

	
	
	/**
	 * The date picker is created in each constructor and create() returns that same instance, so
	 * only the setters overridden below reach it.
	 */
	public static class Builder extends AlertDialog.Builder {
		private VsDatePickerDialog dialog;

		public Builder(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
			super(context);
			dialog = new VsDatePickerDialog(context, listener, year, monthOfYear, dayOfMonth);
		}
		public Builder(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
			super(context);
			dialog = new VsDatePickerDialog(context, theme, listener, year, monthOfYear, dayOfMonth);
		}

		@Override
		public VsDatePickerDialog create() {
			return dialog;
		}
		@Override
		public VsDatePickerDialog.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}
		@Override
		public VsDatePickerDialog.Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}
		@Override
		public VsDatePickerDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, text, listener);
			return this;
		}

		@Override
		public VsDatePickerDialog.Builder setIcon(int iconId) {
			dialog.setIcon(iconId);
			return this;
		}
	}
}
