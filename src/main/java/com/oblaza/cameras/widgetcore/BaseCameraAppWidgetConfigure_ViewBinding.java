/*
 * Connects BaseCameraAppWidgetConfigure's annotated fields and click methods to the views under a
 * root view. ButterKnife.bind creates it after setContentView. The constructor fills each field by
 * resource id and puts a debouncing click listener on the group image, the camera image and the OK
 * button. unbind clears the fields and listeners again, and only once.
 */
package com.oblaza.cameras.widgetcore;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loopj.android.image.SmartImageView;
import com.garritia.cameras.ireland.R;

public class BaseCameraAppWidgetConfigure_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BaseCameraAppWidgetConfigure target;

    /**
     * Kept only so unbind can remove the listener from the group image. The next two fields do the
     * same for the camera image and the OK button.
     */
    private View view2131296277;

    private View view2131296276;

    private View view2131296263;

    /**
     * Uses the window's decor view as root, so the activity's content view must already be set.
     */
    public BaseCameraAppWidgetConfigure_ViewBinding(BaseCameraAppWidgetConfigure target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseCameraAppWidgetConfigure_ViewBinding(final BaseCameraAppWidgetConfigure target,
            View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws if the id is absent from the layout, and its message
        // names the field. castView throws if the view has the wrong type.
        target.textViewRefresh = Utils.findRequiredViewAsType(source, R.id.ETCameraConfigChooseRefresh, "field 'textViewRefresh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ImageViewCameraImageIdGroup, "field 'imageViewGroup' and method 'viewGroup'");
        target.imageViewGroup = Utils.castView(view, R.id.ImageViewCameraImageIdGroup, "field 'imageViewGroup'", SmartImageView.class);
        view2131296277 = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the next
        // frame, so a quick double tap on OK runs cancelSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewGroup();
            }
        });
        target.textViewTitleGroup = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitleGroup, "field 'textViewTitleGroup'", TextView.class);
        target.textViewTitleCam = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitleCam, "field 'textViewTitleCam'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ImageViewCameraImageIdCam, "field 'imageViewCam' and method 'viewCamera'");
        target.imageViewCam = Utils.castView(view, R.id.ImageViewCameraImageIdCam, "field 'imageViewCam'", SmartImageView.class);
        view2131296276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewCamera();
            }
        });
        target.textViewTitleCamSelected = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitleCamSelected, "field 'textViewTitleCamSelected'", TextView.class);
        target.textViewChooseCity2 = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitleGroupChoose, "field 'textViewChooseCity2'", TextView.class);
        target.textViewChooseCamera = Utils.findRequiredViewAsType(source, R.id.TextViewIdCameraItemTitleCamChoose, "field 'textViewChooseCamera'", TextView.class);
        target.textViewChooseRefresh = Utils.findRequiredViewAsType(source, R.id.TVCameraConfigChooseRefresh, "field 'textViewChooseRefresh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.CameraConfigOk, "field 'configOkButton' and method 'cancelSearch'");
        target.configOkButton = Utils.castView(view, R.id.CameraConfigOk, "field 'configOkButton'", Button.class);
        view2131296263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Throws IllegalStateException on a second call. Fields are nulled before the listeners are
     * removed, and the view references are dropped afterwards.
     */
    @Override
    public void unbind() {
        BaseCameraAppWidgetConfigure target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewRefresh = null;
        target.imageViewGroup = null;
        target.textViewTitleGroup = null;
        target.textViewTitleCam = null;
        target.imageViewCam = null;
        target.textViewTitleCamSelected = null;
        target.textViewChooseCity2 = null;
        target.textViewChooseCamera = null;
        target.textViewChooseRefresh = null;
        target.configOkButton = null;
        target.toolbar = null;

        view2131296277.setOnClickListener(null);
        view2131296277 = null;
        view2131296276.setOnClickListener(null);
        view2131296276 = null;
        view2131296263.setOnClickListener(null);
        view2131296263 = null;
    }
}
