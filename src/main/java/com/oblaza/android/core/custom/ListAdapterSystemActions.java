/*
 * Binds a list of SystemAction items to recycled list rows, each showing a title and an image.
 * getView inflates a row or reuses one, and stores the child views in a ViewHolder under a tag
 * key. handleActionItem then writes the title, tags the row with the action's original name and
 * calls addSystemActionImage. That method builds an image URL from the name and loads it through
 * Picasso, clearing the view first so a reused row never shows its earlier picture.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vs.android.core.ActivityExecuteActionCore;
import com.vs.android.system.SystemAction;
import com.oblaza.android.view.control.ControlIconDrawable;
import com.vs.android.view.control.ControlIconNames;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.androidviewgpcore.R;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterSystemActions extends BaseAdapter {
	/**
	 * Supplies the Activity whose inflater creates rows and whose context is used for reporting
	 * and image loading.
	 */
	protected final ActivityExecuteActionCore activityOblaZaCommonCore;
	protected List<SystemAction> listSystemAction;

	/**
	 * Swaps only the list reference. getCount and getView read the new list on their next call.
	 */
	public void setListEntity(List<SystemAction> listSystemAction) {
		this.listSystemAction = listSystemAction;
	}

	public ListAdapterSystemActions(final ActivityExecuteActionCore core, final List<SystemAction> listSystemAction) {
		this.activityOblaZaCommonCore = core;
		this.listSystemAction = listSystemAction;
	}

	@Override
	public int getCount() {
		return listSystemAction.size();
	}

	@Override
	public Object getItem(int position) {
		return listSystemAction.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it does not follow an item if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder vh;

		// A new row is inflated once, and its views are looked up and cached in a ViewHolder under
		// R.id.TAG_KEY_VH. A recycled row reads that holder back, so the layout must contain both
		// ids used below.
		if (convertView == null) {
			convertView = (LinearLayout) this.activityOblaZaCommonCore.getOblaZaActivity().getLayoutInflater().inflate(getLayoutId(), null);
			vh = new ViewHolder();
			vh.layoutAppFilter = (LinearLayout) convertView;
			vh.smartImageViewGroupImage = (SmartImageView) convertView.findViewById(R.id.ImageViewIdAppFilterItemTitle);
			vh.textViewTitle = (TextView) convertView.findViewById(R.id.TextViewIdAppFilterItemTitle);
			convertView.setTag(R.id.TAG_KEY_VH, vh);
		} else {
			vh = (ViewHolder) convertView.getTag(R.id.TAG_KEY_VH);
		}

		// Runs for new and recycled rows alike, before handleActionItem rebinds the row for this
		// position.
		ControlAds.nullClickListeners(vh.smartImageViewGroupImage, vh.textViewTitle);
		handleActionItem(position, vh.layoutAppFilter, vh.smartImageViewGroupImage, vh.textViewTitle);

		return convertView;
	}

	/**
	 * Puts the item's display name in the title and, when the item asks for it, connects the item
	 * to that view. The layout is tagged with the original name, not the display name, and the
	 * image is set up last.
	 */
	public void handleActionItem(final int position, final LinearLayout layout, final SmartImageView smartImageViewGroupImage, final TextView convertViewTVTitle) {
		final SystemAction item = listSystemAction.get(position);
		final String originalName = item.getNameOriginal();
		final Activity activity = this.activityOblaZaCommonCore.getOblaZaActivity();
		if (convertViewTVTitle != null) {
			convertViewTVTitle.setText(item.getName());
			if (item.mustConnectToView()) {
				item.connectWithView(convertViewTVTitle);
			}
		} else {
			// A missing title view is reported as an event rather than thrown, so the row still
			// gets its tag and image.
			ControlBugs.sendExceptionAsEvent(activity, new NullPointerException(ListAdapterSystemActions.class.getName() + " ConvertViewTVTitle"));
		}
		// An exception raised while setting the tag is ignored so that image loading still runs.
		try {
			layout.setTag(originalName);
		} catch (Exception e) {

		}
		addSystemActionImage(item, activity, smartImageViewGroupImage);
	}

	/**
	 * The URL is the fixed prefix, then the alternate drawable name from fix, then ".png". For a
	 * null name, string concatenation gives ".../null.png".
	 */
	public static void addSystemActionImage(final SystemAction item, final Activity activity, final SmartImageView smartImageViewGroupImage) {
		final String originalName = item.getNameOriginal();
		final String url = "http://images.appcatalog.example/data/appgroupimages/commondashboard/" + fix(originalName) + ".png";
		System.out.println(url);
		Drawable drawableOriginal = ControlIconDrawable.createDrawable(activity, originalName, false);
		Drawable drawable;
		Integer size = 40;
		if (drawableOriginal == null) {
			drawable = ControlIconDrawable.createDrawable(activity, ControlIconNames.tryOtherDrawableName(originalName), false);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultFilter(activity);
			}
		} else {
			drawable = ControlIcons.resizeDrawableDip(activity, drawableOriginal, size);

		}
		ControlIcons.resizeDrawableDip(activity, drawable, size);

		if (smartImageViewGroupImage != null) {
			if (item.mustConnectToView()) {
				item.connectWithView(smartImageViewGroupImage);
			}
			String idUrlContact = smartImageViewGroupImage.getIdUrlContact();
			if (idUrlContact != null) {
				idUrlContact.equals(url);
			}
			// Clears the old bitmap and sets a grey placeholder with alpha 0x66 (parseColor reads
			// #AARRGGBB) while Picasso loads the new image.
			smartImageViewGroupImage.setImageBitmap(null);
			smartImageViewGroupImage.setBackgroundColor(Color.parseColor("#66666666"));
			setSmartImageViewGroupImage(smartImageViewGroupImage, url, activity);
		}
	}

	/**
	 * A null name is returned unchanged. Any other name is mapped through
	 * ControlIconNames.tryOtherDrawableName.
	 */
	private static String fix(final String name) {
		if (name == null) {
			return name;
		}
		final String newName = ControlIconNames.tryOtherDrawableName(name);

		return newName;
	}

	private static void setSmartImageViewGroupImage(final SmartImageView smartImageViewGroupImage, final String image, final Activity activityOblaZaActivity) {
		if (!ConstMethods.isEmptyOrNull(image)) {
			// Cancels any pending load aimed at this view before starting a new one, so a slow
			// earlier request cannot overwrite a reused row. fit() scales the image to the view's
			// bounds.
			Picasso.get().cancelRequest(smartImageViewGroupImage);
			Picasso.get().load(image).fit().into(smartImageViewGroupImage);
			smartImageViewGroupImage.setVisibility(ImageView.VISIBLE);
		} else {
			// INVISIBLE hides the image but keeps its space in the row layout.
			smartImageViewGroupImage.setVisibility(ImageView.INVISIBLE);
		}
	}

	/**
	 * Subclasses may return another layout, but it must be a LinearLayout containing both view ids
	 * that getView looks up.
	 */
	protected int getLayoutId() {
		return R.layout.component_system_item;
	}

	/**
	 * Returns the text unchanged; subclasses can override it.
	 */
	public String changeText(final String originalText) {
		return originalText;
	}

	static class ViewHolder {
		int position;
		LinearLayout layoutAppFilter;
		TextView textViewTitle;
		SmartImageView smartImageViewGroupImage;
		String name;
	}
}
