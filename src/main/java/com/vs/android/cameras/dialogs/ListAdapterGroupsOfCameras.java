/*
 * Binds a list of camera groups, ad entries and plain named entries to grid cells, each showing a
 * preview image and a title. The constructor stores the list and the CamerasLiveImageView that
 * resolves a group's first camera and camera count, then may hook a scroll listener. That listener
 * and getView share the busy flag: while the grid flings, getView skips starting preview
 * downloads, and when scrolling settles the listener rebinds the grid so the visible cells load.
 * setListEntity swaps in a new list converted from raw strings.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.vs.android.view.control.ControlCss;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterGroupsOfCameras extends BaseAdapter implements
		ListAdapterCameras<String> {

	private List<ItemCameraForList> listGroups;
	private Activity activity;
	private CamerasLiveImageView liveImageView;

	public ListAdapterGroupsOfCameras(Activity activity,
			List<ItemCameraForList> listGroups, CamerasLiveImageView liveImageView,
			final GridView listView) {
		this.activity = activity;
		this.listGroups = listGroups;
		this.liveImageView = liveImageView;

		try {
			// A failure to install the listener is reported as an event rather than thrown, so the
			// adapter is still built, just without fling handling.
			initScrollListener(listView);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	/**
	 * True from a fling until the next idle or touch-scroll state; written by the scroll listener
	 * and read by getView.
	 */
	private boolean busy = false;

	public void initScrollListener(final GridView listView) {
		AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// Only a fling marks the grid busy; a plain touch drag keeps images loading as
				// cells appear.
				case SCROLL_STATE_FLING:
					busy = true;
					break;
				// Settling after a fling drops all pending image tasks, including those for cells
				// that flew past, then rebinds so the cells now on screen start their own loads.
				case SCROLL_STATE_IDLE:
					if (busy) {
						SmartImageView.cancelAllTasks();
						notifyDataSetChanged();
					}
					busy = false;
					break;
				// A finger catching a fling also rebinds the grid, but leaves running image tasks
				// alone.
				case SCROLL_STATE_TOUCH_SCROLL:
					if (busy) {
						notifyDataSetChanged();
					}
					busy = false;
					break;
				}
			}
		};

		// When this setting is off the listener is not attached, busy stays false, and getView
		// always starts preview loads.
		if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
			listView.setOnScrollListener(onScrollListener);
		}
	}

	public int getCount() {
		return listGroups.size();
	}

	/**
	 * Delegates to ControlListWithAds, which derives the returned string from the entry at this
	 * position.
	 */
	public String clickOnitem(int position) {
		return ControlListWithAds.clickOnitem(position, listGroups);
	}

	public Object getItem(int position) {
		return listGroups.get(position);
	}

	/**
	 * Ids are positions, so they change whenever the list is replaced.
	 */
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		SmartImageView imageView;
		String name;
		int position;
		TextView text;
	}

	/**
	 * Reuses the cell's holder when the grid recycles a view, then fills it by entry kind: camera
	 * group, ad, or plain entry.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			LayoutInflater li = activity.getLayoutInflater();
			convertView = (LinearLayout) li.inflate(
					R.layout.cam_layout_camera_item, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView
					.findViewById(R.id.TextViewIdCameraItemTitle);
			holder.imageView = (SmartImageView) convertView
					.findViewById(R.id.ImageViewCameraImageId);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SmartImageView smartImageView = holder.imageView;
		TextView textView = holder.text;
		// Reapplied on every bind, so a recycled cell gets the same title background whatever kind
		// of entry it showed before.
		textView.setBackgroundColor(Color.parseColor("#99000000"));

		ControlAds.nullClickListeners(textView, smartImageView);
		
		ItemCameraForList itemCameraForList = listGroups.get(position);
		if (itemCameraForList.isCamera()) {

			String groupName = itemCameraForList.getGroupName();

			String firstCamera = liveImageView.getFirstCamera(groupName);

			CameraDescription firstCameraObject = liveImageView
					.getCameraForName(firstCamera);
			String urlContact = ControlGetCountryCode
					.getUrlAndChange(firstCameraObject);
			// The title carries the camera count, e.g. group "Harbor" with 4 cameras shows "Harbor
			// (4)".
			String groupNameWithNoImages = groupName + " ("
					+ liveImageView.getNoOfCamerasforGroup(groupName) + ")";
			textView.setText(groupNameWithNoImages);

			String idUrlContact = smartImageView.getIdUrlContact();
			// The image view remembers the URL it last loaded; only a different URL resets it
			// through initImage and reloads, so rebinding the same group after a refresh keeps its
			// image.
			if (idUrlContact == null || !idUrlContact.equals(urlContact)) {
				ControlListWithAds.initImage(smartImageView, activity);
				// While busy the cell keeps the reset image; the rebind triggered when scrolling
				// settles starts the load then.
				if (!busy) {
					ControlLoadPreviewImage.loadImage(firstCameraObject,
							smartImageView, urlContact, busy);
				}
			}
		} else if (itemCameraForList.isOblaZaAd()) {
			ControlListWithAds.initOblaZaAd(smartImageView, textView,
					itemCameraForList, activity);
		} else {
			ControlListWithAds.initImage(smartImageView, activity);
			String groupNameWithNoImages = itemCameraForList.getGroupName();
			if (textView != null) {
				textView.setText(groupNameWithNoImages);
			}
		}

		return convertView;
	}

	/**
	 * Loads col5 of the document item as an image and scales it to 12 dip converted to pixels for
	 * this activity's screen density.
	 */
	public void setSmartImageViewRating(SmartImageView rating,
			PdaDocumentitem pdaDocumentItem) {
		String col5 = pdaDocumentItem.getCol5();
		ControlSmartImageView.loadImageFromUrl(rating, col5);
		int dipToPx = ControlCss.dipToPx(12, activity);
		ControlSmartImageView.scaleImageAfterLoading(rating, dipToPx);
	}

	public void setSmartImageViewIcon(SmartImageView iconPoslanca,
			PdaDocumentitem pdaDocumentItem) {
		String col2 = pdaDocumentItem.getCol2();
		// An empty or null col2 hides the icon but keeps its layout space; a URL is set only when
		// it differs from the one already shown, avoiding a reload of the same image.
		if (!ConstMethods.isEmptyOrNull(col2)) {
			String idUrlContact2 = iconPoslanca.getIdUrlContact();
			if (idUrlContact2 == null) {
				iconPoslanca.setImageUrl(col2);
				iconPoslanca.setVisibility(View.VISIBLE);
			} else if (!idUrlContact2.equals(col2)) {
				iconPoslanca.setImageUrl(col2);
				iconPoslanca.setVisibility(View.VISIBLE);
			}
		} else {
			iconPoslanca.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Replaces the backing list without notifying the grid; the cells change only after the next
	 * notifyDataSetChanged.
	 */
	public void setListEntity(List<String> listEntityRaw) {
		List<ItemCameraForList> list = ControlListWithAds.convertList(listEntityRaw);
		setListGroups(list);
	}

	private void setListGroups(List<ItemCameraForList> list) {
		this.listGroups = list;
	}
}
