/*
 * Binding for the camera list dialog's views: the constructor looks up the search view, subtitle,
 * grid and toolbar by id in the inflated layout, stores them in the target's fields and routes
 * grid item clicks to selectCameraInList. unbind clears those fields and the click listener. It
 * works only once, because a second call finds target null and throws IllegalStateException.
 */
package com.oblaza.android.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritia.cameras.ireland.R;

public class AbstractDialogFragmentCamerasList_ViewBinding implements Unbinder {
  private AbstractDialogFragmentCamerasList target;

  private View view7f09000a;

  @UiThread
  public AbstractDialogFragmentCamerasList_ViewBinding(final AbstractDialogFragmentCamerasList target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchViewCameras, "field 'searchView'", SearchView.class);
    target.textViewSearchSubtitle = Utils.findRequiredViewAsType(source, R.id.TextViewSearchFilterSubtitle, "field 'textViewSearchSubtitle'", TextView.class);
    // The grid is fetched once and cast separately because the same view also gets the click
    // listener; if it is missing, the error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.GridViewAppCameras, "field 'gridView' and method 'selectCameraInList'");
    target.gridView = Utils.castView(view, R.id.GridViewAppCameras, "field 'gridView'", GridView.class);
    // Kept so unbind can remove the listener even after the target's gridView field has been
    // cleared.
    view7f09000a = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectCameraInList(position);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractDialogFragmentCamerasList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above.
    this.target = null;

    target.searchView = null;
    target.textViewSearchSubtitle = null;
    target.gridView = null;
    target.toolbar = null;

    ((AdapterView<?>) view7f09000a).setOnItemClickListener(null);
    view7f09000a = null;
  }
}
