/*
 * Fills a GridView with one tile per camera name. The caller's names are turned into
 * ItemCameraForList rows by ControlListWithAds.convertList, and getView binds a reused tile from
 * them: camera rows get a title, a preview and a favorite star, while ad rows and other rows are
 * handed back to ControlListWithAds. A scroll listener, attached only when
 * ControlCamerasConfiguration allows it, sets the shared busy flag during a fling so that getView
 * skips preview loading, then redraws the grid when the fling ends. The name list and the
 * converted list are always assigned together.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Random;

public class ListAdapterCamerasForGroupForSection extends BaseAdapter
		implements ListAdapterCameras<String> {

	private Activity activity;

	/**
	 * Rows actually shown. getCount, getItem, getView and clickOnitem all index this converted
	 * list, not the names.
	 */
	private List<ItemCameraForList> listCameras;

	/**
	 * The caller's names as given. Only getCamerasCount reads this list.
	 */
	private List<String> listCamerasNames;

	private final ControlCamerasList controlCamerasList;

	/**
	 * True while the grid is flinging, and read by getView to skip preview loads. Only the scroll
	 * listener changes it, so it stays false whenever that listener is not attached.
	 */
	private boolean busy = false;
	
	private final boolean disableaditionalitemsinlist;

	public ListAdapterCamerasForGroupForSection(Activity activity,
			List<String> listCamerasNames, GridView l, boolean disableaditionalitemsinlist) {
		super();
		this.activity = activity;
		this.disableaditionalitemsinlist = disableaditionalitemsinlist;
		this.listCamerasNames = listCamerasNames;
		listCameras = ControlListWithAds.convertList(listCamerasNames);
		controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();
		// A failure while attaching the listener is reported and then swallowed. The adapter still
		// works, but without fling handling.
		try {
			initScrollListener(l);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	public void initScrollListener(GridView l) {
		AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Example: a fling sets busy to true. When the grid settles to idle, pending
				// SmartImageView tasks are cancelled and notifyDataSetChanged rebinds the visible
				// tiles, which now load previews because busy is false.
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					if (busy) {
						SmartImageView.cancelAllTasks();
						notifyDataSetChanged();
					}
					busy = false;
					break;
				// A touch during a fling also ends busy mode and redraws, but it does not cancel
				// image tasks.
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

	/**
	 * Counts the caller's names, not the converted rows that getCount reports.
	 */
	public int getCamerasCount() {
		return listCamerasNames.size();
	}
	
	@Override
	public int getCount() {
		return listCameras.size();
	}

	@Override
	public Object getItem(int position) {
		return listCameras.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup vg) {  
		// The holder kept in the view tag means findViewById runs only when a tile is first
		// inflated.
		ViewHolder holder;
		if (view == null) {
			final LinearLayout l = (LinearLayout) activity
					.getLayoutInflater().inflate(
							R.layout.cam_layout_camera_item, null);
			holder = new ViewHolder();
			holder.text = (TextView) l.findViewById(R.id.TextViewIdCameraItemTitle);
			holder.imageView = (SmartImageView) l.findViewById(R.id.ImageViewCameraImageId);
			holder.imageViewFavorites = (ImageView) l.findViewById(R.id.ImageViewCameraImageFavoriteId);
			l.setTag(holder);
			view = l;
		} else {
			holder = (ViewHolder) view.getTag();
		}
		final SmartImageView imageView = holder.imageView;
		final TextView s = holder.text;
		final ImageView imageViewFavorites = holder.imageViewFavorites;

		try {
			// A recycled row may still have a pending Picasso request for its preview image.
			// Cancelling it stops an earlier row's image from landing here. A failure is only
			// logged.
			Picasso.get().cancelRequest(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// #99000000 is black with alpha 0x99 (153 of 255). It is set on every bind.
		s.setBackgroundColor(Color.parseColor("#99000000"));

		// Runs for every row before the type branch, so a reused tile gets the same reset whether
		// it now shows a camera, an ad or another item.
		ControlAds.nullClickListeners(s, imageViewFavorites, imageView);

		ItemCameraForList item = listCameras.get(position);

		// For camera rows, the item's group name is the camera name used to look up its
		// CameraDescription.
		if (item.isCamera()) {
			String groupName = item.getGroupName();
			CameraDescription camera = controlCamerasList.getCameraForName(groupName);
			final String countryCode = ControlGetCountryCode.getUrlAndChange(camera);
			String id = imageView.getIdUrlContact();
			
			if (null!=id) {
				if (id.equals(countryCode)) {
					
				}
			}

			// The old bitmap is cleared and the loading drawable is shown first, so a reused tile
			// never shows the previous camera while its preview is pending or skipped.
			imageView.setImageBitmap(null);
			imageView.setBackgroundColor(Color.parseColor("#000000"));
			imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cameraloading));

			// During a fling no load starts. The tile keeps the loading drawable until the
			// listener's notifyDataSetChanged binds it again.
			if (!busy) {
				ControlLoadPreviewImage.loadImage(camera, imageView, countryCode, busy);
			}

			if (null != s) {
				String name_item = groupName;
				s.setText(name_item);
			}

			// The star is made visible only for favorites and set to GONE otherwise, so a reused
			// tile drops a star left by an earlier camera.
			if (null != imageViewFavorites) {
				boolean isFav = ControlFavoriteAndTimelapseCameras
						.isFavorite(activity, camera);
				if (isFav) {
					imageViewFavorites.setVisibility(View.VISIBLE);
					imageViewFavorites.setImageDrawable(ControlIcons
							.getActionDrawableFavorites(activity));
				} else {
					imageViewFavorites.setVisibility(View.GONE);
				}
			}

		} else if (item.isOblaZaAd()) {
			if (null != imageViewFavorites) {
				imageViewFavorites.setVisibility(View.GONE);
			}
			ControlListWithAds.initOblaZaAd(imageView, s, item, activity);

		} else {
			if (null != imageViewFavorites) {
				imageViewFavorites.setVisibility(View.GONE);
			}
			ControlListWithAds.initImage(imageView, activity);
			String name_item = item.getGroupName();
			if (null != s)
				s.setText(name_item);
			}

		return view;
	}

	/**
	 * Each channel comes from nextInt(255), so it ranges from 0 to 254, and alpha is fixed at 255.
	 */
	public static int createRandomColor() {
		Random rand = new Random();
		return Color.argb(255, rand.nextInt(255), rand.nextInt(255),
				rand.nextInt(255));
	}

	/**
	 * Takes the URL from col5 and scales the loaded image using 12 dp converted to pixels.
	 */
	public void setSmartImageViewRating(SmartImageView image, PdaDocumentitem _items) {
		String imageUrlRating = _items.getCol5();
		ControlSmartImageView.loadImageFromUrl(image, imageUrlRating);
		ControlSmartImageView.scaleImageAfterLoading(image, ControlCss.dipToPx(12, activity));
	}

	public void setSmartImageViewIcon(SmartImageView image, PdaDocumentitem _items) {
		String imageUrlIcon = _items.getCol2();

		// A null or empty URL makes the icon INVISIBLE, so it keeps its layout space. Otherwise
		// the URL is set only when it differs from the view's current id, which avoids reloading
		// an unchanged icon.
		if (!ConstMethods.isEmptyOrNull(imageUrlIcon)) {
			String id = image.getIdUrlContact();
			if (null!=id) {
				if (!id.equals(imageUrlIcon)) {
					image.setImageUrl(imageUrlIcon);
					image.setVisibility(View.VISIBLE);
				} else {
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
		setListCameras(items);
	}

	/**
	 * Does not call notifyDataSetChanged. The caller must do so for the grid to show the new rows.
	 */
	public void setListCameras(List<String> items) {
		this.listCameras = ControlListWithAds.convertList(items);
		this.listCamerasNames = items;
	}

	/**
	 * The position is resolved against the converted list, so the mapping for ad rows is left to
	 * ControlListWithAds.
	 */
	public String clickOnitem(int position) {
		String groupName = ControlListWithAds.clickOnitem(position, listCameras);
		return groupName;
	}
	
	static class ViewHolder {
		TextView text;
		int position;
		String name;
		SmartImageView imageView;
		ImageView imageViewFavorites;
	}
}
