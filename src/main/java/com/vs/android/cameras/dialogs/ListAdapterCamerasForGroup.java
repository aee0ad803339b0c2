/*
 * Feeds a grid of rows, one per name string, to Android's adapter machinery.
 * ControlListWithAds.convertList turns the strings into ItemCameraForList rows, and getView
 * renders each one as a camera preview, an ad row or a group title. During a fling the shared busy
 * flag stops getView from starting preview loads. When the fling ends, the scroll listener rebinds
 * the visible rows so they load. The listener exists only when ControlCamerasConfiguration enables
 * it, and recycled rows reuse views through a ViewHolder in their tag.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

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
import com.vs.android.cameras.R;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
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

public class ListAdapterCamerasForGroup extends BaseAdapter implements ListAdapterCameras<String> {

	


	private Activity activity;

	/**
	 * Rows built by ControlListWithAds.convertList; every position used by the adapter indexes
	 * this list, which setListCameras replaces whole.
	 */
	private List<ItemCameraForList> listCameras;

	/**
	 * Looks up the CameraDescription for a camera row's name on each bind.
	 */
	private CamerasLiveImageView liveImageView;


	
	 /**
	  * Set only by the fling state and cleared by the idle and touch-scroll states; getView checks
	  * it before loading a preview.
	  */
	 private boolean busy = false;
	
	
	public ListAdapterCamerasForGroup(Activity activity, List<String> items,
			CamerasLiveImageView liveImageView, GridView gridViewCameras) {

		this.activity = activity;
		
		this.listCameras = ControlListWithAds.convertList(items);
		
		this.liveImageView = liveImageView;
		
		
		// If attaching the listener fails, the exception is reported and the adapter still works,
		// only without fling-time skipping.
		try {
			this.initScrollListener(gridViewCameras);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}



	}

	public void initScrollListener(GridView gridViewCameras) {
		// while the grid is flung no preview images are loaded
		AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {

	            @Override
	            public void onScrollStateChanged(AbsListView view, int scrollState) {
	                switch (scrollState) {
	                // Idle after a fling: pending image tasks are cancelled and the rows rebound,
	                // so rows that skipped their load during the fling now load.
	                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
	                    if (busy) {
	                        SmartImageView.cancelAllTasks();
	                        ListAdapterCamerasForGroup.this.notifyDataSetChanged();
	                    }
	                    busy = false;
	                    break;
	                // Touching during a fling rebinds as well, but leaves running tasks alone.
	                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
	                    if (busy) {
	                        ListAdapterCamerasForGroup.this.notifyDataSetChanged();
	                    }
	                    busy = false;
	                    break;
	                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
	                    busy = true;
	                    break;
	                default:
	                    break;
	                }
	            }

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					
				}

	        };
	        

	        // With this setting off, busy never becomes true and every bind loads its preview.
	        if(ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
	        	gridViewCameras.setOnScrollListener(listener);
	        }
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
		// Ids equal positions and follow the current list order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View oneRow = null;

		ViewHolder vh;

		// First use of a row view: inflate it, find the three child views once and keep them in
		// the tag for reuse.
		if (convertView == null) {
			oneRow = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, null);

			vh = new ViewHolder();
			vh.text = (TextView) oneRow.findViewById(R.id.TextViewIdCameraItemTitle);
			vh.imageView = (SmartImageView) oneRow
					.findViewById(R.id.ImageViewCameraImageId);

			
			vh.imageViewFavorites = (ImageView) oneRow
					.findViewById(R.id.ImageViewCameraImageFavoriteId);

			
			oneRow.setTag(vh);
			

		} else {
			// Recycled row: its cached holder supplies the views directly.
			vh = (ViewHolder) convertView.getTag();
			oneRow = convertView;
		}

		SmartImageView imageViewCameraId = vh.imageView;
		
		
		TextView textViewCameraIdTitle = vh.text;
		
		ImageView imageViewFavorites = vh.imageViewFavorites;
		
		// 0x99 gives about 60% opaque black (153 of 255) behind the title, applied on every bind.
		textViewCameraIdTitle.setBackgroundColor(Color.parseColor("#99000000"));
		
		

		// Applied to all three views on every bind, before the branch, because the recycled view
		// may have held any row kind.
		ControlAds.nullClickListeners(textViewCameraIdTitle, imageViewFavorites, imageViewCameraId);
		
		final ItemCameraForList item = listCameras.get(position);
		
		
		if(item.isCamera()) {
			 // getGroupName holds the camera name for camera rows.
			 final String cameraName = item.getGroupName();
			final CameraDescription camera = liveImageView.getCameraForName(cameraName);
			
			final String urlPreviewImage = ControlGetCountryCode.getUrlAndChange(camera);
			
			String previousImageUrl = imageViewCameraId.getIdUrlContact();
			
			// The preview is not reloaded when the row already shows this same URL.
			if (previousImageUrl != null && previousImageUrl.equals(urlPreviewImage)) {
				// the recycled row already shows this camera
			} else {
				// The old bitmap is cleared before a new load, so a recycled row does not show the
				// previous camera while the placeholder is up.
				imageViewCameraId.setImageBitmap(null);
				imageViewCameraId.setBackgroundColor(Color.parseColor("#000000"));
				// setBackgroundDrawable is used here instead of the API 16 setBackground, so no
				// version guard is needed.
				imageViewCameraId.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.cameraloading));
				
				 // While busy the row stays on its placeholder until the fling-end rebind; the
				 // flag passed on is always false inside this check.
				 if(!this.busy) {
					 ControlLoadPreviewImage.loadImage(camera, imageViewCameraId, urlPreviewImage, this.busy);
				 }
				
				
			}
			
			
			
			if (textViewCameraIdTitle != null) {
				
				// Camera rows show only the camera name, without a group line.
				textViewCameraIdTitle.setText(cameraName);
			}
			
			// Re-evaluated on every bind so a recycled row does not keep another camera's favorite
			// mark.
			if (imageViewFavorites != null) {
				if(ControlFavoriteAndTimelapseCameras.isFavorite(activity, camera)) {
					imageViewFavorites.setVisibility(ImageView.VISIBLE);
					
					imageViewFavorites.setImageDrawable(ControlIcons.getActionDrawableFavorites(activity));
				} else {
					imageViewFavorites.setVisibility(ImageView.GONE);
				}
			}
		} else if(item.isOblaZaAd()) {
			
			
			// Ad rows are rendered by ControlListWithAds, and the favorite mark is hidden.
			ControlListWithAds.initOblaZaAd(imageViewCameraId, textViewCameraIdTitle, item, activity);
			if (imageViewFavorites != null) {
				imageViewFavorites.setVisibility(ImageView.GONE);
			}
		} else {
			final String groupName = item.getGroupName();
			
			
			// Group rows: image from ControlListWithAds, title set to the group name, favorite
			// mark hidden.
			ControlListWithAds.initImage(imageViewCameraId, activity);
			if (imageViewFavorites != null) {
				imageViewFavorites.setVisibility(ImageView.GONE);
			}
			
			if (textViewCameraIdTitle != null) {
				
				textViewCameraIdTitle.setText(groupName);
			}
			
		}
		
		
		

		return oneRow;
	}
	

    /**
     * Opaque color with each channel from nextInt(255), that is 0 to 254; a fresh Random is
     * created per call.
     */
    public static int createRandomColor() {
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(255), rnd.nextInt(255),
                rnd.nextInt(255));
        return color;
    }
    
    

	/**
	 * Loads the URL from column 5 and scales it with 12 dp converted to pixels for this activity.
	 */
	public void setSmartImageViewRating(SmartImageView smartImageViewLoadImage, PdaDocumentitem item) {
		
		String url = item.getCol5();
		
		ControlSmartImageView.loadImageFromUrl(smartImageViewLoadImage, url);
		
		ControlSmartImageView.scaleImageAfterLoading(smartImageViewLoadImage, ControlCss.dipToPx(12, activity));
	}

	/**
	 * Uses the column 2 URL and reloads only when it differs from the URL the view last recorded;
	 * a matching URL just makes the view visible, and an empty or null URL makes it invisible
	 * while keeping its space.
	 */
	public void setSmartImageViewIcon(SmartImageView smartImageViewLoadImage, PdaDocumentitem item) {
		
		String url = item.getCol2();
		
		if(!ConstMethods.isEmptyOrNull(url)) {

			String previousImageUrl = smartImageViewLoadImage.getIdUrlContact();
			
			if (previousImageUrl != null) {
				if (!previousImageUrl.equals(url)) {
					smartImageViewLoadImage.setImageUrl(url);
					smartImageViewLoadImage.setVisibility(View.VISIBLE);
				} else {
					smartImageViewLoadImage.setVisibility(View.VISIBLE);
				}
			
			} else {
				smartImageViewLoadImage.setImageUrl(url);
				smartImageViewLoadImage.setVisibility(View.VISIBLE);
			}
		} else {
			
			smartImageViewLoadImage.setVisibility(View.INVISIBLE);
			
		}
		
	}
	
	@Override
	public void setListEntity(List<String> cameras) {
		this.setListCameras(cameras);

	}


	public void setListCameras(List<String> listCameras) {
		// No notifyDataSetChanged here; the caller must trigger it for the grid to rebind.
		this.listCameras = ControlListWithAds.convertList(listCameras);
	}
	
	public String clickOnitem(int position) {
		// Interprets the tap through ControlListWithAds against the current row list.
		return ControlListWithAds.clickOnitem(position, listCameras);
		
	}

	

	/**
	 * Row view cache kept in the tag so lookups happen once per inflated row.
	 */
	static class ViewHolder {
		TextView text;
		SmartImageView imageView;
		ImageView imageViewFavorites;
		String name;
		int position;
	}

	
}
