/*
 * Row operations the presenter uses to reset a camera row and fill its title, image and favourite
 * mark.
 */
package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;

public interface RepositoryCameraViewHolder {
    void formatMainView();

    void setTitle(String text);

    void setCameraImageData(CameraDescription camera, boolean isBusy);

    void setFavoritesImageData(CameraDescription camera);
}
