/*
 * Presenter base for a camera list. It binds each row from the item at its position and keeps the
 * busy flag and selected position in the list model rather than in itself. It opens a camera when
 * an item is clicked, and turns search text into either a restore of the full list or a filter of
 * it. Subclasses supply getCamera, which both row binding and clicks read from.
 */
package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

/**
 * Base implementation of the presenter for the Camera List fragment.
 */

public abstract class AbstractPresenterCamerasListImpl implements PresenterCamerasList {
    protected AbstractPresenterCamerasListImpl(ViewCamerasList viewCamerasList,
                                               DataModelCamerasList dataModelCamerasList) {
        this.viewCamerasList = viewCamerasList;
        this.dataModelCamerasList = dataModelCamerasList;
    }

    private final ViewCamerasList viewCamerasList;

    private final DataModelCamerasList dataModelCamerasList;

    @Override
    public final void onBindRepositoryRowViewAtPosition(int position, RepositoryCameraViewHolder viewHolder) {
        ItemCameraForList value = getCamera(position);
        String name = getCameraName(value);
        CameraDescription camera = getCameraForName(value);
        // The row is reset before the null check, so every bound row is reformatted even when no
        // camera description is found for the item; such a row gets no image, favourite mark or
        // title.
        viewHolder.formatMainView();
        if (camera != null) {
            // The model's current busy flag is passed along with the camera when the image is set.
            viewHolder.setCameraImageData(camera, isBusy());
            viewHolder.setFavoritesImageData(camera);
            viewHolder.setTitle(name);
        }
    }

    @Override
    public final boolean isBusy() {
        return dataModelCamerasList.isBusy();
    }

    @Override
    public final void setBusy(boolean busy) {
        dataModelCamerasList.setBusy(busy);
    }

    @Override
    public final Integer getPosition() {
        return dataModelCamerasList.getPosition();
    }

    @Override
    public final void setPosition(Integer position) {
        dataModelCamerasList.setPosition(position);
    }

    @Override
    public void clickOnItem(int position) {
        ItemCameraForList item = getCamera(position);
        // A click opens the camera named by the item's group name; a null group name makes the
        // click do nothing.
        showCameraForName(item.getGroupName());
    }

    @Override
    public abstract ItemCameraForList getCamera(int position);

    private void showCameraForName(String name) {
        if (name != null) {
            viewCamerasList.showCameraForName(name);
        }
    }

    @Override
    public void searchFilter(String newText) {
        // The text is stored before the try block, so it is recorded even when the filtering below
        // throws.
        dataModelCamerasList.setSearchString(newText);
        try {
            boolean isEmpty = ConstMethods.isEmptyOrNull(newText);
            // Empty or null text restores the full list saved by the last load; any other text
            // filters that full list, e.g. "cork" keeps only entries whose search string contains
            // "cork". Both branches then notify the view, select the first item and reload camera
            // data, in that order.
            if (isEmpty) {
                dataModelCamerasList.reloadCamerasList();
                // List reloaded. Refresh the list
                viewCamerasList.notifyCameraListChanged();
                viewCamerasList.selectFirstItemInList();
                viewCamerasList.reloadCamerasData();
            } else {
                dataModelCamerasList.searchFilter(newText);
                viewCamerasList.notifyCameraListChanged();
                viewCamerasList.selectFirstItemInList();
                viewCamerasList.reloadCamerasData();
            }
        } catch (Exception e) {
            // Any failure is reported as an event through ControlBugsSimple and is not rethrown to
            // the caller.
            ControlBugsSimple.sendExceptionAsEvent(e);
        }
    }
}
