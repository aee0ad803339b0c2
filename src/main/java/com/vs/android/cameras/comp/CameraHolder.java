package com.vs.android.cameras.comp;

import android.content.Context;

/**
 * The older camera screen as previous/next navigation sees it: besides the favourites mode it
 * gives its context and shows a camera by name or a favourite.
 */
public interface CameraHolder extends com.oblaza.android.cameras.comp.CameraHolder {

	Context getCameraContext();

	void showCamera(String cameraName);

	void showFavorite(String activityId, String activityParam);
}
