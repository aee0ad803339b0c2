/*
 * Builds alert dialogs whose window can be made transparent and whose buttons take their look from
 * the current theme each time the dialog is shown. The nested Builder makes the dialog up front
 * and passes each setter straight to it. After show(), changeBackgrounds walks the views that
 * iterator yields under the content root, and changeView restyles only the buttons among them. The
 * typed find methods serve callers through ActivityFinders.
 */
package com.oblaza.android.core.components;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.vs.android.core.ActivityFinders;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ChildrenIterator;

import java.util.Iterator;

public class VsAlertDialog extends AlertDialog implements ActivityFinders {

	protected VsAlertDialog(Context context, boolean transparentBackground) {
		super(context, R.style.AlertDialog);
		init(transparentBackground);
	}

	protected VsAlertDialog(Context context, int theme, boolean transparentBackground) {
		super(context, theme);
		init(transparentBackground);
	}

	
	/**
	 * Runs from both constructors, before any content exists. If getWindow or setting the drawable
	 * throws, the trace is printed and the dialog keeps the theme's window background.
	 */
	private void init(boolean transparentBackground){
		if(transparentBackground){
			try {
				getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	public void show() {
		// Calls super.show() first so the dialog's content views are in place before
		// changeBackgrounds looks them up under android.R.id.content.
		super.show();
		changeBackgrounds();
	}

	private void changeBackgrounds(){
		Context context = getContext();
		Iterator<View> itr = iterator(android.R.id.content);
		while(itr.hasNext()) {
			View v = itr.next();
			changeView(context, v);
		}
	}

	/**
	 * Views that are not buttons are left untouched. The try sits inside the button branch, so if
	 * a theme lookup throws for one button, the trace is printed and the walk goes on to the next
	 * view.
	 */
	private void changeView(Context context, View v){
		if(v == null) return;

		if(v instanceof Button){
			try {
				Button btn = (Button)v;
				Resources.Theme theme = context.getTheme();
				
				Drawable drawable = ControlCss.getButtonBackground(theme);
				if(drawable != null)
					btn.setBackgroundDrawable(drawable);
				btn.setTextColor(ControlCss.getColorAppText(theme));
				// setPadding takes pixels, so this gives 10 px above and below at any screen
				// density and sets left and right padding to 0.
				btn.setPadding(0, 10, 0, 10);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * The view found for rootId is cast to ViewGroup, so an id that names a view which is not a
	 * group throws ClassCastException here.
	 */
	public Iterator<View> iterator(int rootId){
		ViewGroup vg = (ViewGroup)findViewById(rootId);
		return new ChildrenIterator<View>(vg);
	}

	/**
	 * cancel() fires any cancel listener and then dismisses. setPositiveButton below uses
	 * dismiss() alone, so only this button counts as a cancellation.
	 */
	public void setCancelButton(Button cancelBtn) {
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VsAlertDialog.this.cancel();
			}
		});
	}

	public void setPositiveButton(Button okBtn) {
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VsAlertDialog.this.dismiss();
			}
		});
	}
	
	/**
	 * Each find method casts the result of findViewById. It returns null when the id is absent and
	 * throws ClassCastException when the view is of another type.
	 */
	@Override
	public EditText findEditText(int id) 	{
		return (EditText)findViewById(id);
	}

	@Override
	public TextView findTextView(int id) 	{
		return (TextView)findViewById(id);
	}
	
	@Override
	public ListView findListView(int id) 	{
		return (ListView)findViewById(id);
	}

	@Override
	public Spinner findSpinner(int id) 	{
		return (Spinner)findViewById(id);
	}
	
	@Override
	public Button findButtonView(int id) 	{
		return (Button)findViewById(id);
	}

	@Override
	public ImageButton findImageButtonView(int id) 	{
		return (ImageButton)findViewById(id);
	}

	@Override
	public ImageView findImageView(int id) 	{
		return (ImageView)findViewById(id);
	}
	@Override
	public LinearLayout findLinearLayout(int id) 	{
		return (LinearLayout)findViewById(id);
	}

	@Override
	public CheckBox findCheckBox(int id) 	{
		return (CheckBox)findViewById(id);
	}
	
	@Override
	public RadioGroup findRadioGroup(int id) 	{
		return (RadioGroup)findViewById(id);
	}

	@Override
	public TableLayout findTableLayout(int id) 	{
		return (TableLayout)findViewById(id);
	}
	
	public TableRow findTableRow(int id) 	{
		return (TableRow)findViewById(id);
	}


	/**
	 * Holds one VsAlertDialog made in the constructor, and the overridden setters apply to it at
	 * once. Setters not overridden here change only the base builder's state, which create() never
	 * reads.
	 */
	public static class Builder extends AlertDialog.Builder {
		private VsAlertDialog dialog;

		public Builder(Context context, boolean transparentBackground) {
			super(context);
			dialog = new VsAlertDialog(context, transparentBackground);
		}
		public Builder(Context context, int theme, boolean transparentBackground) {
			super(context);
			dialog = new VsAlertDialog(context, theme, transparentBackground);
		}
		public Builder(Context context, int theme, DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth,  boolean transparentBackground) {
			super(context);
			dialog = new VsAlertDialog(context, theme, transparentBackground);
		}

		/**
		 * Returns the instance built in the constructor, so repeated calls give the same dialog
		 * with every setting made so far.
		 */
		@Override
		public VsAlertDialog create() {
			return dialog;
		}
		@Override
		public VsAlertDialog.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}
		@Override
		public VsAlertDialog.Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}
		@Override
		public VsAlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, text, listener);
			return this;
		}
		@Override
		public VsAlertDialog.Builder setView(View view) {
			dialog.setView(view);
			return this;
		}
		@Override
		public VsAlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, text, listener);
			return this;
		}
		@Override
		public VsAlertDialog.Builder setIcon(int iconId) {
			dialog.setIcon(iconId);
			return this;
		}
		@Override
		public AlertDialog.Builder setCancelable(boolean cancelable) {
			dialog.setCancelable(cancelable);
			return this;
		}
	}
}
