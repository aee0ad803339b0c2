/*
 * Builds a single row view for an Entity outside of any adapter, showing the entity's name and a
 * bundled drawable picked by name. createLinearLayoutForDal inflates the row and hands it to
 * handleActionItem, which sets the title. handleActionItem then resolves a drawable resource id
 * from the name's alternate form and shows or hides the image based on that id.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vs.android.filter.Dal;
import com.vs.android.view.control.ControlIconNames;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.androidviewgpcore.R;

public class ListAdapterViewForDal {

	/**
	 * Any Throwable raised while filling the row is caught, including errors such as
	 * OutOfMemoryError. In that case it prints the stack trace, requests garbage collection and
	 * still returns the row, possibly half-filled.
	 */
	public LinearLayout createLinearLayoutForDal(final Context context, final Dal dal, final Entity entity) {
		LinearLayout layoutAppFilter = (LinearLayout) LayoutInflater.from(context).inflate(getLayoutId(), null);
		try {
			handleActionItem(layoutAppFilter, entity);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			System.gc();
		}
		return layoutAppFilter;
	}

	public void handleActionItem(final LinearLayout layoutAppFilter, final Entity entity) {
		final String name = entity.getName();
		final String secondName = fix(name);
		TextView convertViewTVTitle = (TextView) layoutAppFilter.findViewById(R.id.TextViewIdAppFilterItemTitle);
		// The row's context is cast to Activity, so the context given to createLinearLayoutForDal
		// must be an Activity. Otherwise a ClassCastException is thrown and caught by the caller
		// above.
		final Activity activity = (Activity) layoutAppFilter.getContext();
		if (convertViewTVTitle != null) {
			convertViewTVTitle.setText(name);
		} else {
			ControlBugs.sendExceptionAsEvent(activity, new NullPointerException(ListAdapterViewForDal.class.getName() + " ConvertViewTVTitle"));
		}
		int drawableId = createDrawableId(secondName, activity);

		SmartImageView smartImageViewGroupImage = (SmartImageView) layoutAppFilter.findViewById(R.id.ImageViewIdAppFilterItemTitle);
		if (smartImageViewGroupImage != null) {
			smartImageViewGroupImage.setImageBitmap(null);
			smartImageViewGroupImage.setBackgroundColor(Color.parseColor("#66666666"));
			setSmartImageViewGroupImage(smartImageViewGroupImage, drawableId);
		}
	}

	/**
	 * getIdentifier returns 0 when no drawable has that name, and 0 makes the image view
	 * invisible. Only an exception falls back to R.drawable.appbrainpromo.
	 */
	private int createDrawableId(final String secondName, final Activity activity) {
		int drawableId;
		try {
			drawableId = activity.getResources().getIdentifier(secondName, "drawable", activity.getPackageName());
		} catch (Exception ex) {
			ex.printStackTrace();
			drawableId = R.drawable.appbrainpromo;
		}
		return drawableId;
	}

	/**
	 * Protected so subclasses can change how an entity name maps to a drawable name. A null name
	 * passes through unchanged.
	 */
	protected String fix(final String name) {
		if (name == null) {
			return name;
		}
		final String newName = ControlIconNames.tryOtherDrawableName(name);

		return newName;
	}

	public void setSmartImageViewGroupImage(final SmartImageView smartImageViewGroupImage, final int drawableId) {
		// Zero is the "not found" id, so that case hides the image and keeps its layout space.
		if (drawableId != 0) {
			smartImageViewGroupImage.setImageResource(drawableId);
			smartImageViewGroupImage.setVisibility(ImageView.VISIBLE);
		} else {
			smartImageViewGroupImage.setVisibility(ImageView.INVISIBLE);
		}
	}

	/**
	 * The layout must be a LinearLayout holding both title and image ids.
	 */
	protected int getLayoutId() {
		return R.layout.component_system_item;
	}
}
