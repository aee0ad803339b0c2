/*
 * Fills a GridView with one tile per country name, after ControlListWithAds converts the names
 * into ItemCameraForList rows. For a country row, getView finds the country's first camera, titles
 * the tile with the country name and its camera count, and loads that camera's preview unless the
 * grid is flinging. Ad rows and other rows are passed to ControlListWithAds. The busy flag is
 * driven by a scroll listener attached only when ControlCamerasConfiguration enables it, and
 * setListCountries assigns the converted list and the name list together.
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

public class ListAdapterCountriesOfCamerasForSection extends BaseAdapter
		implements ListAdapterCameras<String> {

	private Activity activity;

	/**
	 * Converted rows that back getCount, getItem, getView and clickOnitem.
	 */
	private List<ItemCameraForList> listCountries;

	/**
	 * The caller's names. Only getCountriesCount reads this list.
	 */
	List<String> listCountriesNames;

	private final ControlCamerasList controlCamerasList;

	/**
	 * Set during a fling and cleared on idle or touch scroll. It stays false when the listener is
	 * not attached.
	 */
	private boolean busy = false;

	public ListAdapterCountriesOfCamerasForSection(Activity activity,
			List<String> listCountries, GridView gridView_cameras) {
		super();
		this.activity = activity;

		List<ItemCameraForList> listForListWithAds = ControlListWithAds
				.convertList(listCountries);
		// Uses the same setter as setListEntity, so both lists are always replaced together.
		setListCountries(listForListWithAds, listCountries);

		controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();
		// A failure here is reported and swallowed, which leaves the grid without fling handling.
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
				// Leaving a fling redraws the grid so that tiles skipped while busy get their
				// previews. Only the idle state also cancels pending SmartImageView tasks.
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
		return listCountries.size();
	}

	@Override
	public Object getItem(int position) {
		return listCountries.get(position);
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
			// Cancels any Picasso request still pending for this reused image view, so an earlier
			// row's image does not land here. A failure is only logged.
			Picasso.get().cancelRequest(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final TextView s = holder.text;
		// Semi-transparent black (alpha 0x99) behind the title, set on every bind.
		s.setBackgroundColor(Color.parseColor("#99000000"));
		ControlAds.nullClickListeners(s, imageView);
		ItemCameraForList item_as_country = listCountries.get(position);

		// Example: the country "Spain" with 7 cameras gets the title "Spain (7)", and its preview
		// comes from the first camera returned for that country.
		if (item_as_country.isCamera()) {
			String countryName = item_as_country.getGroupName();
			final String nameOfFirstCamera = controlCamerasList
					.getFirstCameraForCountry(countryName);
			// A country with no first camera shows only its name, and the image is reset.
			if (!ConstMethods.isEmptyOrNull(nameOfFirstCamera)) {
				CameraDescription c = controlCamerasList
						.getCameraForName(nameOfFirstCamera);
				final String countryCode = ControlGetCountryCode.getUrlAndChange(c);

				int items = controlCamerasList
						.getNoOfCamerasForCountry(countryName);
				s.setText(countryName + " (" + items + ")");

				String id = imageView.getIdUrlContact();
				if (null != id) {
					if (id.equals(countryCode)) {
					}
				}
				// The default image goes in before the load, so a reused tile or a skipped load
				// shows it instead of the previous country's preview.
				ControlListWithAds.initImage(imageView, activity);
				if (!busy) {
					ControlLoadPreviewImage.loadImage(c, imageView, countryCode, busy);
				}
			} else {
				ControlListWithAds.initImage(imageView, activity);
				s.setText(countryName);
			}

		} else if (item_as_country.isOblaZaAd()) {
			ControlListWithAds
					.initOblaZaAd(imageView, s, item_as_country, activity);
		} else {
			ControlListWithAds.initImage(imageView, activity);
			String countryName = item_as_country.getGroupName();
			if (null != s)
				s.setText(countryName);
		}

		return view;
	}

	public void setSmartImageViewRating(SmartImageView image,
			PdaDocumentitem _items) {
		String imageUrlRating = _items.getCol5();
		ControlSmartImageView.loadImageFromUrl(image, imageUrlRating);
		// The rating image is scaled with 12 dp converted to pixels for this activity.
		ControlSmartImageView.scaleImageAfterLoading(image,
				ControlCss.dipToPx(12, activity));
	}

	public void setSmartImageViewIcon(SmartImageView image,
			PdaDocumentitem _items) {
		String imageUrlIcon = _items.getCol2();

		// A null or empty col2 URL hides the icon but keeps its space. When the view's id already
		// equals the URL, nothing changes, not even visibility.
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
		// Does not notify the grid. The caller must call notifyDataSetChanged afterwards.
		List<ItemCameraForList> listForListWithAds = ControlListWithAds
				.convertList(items);
		setListCountries(listForListWithAds, items);
	}

	private void setListCountries(List<ItemCameraForList> listForListWithAds,
			List<String> items) {
		this.listCountries = listForListWithAds;
		this.listCountriesNames = items;
	}

	/**
	 * Counts the names, not the converted rows reported by getCount.
	 */
	public int getCountriesCount() {
		return listCountriesNames.size();
	}

	/**
	 * The position is looked up in the converted list through ControlListWithAds.
	 */
	public String clickOnitem(int position) {
		String groupName = ControlListWithAds.clickOnitem(position,
				listCountries);
		return groupName;
	}

	static class ViewHolder {
		TextView text;
		int position;
		String name;
		SmartImageView imageView;
	}
}
