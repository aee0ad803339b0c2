/*
 * Plain dialog with a transparent window that restyles its buttons from the current theme each
 * time it is shown. show() calls changeBackgrounds, which walks the views that iterator yields
 * under the content root and lets changeView set each button's background, text colour and
 * padding.
 */
package com.oblaza.android.core.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ChildrenIterator;

import java.util.Iterator;

public class VsDialog extends Dialog {


	public VsDialog(Context context, int theme) {
		super(context, theme);
		init();
	}
	public VsDialog(Context context) {
		super(context, R.style.AlertDialog);
		init();
	}
	public VsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}
	
	/**
	 * Shared by all three constructors. If setting the window background fails, the trace is
	 * printed and the theme's background stays.
	 */
	private void init(){
		try {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public void show() {
		// Must come before changeBackgrounds so that the content views to restyle are in place.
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
				btn.setPadding(0, 10, 0, 10);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * rootId must name a ViewGroup, or the cast throws ClassCastException.
	 */
	public Iterator<View> iterator(int rootId){
		ViewGroup vg = (ViewGroup)findViewById(rootId);
		return new ChildrenIterator<View>(vg);
	}
}
