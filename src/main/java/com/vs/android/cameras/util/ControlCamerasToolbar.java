package com.vs.android.cameras.util;

import android.view.View;

import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.view.title.ControlToolbarActions;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugs;

public class ControlCamerasToolbar {
	/**
	 * Icon size in dip, passed to every toolbar button formatter.
	 */
	static final int ICON_SIZE_DIP = 70;
	
	
	public static void setToolbarVisibility(final OblaZaActivity oblazaActivity,
			final CamerasLiveImageView liveImageView,
			ControlFavoriteAndTimelapseCameras controlFavoriteAndTimelapseCameras,
			FavoriteChanged favoriteChanged,
			TimelapseChanged timelapseChanged) {
		// Failures are reported, not thrown, so the screen still opens without these toolbar
		// actions.
		try {
			// share action
			ControlToolbarActions.addShare(oblazaActivity,
					new View.OnClickListener() {
						// The view is read at click time, so whatever image it then shows is
						// shared.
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
			ControlBugs.sendExceptionAsEvent(e);
		}		
	}
	
	public static void formatButtons(OblaZaActivity oblazaActivity, CamerasLiveImageView liveImageView) {
	}

}//class
