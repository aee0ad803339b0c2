/*
 * Lets the user pick a camera and a refresh count for one home-screen widget, then saves the
 * choice and restarts that widget's updates. onOblaZaCreate binds the views and reads the widget
 * id. When cameras exist, it fills the city and camera panels from the first city or from the
 * camera saved in prefs. The two preview images open picker dialogs, and choices come back through
 * clickOnCamera and clickOnCameraGroup, which update the panels and the live view's current
 * camera. The OK handler writes name, source URL and refresh to WidgetPrefs, redraws the widget
 * through the subclass's provider and re-arms its alarm.
 */
package com.oblaza.cameras.widgetcore;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.image.SmartImageView;
import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.CameraHolderForDialog;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.core.Action;
import com.oblaza.android.core.activities.VsActivityImpl;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.dialogs.DialogFragmentCamerasForGroup;
import com.oblaza.android.dialogs.DialogFragmentGroups;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.live.comp.ControlLoadBitmap;
import com.oblaza.android.live.comp.LiveViewHolder;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.title.ControlTitle;

/**
 * The activity is its own CameraHolderForDialog and LiveViewHolder, so the dialogs and the live
 * image view call back into it. Several of the holder hooks are left empty below.
 */
@SuppressWarnings("all")
public abstract class BaseCameraAppWidgetConfigure extends VsActivityImpl implements CameraHolderForDialog, LiveViewHolder {

    /**
     * Stays INVALID_APPWIDGET_ID until onOblaZaCreate reads it from the launching intent. Every
     * prefs entry and alarm below is keyed by this id.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Assigned only when a valid widget id arrives, so it stays null after an early finish. Every
     * name-to-camera lookup in this class goes through it.
     */
    private CamerasLiveImageView liveImageView;

    /**
     * Free text for the refresh count. cancelSearch converts it to an integer and raises it to at
     * least 1.
     */
    @BindView(R.id.ETCameraConfigChooseRefresh)
    TextView textViewRefresh;
    @BindView(R.id.ImageViewCameraImageIdGroup)
    SmartImageView imageViewGroup;
    @BindView(R.id.TextViewIdCameraItemTitleGroup)
    TextView textViewTitleGroup;
    @BindView(R.id.TextViewIdCameraItemTitleCam)
    TextView textViewTitleCam;
    @BindView(R.id.ImageViewCameraImageIdCam)
    SmartImageView imageViewCam;
    /**
     * Always set together with textViewTitleCam in setTextCamera, so both show the same name.
     */
    @BindView(R.id.TextViewIdCameraItemTitleCamSelected)
    TextView textViewTitleCamSelected;
    @BindView(R.id.TextViewIdCameraItemTitleGroupChoose)
    TextView textViewChooseCity2;
    @BindView(R.id.TextViewIdCameraItemTitleCamChoose)
    TextView textViewChooseCamera;
    @BindView(R.id.TVCameraConfigChooseRefresh)
    TextView textViewChooseRefresh;
    @BindView(R.id.CameraConfigOk)
    Button configOkButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Runs when the OK button is clicked. The camera is found by the title text, so what gets
     * saved is whatever setTextCamera last wrote there.
     */
    @OnClick(R.id.CameraConfigOk)
    public void cancelSearch() {
        final Context context = this;
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // RESULT_OK with the widget id lets the host keep the widget. onOblaZaCreate preset
        // RESULT_CANCELED, so leaving any other way discards it.
        setResult(RESULT_OK, resultValue);

        final WidgetPrefs prefs = new WidgetPrefs();
        prefs.store(context, mAppWidgetId);

        final String cameraName = textViewTitleCam.getText().toString();

        final CameraDescription cameraDescription = liveImageView.getCameraForName(cameraName);

        final String cameraSourceURL = ControlGetCountryCode.getUrlAndChange(cameraDescription);

        prefs.setCameraName(context, mAppWidgetId, cameraName);
        prefs.setCameraSource(context, mAppWidgetId, cameraSourceURL);

        final String refreshString = textViewRefresh.getText().toString();
        // If the conversion returns null, refresh falls back to 1. A value below 1 is raised, so 0
        // or -3 both store 1, while 5 is stored as 5.
        final Integer refreshInt = ControlConvert.toInteger(refreshString);
        if (refreshInt == null) {
            prefs.setCameraRefresh(context, mAppWidgetId, 1);
        } else {
            final int refreshIntValueMin = 1;
            final int refreshIntValue = (refreshInt >= refreshIntValueMin) ?
                    refreshInt : refreshIntValueMin;
            prefs.setCameraRefresh(context, mAppWidgetId, refreshIntValue);
        }

        // A fresh provider is made only for its Handler and for the layout and class hooks that
        // updateForId uses to build the widget's views.
        final BaseCameraAppWidgetProvider baseCameraAppWidgetProvider = createBaseCameraAppWidgetProvider();
        final Handler handler = baseCameraAppWidgetProvider.getHandler();
        ControlUpdateWidget.updateForId(context, appWidgetManager, mAppWidgetId, baseCameraAppWidgetProvider, handler);
        ControlLoadBitmap.restartPool(context);
        // Cancelling before starting re-arms the alarm for this id and event name when an already
        // placed widget is reconfigured.
        ControlWidgetAlarms.cancelAlarm(context, mAppWidgetId, getEventName());
        ControlWidgetAlarms.startCameraAlarm(context, mAppWidgetId, getEventName());

        ControlAnalytics.logEvent();
        finish();
    }

    /**
     * The subclass returns its matching provider. Its layout id, configuration class and receiver
     * class shape the redraw done on OK.
     */
    protected abstract BaseCameraAppWidgetProvider createBaseCameraAppWidgetProvider();

    /**
     * Should match the matching provider's getEventName, because the provider cancels alarms on
     * delete and disable using its own value.
     */
    protected abstract String getEventName();

    /**
     * The static flag is true only for the duration of the superclass call. Interstitials are
     * therefore off during this activity's custom init and back on for later screens.
     */
    @Override
    public void initCustom() {
        CommandCustomImpl.disableInterstitial = true;
        super.initCustom();
        CommandCustomImpl.disableInterstitial = false;
    }

    /**
     * The layout, toolbar and labels are set up before the widget id is read, so the views are
     * bound even when the activity finishes at once.
     */
    @Override
    public void onOblaZaCreate() {
        setResult(RESULT_CANCELED);

        ControlStyle.setThemeReal(this);

        setContentView(R.layout.camera_config);
        // Must follow setContentView so the @BindView fields resolve against camera_config.
        // setSupportActionBar then needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.icon);
        }

        textViewChooseCity2.setText(getString(R.string.choose_city));
        textViewChooseCamera.setText(getString(R.string.choose_location));
        textViewChooseRefresh.setText(getString(R.string.no_of_pictures_in_minute));

        configOkButton.setText(getString(R.string.ok_camera));


        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        } else {
            liveImageView = new CamerasLiveImageView(this, true);
            // Without cameras, neither init nor addButtons runs and the panels stay as laid out.
            if (liveImageView.isHaveCameras()) {
                liveImageView.init();
                addButtons();
            }
        }


        // Reached in both branches. finish() only schedules the close, so the title is still set
        // after an invalid id.
        ControlTitle.setTitleImageMain(this, "Choose camera");
    }

    /**
     * First shows the first city with its first camera. If prefs already hold a camera name for
     * this widget, that choice replaces the default, so reopening settings shows the saved choice.
     * The refresh text always comes from prefs.
     */
    private void addButtons() {
        String firstCity = liveImageView.getFirstCity();
        String firstCheckedCamera = liveImageView.getFirstCamera(firstCity);

        setTextCity(firstCity, firstCheckedCamera);
        setTextCamera(firstCheckedCamera);

        WidgetPrefs prefs = new WidgetPrefs();
        Context context = this;
        String cameraName = prefs.getCameraName(context, mAppWidgetId);
        if (!ConstMethods.isEmptyOrNull(cameraName)) {
            setCurrentCameraFromParam(cameraName);
        }
        int cameraRefresh = prefs.getCameraRefresh(context, mAppWidgetId);
        textViewRefresh.setText(String.valueOf(cameraRefresh));
    }

    /**
     * Pauses the live image, then opens the city picker. The picker's result can arrive through
     * clickOnCameraGroup, which takes a city name.
     */
    @OnClick(R.id.ImageViewCameraImageIdGroup)
    public void viewGroup() {
        liveImageView.pauseIt();
        ControlAnalytics.logEvent();
        DialogFragmentGroups.showDialogFragment(getSupportFragmentManager());
    }


    /**
     * Same pattern as viewGroup, but opens the camera list for a group.
     */
    @OnClick(R.id.ImageViewCameraImageIdCam)
    public void viewCamera() {
        liveImageView.pauseIt();
        ControlAnalytics.logEvent();
        DialogFragmentCamerasForGroup.showDialogFragment(getSupportFragmentManager());
    }

    /**
     * If the saved name no longer maps to a camera, camera.getCity() fails. The exception is only
     * reported, and by then setTextCamera has already shown the saved name.
     */
    private void setCurrentCameraFromParam(String cameraName) {
        try {
            setTextCamera(cameraName);
            CameraDescription camera = liveImageView.getCameraForName(cameraName);
            liveImageView.setCurrentCamera(camera);
            setTextCity(camera.getCity(), cameraName);
        } catch (Exception ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

    /**
     * Shows the city title and a preview from a camera in that city other than selectedCamera. The
     * bitmap is cleared and the background set black before the new preview loads, so the previous
     * picture is not left showing.
     */
    private void setTextCity(String city, String selectedCamera) {
        textViewTitleGroup.setText(city);
        String randomCameraName = liveImageView.getRandomCameraWithoutSelected(city, selectedCamera);
        CameraDescription cameraDescription = liveImageView.getCameraForName(randomCameraName);

        imageViewGroup.setImageBitmap(null);
        int color10x10 = Color.parseColor("#000000");
        imageViewGroup.setBackgroundColor(color10x10);
        String address = ControlGetCountryCode.getUrlAndChange(cameraDescription);
        ControlLoadPreviewImage.loadImage(cameraDescription, imageViewGroup, address);
    }

    /**
     * Loads the preview in the same clear-then-load way as setTextCity.
     */
    private void setTextCamera(String selectedCameraName) {
        textViewTitleCam.setText(selectedCameraName);
        textViewTitleCamSelected.setText(selectedCameraName);
        CameraDescription cameraDescription = liveImageView.getCameraForName(selectedCameraName);
        imageViewCam.setImageBitmap(null);
        int color10x10 = Color.parseColor("#000000");
        imageViewCam.setBackgroundColor(color10x10);
        String address = ControlGetCountryCode.getUrlAndChange(cameraDescription);
        ControlLoadPreviewImage.loadImage(cameraDescription, imageViewCam, address);
    }

    /**
     * Names with no matching camera are ignored. isGroup is false, so only the camera panel and
     * the live view change.
     */
    @Override
    public void clickOnCamera(String cameraName) {
        CameraDescription cameraDescription = liveImageView.getCameraForName(cameraName);
        if (cameraDescription != null) {
            showCamera(cameraDescription.getName(), false);
        }
    }

    /**
     * Picking a city selects its first camera. Example: choosing city X sets X's first camera in
     * the camera panel, then refreshes the city panel with a different X camera.
     */
    @Override
    public void clickOnCameraGroup(String cityName) {
        String firstCamera = getFirstCamera(cityName);
        CameraDescription cameraDescription = liveImageView.getCameraForName(firstCamera);
        if (cameraDescription != null) {
            String name = cameraDescription.getName();

            showCamera(name, true);

        }
    }

    /**
     * Order matters: titles first, then chooseCamera makes it the live view's current camera,
     * which getCurrentCamera returns. The city panel is redrawn only for group picks.
     */
    private void showCamera(String nameCamera, boolean isGroup) {
        setTextCamera(nameCamera);
        CameraDescription cameraDescription = liveImageView.getCameraForName(nameCamera);
        liveImageView.chooseCamera(cameraDescription);
        if (isGroup) {
            setTextCity(cameraDescription.getCity(), nameCamera);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This hook and the ones down to runSlowInThreadSilent do nothing on this screen.
     */
    @Override
    public void initControlViewData() {
    }

    @Override
    public void startCameraAgain() {
    }

    @Override
    public void runSlowInThread() {
    }

    @Override
    public void setVisible() {
    }

    @Override
    public void setInvisible() {
    }

    @Override
    public void runSlowInThreadSilent(Action action) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reflects the last setCurrentCamera or chooseCamera call on liveImageView.
     */
    @Override
    public CameraDescription getCurrentCamera() {
        return liveImageView.getCurrentCamera();
    }

    private String getFirstCamera(String cityName) {
        return liveImageView.getFirstCamera(cityName);
    }

}
