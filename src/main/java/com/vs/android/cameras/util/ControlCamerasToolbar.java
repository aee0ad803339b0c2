/*
 * Wires the camera screen's toolbar: a share action that shares the live image view's content, and
 * the favorite and timelapse toggles for the camera currently shown, delegated to
 * ControlFavoriteAndTimelapseCameras.
 */
package com.vs.android.cameras.util;

import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.oblaza.android.cameras.util.ControlShareImage;
import com.oblaza.android.cameras.util.FavoriteChanged;

import android.view.View;

import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.vs.android.view.title.ControlToolbarActions;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugsSimple;

public class ControlCamerasToolbar {
	/**
	 * Icon size in dip passed to the favorite and timelapse button formatters.
	 */
	public static final int ICON_SIZE_DIP = 70;
	
	
	public static void setToolbarVisibility(final OblaZaActivity oblazaActivity,
			final CamerasLiveImageView liveImageView,
			ControlFavoriteAndTimelapseCameras controlFavoriteAndTimelapseCameras,
			FavoriteChanged favoriteChanged,
			TimelapseChanged timelapseChanged) {
		// An exception in the share step skips the favorite and timelapse setup; either way it is
		// reported as an event and not rethrown.
		try {
			// share action
			ControlToolbarActions.addShare(oblazaActivity,
					new View.OnClickListener() {
						public void onClick(View v) {
							ControlShareImage.shareData(oblazaActivity, liveImageView);
						}
					});		

			// favorites and timelapse buttons
			controlFavoriteAndTimelapseCameras.handleToolbarFavoritesAndTimelapse(
					oblazaActivity, 
					liveImageView.getCurrentCamera(),
					favoriteChanged,
					timelapseChanged);
			
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}		
	}
	
	public static void formatButtons(OblaZaActivity oblazaActivity, CamerasLiveImageView liveImageView) {
	}

}//class
