/*
 * Shows a list of EnumTemplate values as rows, each a TextView with the template's name over the
 * drawable that its getButton() resource id names. Each row's position is also its id. getItem
 * returns the list element at that index, and getView restyles every row on each call, whether the
 * row is new or recycled.
 */
package com.vs.android.templates;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vs.android.config.EnumTemplate;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;

import java.util.List;

public class ListTemplatesAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<EnumTemplate> listEntity;

	/**
	 * Keeps the list reference as passed rather than a copy, so getCount and getView read later
	 * changes to that list directly.
	 */
	public ListTemplatesAdapter(Activity activity, List<EnumTemplate> listEntity) {
		this.activity = activity;
		this.listEntity = listEntity;
	}

	@Override
	public int getCount() {
		return listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EnumTemplate enumTemplate = listEntity.get(position);
		TextView textView = null;
		// A recycled row is cast straight to TextView. This cast holds because this adapter only
		// ever returns TextViews from getView.
		if (convertView == null) {
			textView = ControlAndroidComponents.createTextViewHeaderTitle(activity);
		} else {
			textView = (TextView)convertView;
		}
		textView.setText(enumTemplate.getName());
		textView.setBackgroundColor(Color.parseColor("#00000000"));
				
				
		// getDrawable throws Resources.NotFoundException if getButton() does not name a drawable
		// resource.
		Drawable drawable = activity.getResources().getDrawable(enumTemplate.getButton());
		textView.setBackgroundDrawable(drawable);
		int margin  = ControlCss.dipToPx(20,  activity);
		
		// Only the top and bottom get padding, both set to what ControlCss.dipToPx returns for 20;
		// left and right stay 0.
		textView.setPadding(0, margin,0, margin);

		return textView;
	}

}
