/*
 * Runs the screen shown when a camera widget is placed. The user picks a city group and a camera
 * through two dialogs and sets a refresh value; on OK these are saved for the widget id, the
 * widget is redrawn and its alarm is started. onOblaZaCreate first marks the result cancelled and
 * reads the widget id. Only with a valid id and available cameras does it bind the views and fill
 * them from defaults or saved prefs. Clicking either preview pauses the live view and opens dialog
 * 1 or 2; onPrepareDialog fills that dialog, and chooseGroupOfCameras and clickOnCamera handle the
 * picks. Subclasses supply the widget provider and the alarm event name.
 */
package com.oblaza.cameras.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.comp.ControlLoadBitmap;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.CameraHolderForDialog;
import com.vs.android.cameras.dialogs.ControlCamerasForGroup;
import com.vs.android.cameras.dialogs.ControlGroupsOfCameras;
import com.vs.android.cameras.dialogs.ControlLoadPreviewImage;
import com.vs.android.cameras.dialogs.ListAdapterGroupsOfCameras;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.control.ControlFooter;
import com.vs.android.view.control.ControlStyle;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.controls.ControlDialog;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.util.ControlConvert;

abstract public class BaseCameraAppWidgetConfigure extends OblaZaActivity implements CameraHolderForDialog {
// ------------------------------ FIELDS ------------------------------

    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    Button configOkButton;
    private TextView textViewTitleCam;
    private SmartImageView imageViewCam;
    private TextView textViewTitleGroup;
    private SmartImageView imageViewGroup;
    /**
     * Holds the camera list and the current camera. It is created only for a valid widget id, and
     * every camera-name lookup on this screen goes through it.
     */
    private CamerasLiveImageView liveImageView;
    private EditText editTextRefresh;
	private TextView textViewTitleCamSelected;

// -------------------------- ANONYMOUS CLASSES --------------------------

    private View.OnClickListener configOkButtonOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            final BaseCameraAppWidgetConfigure context = BaseCameraAppWidgetConfigure.this;
            if (null == textViewTitleCam || null == editTextRefresh) {
                // No camera could be chosen, so leave with the cancelled result.
                finish();
                return;
            }

            // It is the responsibility of the configuration activity to update the app widget
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // RESULT_OK with the same widget id tells the launcher the widget may stay; finishing
            // before this point leaves the RESULT_CANCELED set in onOblaZaCreate.
            setResult(RESULT_OK, resultValue);

            // Prefs
            WidgetPrefs widgetPrefs = new WidgetPrefs();
            // All prefs for this id are written before the provider is asked to redraw the widget
            // further down.
            widgetPrefs.store(context, mAppWidgetId);

            String cameraTitle = textViewTitleCam.getText().toString();
            CameraDescr cameraDescr = liveImageView.getCameraForName(cameraTitle);
            // What is saved as the source is the URL returned by ControlGetCountryCode for the
            // chosen camera.
            String cameraSrc = ControlGetCountryCode.getUrlAndChange(cameraDescr);
            widgetPrefs.setCameraName(context, mAppWidgetId, cameraTitle);
            widgetPrefs.setCameraSource(context, mAppWidgetId, cameraSrc);
            // A null conversion result stores 5, and values above 60 are capped: typing 90 stores
            // 60, while 20 is stored as is.
            Integer prefRefresh = ControlConvert.toInteger(editTextRefresh.getText().toString());
            if (null == prefRefresh) {
                widgetPrefs.setCameraRefresh(context, mAppWidgetId, 5);
            } else {
                if (prefRefresh > 60) {
                    prefRefresh = 60;
                }
                widgetPrefs.setCameraRefresh(context, mAppWidgetId, prefRefresh);
            }

            // A new provider instance from the subclass supplies the Handler used for this one-off
            // update.
            BaseCameraAppWidgetProvider widjetProvider = createBaseViPutnikCameraAppWidgetProvider();
            Handler handler = widjetProvider.getHandler();
            ControlUpdateWidget.updateForId(context, appWidgetManager, mAppWidgetId, widjetProvider, handler);

            ControlLoadBitmap.restartPool(context);
            // Any alarm already set for this widget id and event name is cancelled before a new
            // one is started.
            ControlWidgetAlarms.cancelAlarm(BaseCameraAppWidgetConfigure.this, mAppWidgetId, getEventName());
            ControlWidgetAlarms.startCameraAlarm(BaseCameraAppWidgetConfigure.this, mAppWidgetId, getEventName());
            ControlAnalytics.logEvent(BaseCameraAppWidgetConfigure.this, "startwidget");
            finish();
        }
    };

// --------------------- Interface CameraHolderForDialog ---------------------

    @Override
    public void startCameraAgain() {
        // not implemented
    }

    /**
     * Choose group of cameras in dialog
     *
     * @param adapter from where select was performed
     * @param position position of the clicked item
     */
    public void chooseGroupOfCameras(ListAdapterGroupsOfCameras adapter, int position) {
        // The adapter returns the clicked group's name, or null, in which case nothing changes.
        final String groupName = adapter.clickOnitem(position);
        if (null != groupName) {
            ControlAnalytics.logEvent(BaseCameraAppWidgetConfigure.this, "showgruopofcamerasfromgridforwidget",
                    groupName);
           // Picking a group also switches to that group's first camera, so the group and camera
           // shown belong together.
           String firstCamera = liveImageView.getFirstCamera(groupName);
            setTextCity(groupName, firstCamera);
            showCamera(firstCamera);
        }
    }

    @Override
    public void addMenuActions() {

    }

// -------------------------- OTHER METHODS --------------------------

    @Override
    public void clickOnCamera(String cameraTitle) {
        // Only titles that liveImageView knows are shown; an unknown title is ignored.
        // clickOnFavoriteCamera below behaves the same way.
        CameraDescr descr = liveImageView.getCameraForName(cameraTitle);
        if (null != descr) {
            showCamera(descr.getName());
        }
    }

    @Override
    public void clickOnFavoriteCamera(String cameraTitle) {
        CameraDescr descr = liveImageView.getCameraForName(cameraTitle);
        if (null != descr) {
            showCamera(descr.getName());
        }
    }

    protected abstract BaseCameraAppWidgetProvider createBaseViPutnikCameraAppWidgetProvider();
    protected abstract String getEventName();

    /**
     * for camera change
     */
    protected void showCamera(String name) {
        // Titles and preview are updated first, then the live view switches to the camera's
        // descriptor.
        setTextCamera(name);
        CameraDescr camaDescr = liveImageView.getCameraForName(name);
        liveImageView.chooseCamera(camaDescr);
    }

    public void onOblaZaCreate(Bundle savedInstanceState) {
        // Setting RESULT_CANCELED first means that leaving with Back, or the finish below for a
        // missing id, tells the launcher not to add the widget.
        setResult(RESULT_CANCELED);
        ControlStyle.setTheme(getOblaZaActivity());
        setContentView(R.layout.viputnik_kamera_config);

        findTextView(R.id.TextViewIdCameraItemTitleGroupChoose).setText(ConstTextCameras.IZABERITE_GRAD);
        findTextView(R.id.TextViewIdCameraItemTitleCamChoose).setText(ConstTextCameras.IZABERITE_LOKACIJU);
        findTextView(R.id.TVViPutnikKameraConfigChooseRefresh).setText(ConstTextCameras.BROJ_SLIKA_U_MINUTI);

        configOkButton = (Button) findViewById(R.id.ViPutnikKameraConfigOk);
        configOkButton.setOnClickListener(configOkButtonOnClickListener);
        configOkButton.setText(ConstTextCameras.OK_CAMERA);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        } else {
            // Without cameras nothing is bound, so textViewTitleCam and editTextRefresh stay null
            // and the OK button just finishes.
            liveImageView = new CamerasLiveImageView(this, true);
            boolean haveCameras = liveImageView.isHaveCameras();
            if (haveCameras) {
                liveImageView.init();
                editTextRefresh = findEditText(R.id.ETViPutnikKameraConfigChooseRefresh);
                // addButtons uses liveImageView after init() and fills editTextRefresh, so it has
                // to come after both.
                addButtons();
            }
        }
        
        // The title and footer are set on every path, including the one that has already called
        // finish.
        setTitleImageMain(this, ConstTextCameras.IZBOR_KAMERE);
        ControlFooter.chooseFooterSystem(this);
    }
    
    public static void setTitleImageMain(Activity activity, String title) {
        ControlTitle.setTitleImageMain(activity, title);
    }

    private void addButtons() {
        textViewTitleGroup = (TextView) findViewById(R.id.TextViewIdCameraItemTitleGroup);
        imageViewGroup = (SmartImageView) findViewById(R.id.ImageViewCameraImageIdGroup);

        textViewTitleCam = (TextView) findViewById(R.id.TextViewIdCameraItemTitleCam);
        imageViewCam = (SmartImageView) findViewById(R.id.ImageViewCameraImageIdCam);
        textViewTitleCamSelected = (TextView) findViewById(R.id.TextViewIdCameraItemTitleCamSelected);

        // Defaults come first: the first city and its first camera. If the prefs hold a camera
        // name for this widget, as when it is reconfigured, that name replaces them.
        String randomCityWithCam = liveImageView.getFirstCity();
        String firstCamera = liveImageView.getFirstCamera(randomCityWithCam);
        setTextCity(randomCityWithCam, firstCamera);
        setTextCamera(firstCamera);

        WidgetPrefs prefs = new WidgetPrefs();
        String name = prefs.getCameraName(this, mAppWidgetId);
        if (!ConstMethods.isEmptyOrNull(name)) {
            setCurrentCameraFromParam(name);
        }
        // The refresh field is filled from the prefs even when no camera name was saved.
        int refresh = prefs.getCameraRefresh(this, mAppWidgetId);
        editTextRefresh.setText(String.valueOf(refresh));
    }

    private void setCurrentCameraFromParam(String name) {
        // Any exception is reported through ControlBugs, and the screen keeps whatever was already
        // set, at worst the defaults from addButtons.
        try {
            setTextCamera(name);
            CameraDescr camaDescr = liveImageView.getCameraForName(name);
            liveImageView.setCurrentCamera(camaDescr);
            setTextCity(camaDescr.getCity(), name);
        } catch (Exception e) {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }

    private void setTextCity(String randomCityWithCam, String randomCamera) {
        textViewTitleGroup.setText(randomCityWithCam);
        // The group preview shows the camera returned by getRandomCameraWithoutSelected for this
        // city and the selected camera, not necessarily the selected camera itself.
        randomCamera = liveImageView.getRandomCameraWithoutSelected(randomCityWithCam, randomCamera);
        CameraDescr camaDescr = liveImageView.getCameraForName(randomCamera);
        // The old bitmap is cleared and a black background set before loading. The loading
        // drawable is added only when server snapshots are turned off.
        imageViewGroup.setImageBitmap(null);
        imageViewGroup.setBackgroundColor(Color.parseColor("#000000"));
        if (!ControlCamerasConfiguration.isDisplayServerSnapshotsForCameras()) {
            imageViewGroup.setBackgroundDrawable(BaseCameraAppWidgetConfigure.this.getResources()
                .getDrawable(R.drawable.cameraloading));
        }

        String cameraSrc = ControlGetCountryCode.getUrlAndChange(camaDescr);
        ControlLoadPreviewImage.loadImage(camaDescr, imageViewGroup, cameraSrc);
        imageViewGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The live view is paused before the dialog opens, so it does not keep updating
                // behind the dialog.
                liveImageView.pauseIt();
                ControlAnalytics.logEvent(BaseCameraAppWidgetConfigure.this, "choosegroupforwidget");
                // Id 1 must match the group cases in onCreateOblaZaDialog and onPrepareDialog.
                showDialogOblaZa(1); // show group dialog
            }
        });
    }

    private void setTextCamera(String title) {
        textViewTitleCam.setText(title);
        textViewTitleCamSelected.setText(title);
        // The same preview steps as setTextCity, but for the chosen camera itself; both title
        // views show its name.
        CameraDescr camaDescr = liveImageView.getCameraForName(title);
        imageViewCam.setImageBitmap(null);
        imageViewCam.setBackgroundColor(Color.parseColor("#000000"));
        if (!ControlCamerasConfiguration.isDisplayServerSnapshotsForCameras()) {
            imageViewCam
                .setBackgroundDrawable(BaseCameraAppWidgetConfigure.this.getResources().getDrawable(R.drawable.cameraloading));
        }
        String cameraSrc = ControlGetCountryCode.getUrlAndChange(camaDescr);
        ControlLoadPreviewImage.loadImage(camaDescr, imageViewCam, cameraSrc);
        imageViewCam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liveImageView.pauseIt();
                ControlAnalytics.logEvent(BaseCameraAppWidgetConfigure.this, "choosecameraforwidget");
                // Id 2 must match the camera cases in onCreateOblaZaDialog and onPrepareDialog.
                showDialogOblaZa(2); // show camera dialog
            }
        });
    }

    @Override
    public void initCustom() {
    	// The shared static flag is raised only around super.initCustom() and lowered right after,
    	// so interstitials are off only during this screen's custom init.
    	CommandCustomImpl.disableInterstitial = true;
		super.initCustom();
		CommandCustomImpl.disableInterstitial = false;
    }    

    /**
     * Show dialogs over activity
     */
    @Override
    public Dialog onCreateOblaZaDialog(int id) {
        // Both ids build the same wide dialog from the cameras-dialog layout; onPrepareDialog
        // decides what it lists. A caught failure, or any other id, returns null.
        Dialog dialog = null;
        switch (id) {
            case 1: { // group dialog
                try {
                    AlertDialog.Builder builder = new VsAlertDialog.Builder(this, false);
                    // view
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View dialogView = factory.inflate(ActivityShowCameras.getLayoutForCamerasDialog(), null);
                    builder.setView(dialogView);
                    // create
                    dialog = builder.create();
                    ControlDialog.setDialogWide(this, dialogView);
                }
                catch (Exception e) {
                    ControlBugs.sendExceptionAsEvent(e);
                }
                break;
            }
            case 2: { // camera dialog
                try {
                    AlertDialog.Builder builder = new VsAlertDialog.Builder(this, false);
                    // view
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View dialogView = factory.inflate(ActivityShowCameras.getLayoutForCamerasDialog(), null);
                    builder.setView(dialogView);
                    // create
                    dialog = builder.create();
                    ControlDialog.setDialogWide(this, dialogView);

                }
                catch (Exception e) {
                    ControlBugs.sendExceptionAsEvent(e);
                }
                break;
            }
        }
        return dialog;
    }

    /**
     * Prepare dialogs over activity
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // This runs before each showing of the dialog, so the group or camera list is rebuilt
        // every time from liveImageView's current state.
        switch (id) {
            case 1: { // group dialog
                ControlGroupsOfCameras controlGroupsOfCameras = new ControlGroupsOfCameras(this, this, liveImageView);
                controlGroupsOfCameras.prepareDialogGroupOfCameras(dialog);
                break;
            }
            case 2: { // camera dialog
                ControlCamerasForGroup controlCameras = new ControlCamerasForGroup(this, this, liveImageView);
                controlCameras.prepareDialogCameras(dialog);
                break;
            }
        }
    }
}
