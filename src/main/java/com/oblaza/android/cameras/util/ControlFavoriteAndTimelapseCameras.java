/*
 * Wires the favorite and timelapse toolbar buttons of a camera screen. The favorite button toggles
 * the current camera in the stored favorites, and the timelapse button flips a global timelapse
 * mode. Each click updates the icon and tells an optional listener. A button is found by resource
 * id and kept in an instance field; if it is not found, the field stays null and the next call
 * searches again. Later calls attach fresh listeners for the current camera. Setup errors are sent
 * as events instead of being thrown, and the favorites list opens as a dialog or an activity,
 * depending on a static flag.
 */
package com.oblaza.android.cameras.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.cameras.dialogs.ControlIntentCameras;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.cameras.util.ControlCamerasToolbar;
import com.vs.android.cameras.util.TimelapseChanged;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.text.ConstText;

public class ControlFavoriteAndTimelapseCameras {
    /**
     * This check uses the screen class name and camera id only, through com.oblaza's
     * ControlFavoritesByTypesAndParams. The toolbar toggle uses the com.vs.android.documents
     * store, with the title from createCameraFavoriteId as well.
     */
    public static boolean isFavorite(Context context, CameraDescription cameraDescription) {
        return ControlFavoritesByTypesAndParams.isFavorite(context, "com.vs.android.ActivityShowBgCameras", "" + cameraDescription.getCameraId());
    }

    /**
     * Returns the camera's isTimelapse2 value unchanged.
     */
    public static boolean isTimelapse(CameraDescription cameraDescription) {
        if (cameraDescription.isTimelapse2()) {
            return true;
        } else {
            return false;
        }
    }

	//intents 
	private static final int INTENT_FAVORITES_ID = 2;	
	
	/**
	 * Static, so the choice made in showDocumentsFavoritesAll holds for every instance.
	 */
	public static boolean showFavoritesAsDialog=true;
		
	//Buttons Toolbar
	ImageButton buttonDocumentFavoriteAll = null;	
	/**
	 * Stays null until the timelapse button view has been found once.
	 */
	ImageButton buttonDocumentTimelapse = null;
	
	/**
	 * Any failure while setting up the button is reported as an event, and the screen carries on
	 * without it.
	 */
	public void checkCamerasTimelapse(final OblaZaActivity oblazaActivity, TimelapseChanged timelapseChanged) {
		try {
			addTimelapseToToolbar(oblazaActivity, timelapseChanged);			
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}
	
	/**
	 * Only the first call, or calls after the view was not found, search the layout; otherwise the
	 * kept button is re-bound.
	 */
	private void addTimelapseToToolbar(final OblaZaActivity oblazaActivity, final TimelapseChanged timelapseChanged) {
		if (buttonDocumentTimelapse == null) {
			buttonDocumentTimelapse = formatButtonTimelapseDocument(oblazaActivity, ControlCamerasToolbar.ICON_SIZE_DIP, timelapseChanged);
		} else {
			formatButtonTimelapseDocument(oblazaActivity, buttonDocumentTimelapse, ControlCamerasToolbar.ICON_SIZE_DIP, timelapseChanged);
		}		
	}
	
	/**
	 * Format button.
	 * @param activity
	 * @param buttonDocumentTimelapseAll
	 * @param whdip
	 * @param timelapseChanged 
	 */
	private static ImageButton formatButtonTimelapseDocument(final ActivityOblaZaCommon activity, 
			final ImageButton buttonDocumentTimelapseAll, 
			final Integer whdip, final TimelapseChanged timelapseChanged) {
		// A missing view returns null, which leaves the caller's field null.
		if (buttonDocumentTimelapseAll == null) {
			//ret
			return buttonDocumentTimelapseAll;
		}
		
		// When the feature is disabled, the button and its card are hidden and no click listener
		// is attached.
		if (ControlTimelapseOnly.isTimelapseFeatureDisabled()) {
			buttonDocumentTimelapseAll.setVisibility(View.GONE);
			
			//Card
			LinearLayout cardTimelapse = activity.findLinearLayout(R.id.LinearLayoutIdCameraTimelapseOnOffToolbar);
			if (cardTimelapse != null) {
				cardTimelapse.setVisibility(View.GONE);
			}
				
			
			//ret
			return buttonDocumentTimelapseAll;
		} else {
			buttonDocumentTimelapseAll.setVisibility(View.VISIBLE);
		}
		
		
		// A click flips the global mode first, then shows a toast, notifies the listener, and
		// redraws the icon, so all three reflect the new mode.
		buttonDocumentTimelapseAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ControlTimelapseOnly.changeTimelapseMode();
				
				Activity oblaZaActivity = activity.getOblaZaActivity();
				if (ControlTimelapseOnly.isTimelapseMode()) {
					Toast.makeText(oblaZaActivity, ConstText.TIMELAPSE_ON, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(oblaZaActivity, ConstText.TIMELAPSE_OFF, Toast.LENGTH_SHORT).show();
				}
				
				// The mode is read again after the toggle, so the listener and icon get the value
				// that is actually stored.
				boolean value = ControlTimelapseOnly.isTimelapseMode();
				if (timelapseChanged != null) {
					timelapseChanged.changedTimelapse(value);
				}				

				//Icon
				formatButtonTimelapseDocument(activity, 
						buttonDocumentTimelapseAll, 
						value, whdip);
			}
		});		
		
		// The icon is set once at setup from the current mode, before any click.
		formatButtonTimelapseDocument(activity, 
				buttonDocumentTimelapseAll, 
				ControlTimelapseOnly.isTimelapseMode(), whdip);
		
		//ret
		return buttonDocumentTimelapseAll;
	}	
	
	/**
	 * Fomrat button with icon.
	 * @param imageButton
	 */
	private static void formatButtonTimelapseDocument(ActivityOblaZaCommon activity, ImageButton imageButton, final boolean value,
			final Integer widthAndHeightDip) {
		// True shows the timelapseon drawable and false shows timelapseoff.
		if (value) {
			//ret
			imageButton.setImageDrawable(activity.getOblaZaActivity().getResources().getDrawable(R.drawable.timelapseon));
		} else {
			//ret
			imageButton.setImageDrawable(activity.getOblaZaActivity().getResources().getDrawable(R.drawable.timelapseoff));
		}
	}	
	
	
	/**
	 * Format button.
	 * @param activity
	 * @param dimensionWH
	 * @param timelapseChanged 
	 */
	private static ImageButton formatButtonTimelapseDocument(ActivityOblaZaCommon activity, 
			Integer dimensionWH, TimelapseChanged timelapseChanged) {		
		// The lookup may find nothing; the overload called next handles a null button.
		ImageButton buttonDocument = activity.findImageButtonView(R.id.ImageButtonIdCameraTimelapseOnOffToolbar);
		
		return formatButtonTimelapseDocument(activity, buttonDocument, dimensionWH, timelapseChanged);		
	}	
	
	
	
	
	/**
	 * Set up favorite and timelapse toolbar buttons.
	 * @param oblazaActivity
	 * @param cameraDescr
	 */
	public void handleToolbarFavoritesAndTimelapse(final OblaZaActivity oblazaActivity,
			final CameraDescription cameraDescr,
			FavoriteChanged favoriteChanged,
			TimelapseChanged timelapseChanged) {
		//checkCamera to favorite
		checkIsCameraFavorite(oblazaActivity, cameraDescr, favoriteChanged);
		
		//Camera Timelapse
		checkCamerasTimelapse(oblazaActivity, timelapseChanged);
	}
	
	/**
	 * The favorite is keyed by the camera id as text together with the title from
	 * createCameraFavoriteId.
	 */
	private void checkIsCameraFavorite(final OblaZaActivity oblazaActivity,
			final CameraDescription cameraDescr,
			FavoriteChanged favoriteChanged) {
		try {
			final String id = String.valueOf(cameraDescr.getCameraId());
			final String type = ControlFavoriteAndTimelapseCameras.createCameraFavoriteId(cameraDescr);
	
			// The screen class name is passed as a string and serves as part of the favorite's
			// key.
			addFavoritesByIdToolbar(oblazaActivity, id, type, "com.vs.android.ActivityShowBgCameras", favoriteChanged);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}
	
	
	/**
	 * Add Favorites to Toolbar this document.
	 * @param oblazaActivity
	 * @param id
	 * @param type
	 * @param className
	 */
	public void addFavoritesByIdToolbar(OblaZaActivity oblazaActivity, String id, final String type, String className,
			FavoriteChanged favoriteChanged) {
		// Same caching as the timelapse button: the view is searched for only while the field is
		// still null.
		if (buttonDocumentFavoriteAll == null) {
			buttonDocumentFavoriteAll = formatButtonFavoriteDocument(oblazaActivity, type, className, id,
					ControlCamerasToolbar.ICON_SIZE_DIP,
					favoriteChanged);
		} else {
			formatButtonFavoriteDocument(oblazaActivity, type, className, id, buttonDocumentFavoriteAll,
					ControlCamerasToolbar.ICON_SIZE_DIP,
					favoriteChanged);
		}
	}
	
	
	/**
	 * Favorites Key.
	 * @param cameraDescr
	 */
	public static String createCameraFavoriteId(final CameraDescription cameraDescr) {
		// For example, with city Dublin and name Port, this is the prefix followed by "
		// Dublin-Port". Two cameras with the same city and name share this title.
		return ConstTextCameras.KAMERA_FAVORITES + ' ' + cameraDescr.getCity() + '-' + cameraDescr.getName();
	}
	
	
	/**
	 * Show favorites as dialog or activity.
	 * @param cameras
	 */
	public void showDocumentsFavoritesAll(final ActivityShowCameras cameras) {
		//dialog
		if (showFavoritesAsDialog) {
			// The dialog is used by default because the flag starts true.
			cameras.showFavoritesDialog();
		} else {
			// Request code 2 identifies the result when the favorites activity returns.
			cameras.startActivityForResult(ControlIntentCameras.createIntentShowFavorites(cameras), INTENT_FAVORITES_ID);
		}
	}	
	
	/**
	 * Favorites button.
	 * @param cameras
	 */
	public void showFavoritesAll(final ActivityShowCameras cameras) {
		// Only a click listener is attached; the icon of the favorites-list button is left
		// unchanged.
		addFavoritesAllToolbar(cameras, 
				new View.OnClickListener() {
					public void onClick(View v) {
						showDocumentsFavoritesAll(cameras);
					}
		}, ControlCamerasToolbar.ICON_SIZE_DIP);

	}
	
	
	
	
	/**
	 * Add to Toolbar on OnClick.
	 * @param activity
	 * @param onClickListener
	 */
	private static void addFavoritesAllToolbar(ActivityOblaZaCommon activity,
			View.OnClickListener onClickListener, Integer dimensionWH) {		
		ImageButton buttonDocument = activity.findImageButtonView(R.id.ImageButtonIdCameraFavoritesAllToolbar);
		// If the layout has no such button, nothing happens.
		if (buttonDocument == null) {
			return;
		}

		buttonDocument.setOnClickListener(onClickListener);
	}	
	
	/**
	 * Find button and format it.
	 * @param activity
	 * @param title
	 * @param activityName
	 * @param param
	 * @param widthAndHeightDip
	 */
	private static ImageButton formatButtonFavoriteDocument(final ActivityOblaZaCommon activity, 
			final String title, final String activityName, final String param,
			final Integer widthAndHeightDip,
			final FavoriteChanged favoriteChanged) {
		// The found view may be null; the overload then returns null.
		ImageButton buttonDocumentFavoriteAll = activity.findImageButtonView(R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar);
		
		return formatButtonFavoriteDocument(activity, title, activityName, param, 
				buttonDocumentFavoriteAll, widthAndHeightDip, 
				favoriteChanged);
	}
	
	
	
	/**
	 * Format button.
	 * @param activity
	 * @param buttonDocumentFavoriteAll
	 */
	private static ImageButton formatButtonFavoriteDocument(ActivityOblaZaCommon activity, 
			final String title, 
			final String activityNameClass, final String param,
			ImageButton buttonDocumentFavoriteAll,
			final Integer widthAndHeightDip,
			final FavoriteChanged favoriteChanged) {
		// The activity context is fetched before the null check and is used by the favorites store
		// calls in the listener.
		final Activity oblazaActivity = activity.getOblaZaActivity();
				
		// A null button is returned unchanged, so the caller's field stays null.
		if (buttonDocumentFavoriteAll == null) {
			return buttonDocumentFavoriteAll;
		}
		buttonDocumentFavoriteAll.setVisibility(View.VISIBLE);
		
		//ImageButton
		buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Change
				com.vs.android.documents.ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(oblazaActivity, title, activityNameClass, param);
				//get
				boolean value = com.vs.android.documents.ControlFavoritesByTypesAndParams.isFavorite(oblazaActivity, title, activityNameClass, param);
				//Icon
				ControlFavoriteAndTimelapseCameras.formatButtonFavoritesDocument(activity, buttonDocumentFavoriteAll, value, widthAndHeightDip);
				
				if (favoriteChanged != null) {
					favoriteChanged.changedFavorites(value);
				}
			}
		});		
		
		//Icon
		ControlFavoriteAndTimelapseCameras.formatButtonFavoritesDocument(activity, buttonDocumentFavoriteAll,
				com.vs.android.documents.ControlFavoritesByTypesAndParams.isFavorite(oblazaActivity, title, activityNameClass, param),
				widthAndHeightDip);
		
		//ret
		return buttonDocumentFavoriteAll;
	}	
	

	
	/**
	 * Fomrat button with icon.
	 * @param imageButton
	 */
	private static void formatButtonFavoritesDocument(ActivityOblaZaCommon activity, ImageButton imageButton,
			final boolean value, final Integer widthAndHeightDip) {
		// True shows the omiljeniizbaci drawable and false shows omiljenidodaj.
		if (value) {
			//ret
			imageButton.setImageDrawable(activity.getOblaZaActivity().getResources().getDrawable(R.drawable.omiljeniizbaci));
		} else {
			//ret
			imageButton.setImageDrawable(activity.getOblaZaActivity().getResources().getDrawable(R.drawable.omiljenidodaj));
		}
	}
}
