/*
 * Fills a GridView with one tile per camera group, using the group names converted by
 * ControlListWithAds into ItemCameraForList rows. For a group row, getView titles the tile with
 * the group name and its camera count and loads the preview of the group's first camera unless the
 * grid is flinging. Ad rows and other rows are delegated to ControlListWithAds. A scroll listener,
 * attached only if ControlCamerasConfiguration allows it, toggles the shared busy flag, and
 * setListGroups keeps both lists in step.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vs.android.cameras.R;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.vs.android.view.control.ControlCss;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterGroupsOfCamerasForSection extends BaseAdapter
		implements ListAdapterCameras<String> {

	private Activity activity;

	/**
	 * Converted rows. Every index-based method reads this list.
	 */
	private List<ItemCameraForList> listGroups;

	/**
	 * The caller's group names, read only by getGroupsCount.
	 */
	List<String> listGroupsNames;

	private final ControlCamerasList controlCamerasList;

	/**
	 * True only between a fling and the next idle or touch-scroll state.
	 */
	private boolean busy = false;

	public ListAdapterGroupsOfCamerasForSection(Activity activity,
			List<String> listGroups, GridView gridView_cameras) {
		super();
		this.activity = activity;

		List<ItemCameraForList> listForListWithAds = ControlListWithAds
				.convertList(listGroups);
		// Both lists are assigned through setListGroups here and in setListEntity.
		setListGroups(listForListWithAds, listGroups);

		controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();
		// If attaching the listener fails, the error is reported and the adapter runs without
		// fling handling.
		try {
			initScrollListener(gridView_cameras);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	public void initScrollListener(GridView l) {
		AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Example: after a fling, the idle state cancels SmartImageView tasks and rebinds
				// visible tiles, which then load previews because busy is now false. A touch
				// scroll rebinds without cancelling.
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					if (busy) {
						SmartImageView.cancelAllTasks();
						notifyDataSetChanged();
					}
					busy = false;
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					if (busy) {
						notifyDataSetChanged();
					}
					busy = false;
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					busy = true;
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		};
		if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
			l.setOnScrollListener(onScrollListener);
		}
	}

	@Override
	public int getCount() {
		return listGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return listGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup vg) {
		ViewHolder holder;
		if (view == null) {
			final LinearLayout l = (LinearLayout) activity
					.getLayoutInflater().inflate(
							R.layout.cam_layout_camera_item, null);
			holder = new ViewHolder();
			holder.text = (TextView) l.findViewById(R.id.TextViewIdCameraItemTitle);
			holder.imageView = (SmartImageView) l.findViewById(R.id.ImageViewCameraImageId);
			l.setTag(holder);
			view = l;
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		final SmartImageView imageView = holder.imageView;
		try {
			// Stops a pending Picasso load left on this reused image view. A failure is only
			// logged.
			Picasso.get().cancelRequest(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final TextView s = holder.text;
		s.setBackgroundColor(Color.parseColor("#99000000"));
		// Applied to every row before branching, so camera, ad and other rows start from the same
		// reset tile.
		ControlAds.nullClickListeners(s, imageView);
		ItemCameraForList item_as_group = listGroups.get(position);

		if (item_as_group.isCamera()) {
			String groupName = item_as_group.getGroupName();
			final String nameOfFirstCamera = controlCamerasList
					.getFirstCameraForGroup(groupName);
			// A group with no first camera shows only its name and the default image.
			if (!ConstMethods.isEmptyOrNull(nameOfFirstCamera)) {
				CameraDescription c = controlCamerasList
						.getCameraForName(nameOfFirstCamera);
				final String countryCode = ControlGetCountryCode.getUrlAndChange(c);

				int items = controlCamerasList
						.getNoOfCamerasForGroup(groupName);
				s.setText(groupName + " (" + items + ")");

				String id = imageView.getIdUrlContact();
				if (null != id) {
					if (id.equals(countryCode)) {
					}
				}
				// The default image is set first, so nothing from the tile's previous group stays
				// visible if the load is skipped during a fling.
				ControlListWithAds.initImage(imageView, activity);
				if (!busy) {
					ControlLoadPreviewImage.loadImage(c, imageView, countryCode, busy);
				}
			} else {
				ControlListWithAds.initImage(imageView, activity);
				s.setText(groupName);
			}

		} else if (item_as_group.isOblaZaAd()) {
			ControlListWithAds
					.initOblaZaAd(imageView, s, item_as_group, activity);
		} else {
			ControlListWithAds.initImage(imageView, activity);
			String groupName = item_as_group.getGroupName();
			if (null != s)
				s.setText(groupName);
		}

		return view;
	}

	public void setSmartImageViewRating(SmartImageView image,
			PdaDocumentitem _items) {
		String imageUrlRating = _items.getCol5();
		ControlSmartImageView.loadImageFromUrl(image, imageUrlRating);
		// The size is 12 dp converted to pixels for this activity.
		ControlSmartImageView.scaleImageAfterLoading(image,
				ControlCss.dipToPx(12, activity));
	}

	public void setSmartImageViewIcon(SmartImageView image,
			PdaDocumentitem _items) {
		String imageUrlIcon = _items.getCol2();

		// An empty or null col2 URL makes the icon INVISIBLE. A URL equal to the view's current id
		// leaves the view untouched, including its visibility.
		if (!ConstMethods.isEmptyOrNull(imageUrlIcon)) {
			String id = image.getIdUrlContact();
			if (null != id) {
				if (!id.equals(imageUrlIcon)) {
					image.setImageUrl(imageUrlIcon);
					image.setVisibility(View.VISIBLE);
				}
			} else {
				image.setImageUrl(imageUrlIcon);
				image.setVisibility(View.VISIBLE);
			}
		} else {
			image.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void setListEntity(List<String> items) {
		// The grid is not notified here. Callers must call notifyDataSetChanged.
		List<ItemCameraForList> listForListWithAds = ControlListWithAds
				.convertList(items);
		setListGroups(listForListWithAds, items);
	}

	private void setListGroups(List<ItemCameraForList> listForListWithAds,
			List<String> items) {
		this.listGroups = listForListWithAds;
		this.listGroupsNames = items;
	}

	/**
	 * Counts the names, which can differ from getCount's converted rows.
	 */
	public int getGroupsCount() {
		return listGroupsNames.size();
	}

	/**
	 * The tapped position is resolved against the converted rows by ControlListWithAds.
	 */
	public String clickOnitem(int position) {
		String groupName = ControlListWithAds.clickOnitem(position,
				listGroups);
		return groupName;
	}
	
	static class ViewHolder {
		TextView text;
		int position;
		String name;
		SmartImageView imageView;
	}
}
