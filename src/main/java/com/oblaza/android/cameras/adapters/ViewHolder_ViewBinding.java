/*
 * Fills ViewHolder's fields for ButterKnife, which finds this class by the target class name
 * followed by _ViewBinding. The constructor looks up each of the three views by id in the row and
 * assigns it, and fails when a view is absent or of another type. unbind clears the fields once
 * and throws on a second call.
 */
package com.oblaza.android.cameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loopj.android.image.SmartImageView;
import com.garritia.cameras.ireland.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitle, "field 'textViewTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ImageViewCameraImageId, "field 'imageView'", SmartImageView.class);
    target.imageViewFavorites = Utils.findRequiredViewAsType(source, R.id.ImageViewCameraImageFavoriteId, "field 'imageViewFavorites'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageView = null;
    target.imageViewFavorites = null;
  }
}
