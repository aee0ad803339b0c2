/*
 * ButterKnife binding that fills the activity's view fields from the decor view, or from a given
 * root, and clears them on unbind. The pager, title strip and toolbar are required, so a missing
 * id fails at bind time with an exception naming the field. The ad container is optional and stays
 * null if absent. unbind may run only once, because it nulls its target and a second call throws.
 */
package com.oblaza.android.cameras.forms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritia.cameras.ireland.R;

public class ActivityShowCamerasMain_ViewBinding implements Unbinder {
  private ActivityShowCamerasMain target;

  public ActivityShowCamerasMain_ViewBinding(ActivityShowCamerasMain target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityShowCamerasMain_ViewBinding(ActivityShowCamerasMain target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.pagerTitleStrip = Utils.findRequiredViewAsType(source, R.id.pager_title_strip, "field 'pagerTitleStrip'", PagerTitleStrip.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayoutSystemCustomView = Utils.findOptionalViewAsType(source, R.id.LinearLayoutSystemCustomView, "field 'linearLayoutSystemCustomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityShowCamerasMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerTitleStrip = null;
    target.toolbar = null;
    target.linearLayoutSystemCustomView = null;
  }
}
