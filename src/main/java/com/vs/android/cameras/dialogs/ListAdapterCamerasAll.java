/*
 * Feeds a grid of camera rows to Android's adapter machinery: each CameraDescriptionNameAndGroup
 * is wrapped in an ItemCameraForList, and getView renders each wrapped item as a camera preview,
 * an ad row or a group title. The busy flag is shared between the scroll listener and getView. A
 * fling sets it, and getView then skips preview loading. When the fling ends, the listener rebinds
 * the visible rows so they load, and from the idle state it also cancels pending image tasks
 * first. The listener is attached only when ControlCamerasConfiguration enables it; otherwise busy
 * stays false and every bind loads. Rows are recycled through a ViewHolder kept in each view's
 * tag.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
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
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.stream.Collectors;
import java.util.Random;

public class ListAdapterCamerasAll extends BaseAdapter implements ListAdapterCameras<CameraDescriptionNameAndGroup> {

	


	private Activity activity;

	/**
	 * Wrapped rows in display order; the position passed to getCount, getItem and getView indexes
	 * this list, and setListCameras replaces it as a whole.
	 */
	private List<ItemCameraForList> listCameras;

	/**
	 * Resolves a camera name to its CameraDescription on every bind of a camera row.
	 */
	private CamerasLiveImageView liveImageView;



	
	 /**
	  * True from a fling until the next idle or touch-scroll state; getView reads it to decide
	  * whether to start a preview load.
	  */
	 private boolean busy = false;

	
	public ListAdapterCamerasAll(Activity activity, List<CameraDescriptionNameAndGroup> items,
			CamerasLiveImageView liveImageView, GridView gridViewCameras) {

		this.activity = activity;
		
		// Each description is wrapped one to one, so the row count equals items.size().
		this.listCameras = items.stream().map(ItemCameraForList::new).collect(Collectors.toList());
		
		this.liveImageView = liveImageView;
		
		
		// A failure while wiring the listener is reported and swallowed, leaving a working adapter
		// whose busy flag never turns true.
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
	                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
	                    // Only the end of a fling triggers a rebind. Rows bound while flinging
	                    // skipped their load, and notifyDataSetChanged makes the visible rows bind
	                    // again and load. A touch scroll ends a fling the same way.
	                    if (busy) {
	                        SmartImageView.cancelAllTasks();
	                        ListAdapterCamerasAll.this.notifyDataSetChanged();
	                    }
	                    busy = false;
	                    break;
	                // A finger landing during a fling also ends it; the rows are rebound here, but
	                // pending tasks are not cancelled as in the idle case.
	                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
	                    if (busy) {
	                        ListAdapterCamerasAll.this.notifyDataSetChanged();
	                    }
	                    busy = false;
	                    break;
	                // This is the only state that sets busy. For example, a fling sets busy, rows
	                // bound during it show only the placeholder, then idle cancels the tasks and
	                // rebinds, and those rows load.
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
	        
	        // When this setting is off the listener is never attached, so previews load even
	        // during a fling.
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
		// The position doubles as the id, so ids follow positions when the list is replaced.
		return position;
	}

	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View oneRow = null;

		ViewHolder vh;

		// New row: inflate against the parent without attaching, look the three views up once and
		// keep them in the tag; the text size is set only here because recycled rows keep it.
		if (convertView == null) {
			oneRow = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, parent, false);

			vh = new ViewHolder();
			vh.text = (TextView) oneRow.findViewById(R.id.TextViewIdCameraItemTitle);
			setAllSpecificTextSize(vh);
			vh.imageView = (SmartImageView) oneRow
					.findViewById(R.id.ImageViewCameraImageId);

			
			vh.imageViewFavorites = (ImageView) oneRow
					.findViewById(R.id.ImageViewCameraImageFavoriteId);

			
			oneRow.setTag(vh);
			

		} else {
			// Recycled row: the holder from the tag gives back the same views without new lookups.
			vh = (ViewHolder) convertView.getTag();
			oneRow = convertView;
		}

		SmartImageView imageViewCameraId = vh.imageView;
		
		
		TextView textViewCameraIdTitle = vh.text;
		
		ImageView imageViewFavorites = vh.imageViewFavorites;
		
		// 0x99 is alpha 153 of 255, about 60% opaque black behind the title. It is set on every
		// bind.
		textViewCameraIdTitle.setBackgroundColor(Color.parseColor("#99000000"));
		
		

		// Applied to all three views on every bind, before the row kind is chosen, because a
		// recycled row may have shown any kind before.
		ControlAds.nullClickListeners(textViewCameraIdTitle, imageViewFavorites, imageViewCameraId);
		
		final ItemCameraForList itemCamera = listCameras.get(position);
		
		if(itemCamera.isCamera()) {
			
			 // For camera rows, getGroupName carries the camera name used both for the lookup and
			 // for the title.
			 final String cameraName = itemCamera.getGroupName();
			CameraDescription camera = liveImageView.getCameraForName(cameraName);
			
			final String urlPreviewImage = ControlGetCountryCode.getUrlAndChange(camera);
			
			String previousImageUrl = imageViewCameraId.getIdUrlContact();
			
			// The preview is not reloaded when the row already shows this same URL.
			if (previousImageUrl != null && previousImageUrl.equals(urlPreviewImage)) {
				// the recycled row already shows this camera
			} else {
				// New or changed URL: the old bitmap is cleared first so a recycled row never
				// shows the previous camera, and then black plus the loading drawable act as the
				// placeholder.
				imageViewCameraId.setImageBitmap(null);
				
				imageViewCameraId.setBackgroundColor(Color.parseColor("#000000"));
				
				initImageNew(imageViewCameraId);
				  
				 // Skipped while flinging, so the row keeps its placeholder until the fling-end
				 // rebind; the busy value passed along is always false here because the call sits
				 // inside this check.
				 if(!this.busy) {
					 ControlLoadPreviewImage.loadImage(camera, imageViewCameraId, urlPreviewImage, this.busy);
				 }
				 
				
				
			}
			
			
			
			if (textViewCameraIdTitle != null) {
				
				textViewCameraIdTitle.setText(cameraName);
				
				// When the item carries a name-and-group pair, the plain camera name set above is
				// replaced by name and group joined with ConstMethods.getNEW_LINE().
				final CameraDescriptionNameAndGroup cameraDescrNameAndGroup = itemCamera.getCameraDescrNameAndGroup();
				if(cameraDescrNameAndGroup != null) {
					textViewCameraIdTitle.setText(cameraDescrNameAndGroup.getName()+ConstMethods.getNEW_LINE()+cameraDescrNameAndGroup.getGroup());
				}
				
				
			}
			
			// The favorite mark is shown or hidden on every bind, so a recycled row never keeps
			// the mark of another camera.
			if (imageViewFavorites != null) {
				if(ControlFavoriteAndTimelapseCameras.isFavorite(activity, camera)) {
					imageViewFavorites.setVisibility(ImageView.VISIBLE);
					
					imageViewFavorites.setImageDrawable(ControlIcons.getActionDrawableFavorites(activity));
				} else {
					imageViewFavorites.setVisibility(ImageView.GONE);
				}
			}
		} else if(itemCamera.isOblaZaAd()) {
			// Ad rows hand the image and title to ControlListWithAds and always hide the favorite
			// mark.
			ControlListWithAds.initOblaZaAd(imageViewCameraId, textViewCameraIdTitle, itemCamera, activity);
			if (imageViewFavorites != null) {
				imageViewFavorites.setVisibility(ImageView.GONE);
			}
		} else {
			
			
			// Group rows get their image from ControlListWithAds, and their title shows only the
			// group name.
			ControlListWithAds.initImage(imageViewCameraId, activity);
			if (imageViewFavorites != null) {
				imageViewFavorites.setVisibility(ImageView.GONE);
			}
			
			final String groupName = itemCamera.getGroupName();
			
			if (textViewCameraIdTitle != null) {
				
				textViewCameraIdTitle.setText(groupName);
			}
			
		}
		
		return oneRow;
	}
	
	
	/**
	 * View.setBackground exists only from API 16; on older runtimes the call throws
	 * NoSuchMethodError, which is caught so the row keeps the black background set just before.
	 */
	@TargetApi(16)
	private void initImageNew(SmartImageView imageViewCameraId) {
		try {
			imageViewCameraId.setBackground(this.activity.getResources().getDrawable(R.drawable.cameraloading));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch(NoSuchMethodError e) {
			e.printStackTrace();
		}
	}


	
	public void setAllSpecificTextSize(ViewHolder vh) {
		if (vh.text != null) {
			// getDimension already returns pixels for the current display, so the size is applied
			// in PX units to avoid scaling it a second time.
			vh.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.textfontsize8sp));
		}
	}

    /**
     * Returns an opaque color whose channels come from nextInt(255), so each lies in 0 to 254;
     * each call uses a new Random.
     */
    public static int createRandomColor() {
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(255), rnd.nextInt(255),
                rnd.nextInt(255));
        return color;
    }
    
    


	/**
	 * The URL in column 5 of the item is loaded and then scaled with 12 dp converted to pixels for
	 * this activity's display.
	 */
	public void setSmartImageViewRating(SmartImageView smartImageViewLoadImage, PdaDocumentitem item) {
		
		String url = item.getCol5();
		
		ControlSmartImageView.loadImageFromUrl(smartImageViewLoadImage, url);
		
		ControlSmartImageView.scaleImageAfterLoading(smartImageViewLoadImage, ControlCss.dipToPx(12, activity));
	}

	/**
	 * Takes the URL from column 2 of the item. For example, if the previous URL is "a" and the new
	 * one is "a", nothing reloads and the view is only made visible. An empty or null URL hides
	 * the view but keeps its space.
	 */
	public void setSmartImageViewIcon(SmartImageView smartImageViewLoadImage, PdaDocumentitem item) {
		
		String url = item.getCol2();
		
		if(!ConstMethods.isEmptyOrNull(url)) {

			String previousImageUrl = smartImageViewLoadImage.getIdUrlContact();
			smartImageViewLoadImage.setVisibility(View.VISIBLE);
			
			if (previousImageUrl != null) {
				if (!previousImageUrl.equals(url)) {
					smartImageViewLoadImage.setImageUrl(url);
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
	public void setListEntity(List<CameraDescriptionNameAndGroup> cameras) {
		this.setListCameras(cameras);

	}


	/**
	 * The rows are rebuilt without notifying the grid; a caller needs notifyDataSetChanged for the
	 * visible rows to bind to the new list.
	 */
	public void setListCameras(List<CameraDescriptionNameAndGroup> listCameras) {
		this.listCameras = listCameras.stream().map(ItemCameraForList::new).collect(Collectors.toList());
	}
	
	public String clickOnitem(int position) {

		// The decision is made by ControlListWithAds against the current wrapped list, including
		// ad and group rows.
		return ControlListWithAds.clickOnitem(position, listCameras);

	}

	
	 /**
	  * Returns the adapter's own list rather than a copy, so changes to it change what getCount
	  * and getView see.
	  */
	 public List<ItemCameraForList> getListCameras() {
		return listCameras;
	}


	

	/**
	 * Per-row view cache stored in the row's tag, so each view is looked up only once when its row
	 * is inflated.
	 */
	static class ViewHolder {
		TextView text;
		SmartImageView imageView;
		ImageView imageViewFavorites;
		String name;
		int position;
	}

}
