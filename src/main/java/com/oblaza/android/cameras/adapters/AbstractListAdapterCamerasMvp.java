/*
 * Adapts the presenter's camera list to an Android list view. The presenter supplies the count and
 * items and fills each row through a ViewHolder, while the adapter only creates and recycles row
 * views. Busy state is read and written on the presenter.
 */
package com.oblaza.android.cameras.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garritia.cameras.ireland.R;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.RepositoryCameraViewHolder;

public abstract class AbstractListAdapterCamerasMvp<T> extends BaseAdapter {

    private final PresenterCamerasList presenter;

    protected AbstractListAdapterCamerasMvp(PresenterCamerasList presenter) {
        this.presenter = presenter;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = null;

        // A new row is inflated without attaching it to the parent, and its holder is stored as
        // the view tag. A recycled row reuses that tag, and one whose tag is not a ViewHolder is
        // returned unfilled.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            rowView = inflater.inflate(R.layout.cam_layout_camera_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.bind(rowView);
            rowView.setTag(viewHolder);
        } else {
            Object tag = rowView.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }

        if (viewHolder == null) {
            return rowView;
        }

        onBindViewHolder(viewHolder, position);

        return rowView;
    }

    private void onBindViewHolder(RepositoryCameraViewHolder holder, int position) {
        presenter.onBindRepositoryRowViewAtPosition(position, holder);
    }

    public final boolean isBusy() {
        return presenter.isBusy();
    }

    public final void setBusy(boolean busy) {
        presenter.setBusy(busy);
    }

    @Override
    public final int getCount() {
        return presenter.getListCamerasSize();
    }

    @Override
    public final Object getItem(int position) {
        return presenter.getCamera(position);
    }

    public final int getCamerasCount() {
        return presenter.getListCamerasSize();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so an id follows the slot rather than the camera when the
        // list changes.
        return position;
    }
}
