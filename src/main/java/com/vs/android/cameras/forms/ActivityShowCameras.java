/*
 * Runs a screen that shows one live camera at a time, with a title label, favorite mark, date and
 * position labels, previous/next and group navigation, a side drawer and four full-screen picker
 * dialogs. onOblaZaCreate binds the views and the drawer, then hands loadData to
 * runSlowInThreadSilent as the slow step and updateAfterLoadData as the follow-up step. loadData
 * builds the shared CamerasLiveImageView and chooses the starting camera. updateAfterLoadData
 * shows that camera, starts it and wires the buttons. Nearly every later call goes through
 * liveImageView. The cached lastdate and lastPosition feed showDetails, and favoriteMode and
 * fullScreenLandscape decide what is shown. Pause and destroy stop the stream, and resume restarts
 * it unless showFavorite has set dontResume.
 */
package com.vs.android.cameras.forms;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.forms.ActivityShowCamerasMain;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityDocumentList;
import com.vs.android.ActivitySettings;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CameraChangeListener;
import com.oblaza.android.cameras.comp.CameraDetailsListener;
import com.vs.android.cameras.comp.CameraHolder;
import com.oblaza.android.cameras.comp.CameraImageView;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.live.comp.ComplexCameraView;
import com.oblaza.android.cameras.comp.ControlGetDateMessage;
import com.oblaza.android.live.comp.ControlPrevNextCamera;
import com.oblaza.android.cameras.comp.IdAndColor;
import com.oblaza.android.cameras.comp.MjpegView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.vs.android.cameras.dialogs.CameraHolderForDialog;
import com.vs.android.cameras.dialogs.ControlCamerasForAll;
import com.vs.android.cameras.dialogs.ControlCamerasForFavorites;
import com.vs.android.cameras.dialogs.ControlCamerasForGroup;
import com.vs.android.cameras.dialogs.ControlGroupsOfCameras;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.dialogs.ListAdapterDrawer;
import com.vs.android.cameras.dialogs.ListAdapterGroupsOfCameras;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.prefs.ControlSettingsCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.cameras.util.ControlCamerasToolbar;
import com.vs.android.cameras.util.ControlEditCamera;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.oblaza.android.cameras.util.ControlShowLink;
import com.oblaza.android.cameras.util.FavoriteChanged;
import com.vs.android.cameras.util.TimelapseChanged;
import com.vs.android.commands.ControlCommands;
import com.vs.android.core.Action;
import com.vs.android.data.ControlConfigAppsGp;
import com.vs.android.menu.MenuAction;
import com.oblaza.android.system.ControlSystemBack;
import com.vs.android.text.ConstText;
import com.oblaza.android.view.components.ConstImage;
import com.vs.android.view.control.ControlFooter;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.control.ControlWebView;
import com.oblaza.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.adds.ControlAppWallsToToolbar;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.core.controls.ControlDialog;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.logging.ControlSendData;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.Date;
import java.util.List;

public class ActivityShowCameras extends OblaZaActivity implements CameraChangeListener, CameraHolder, CameraHolderForDialog, CameraDetailsListener, FavoriteChanged, TimelapseChanged {
	
	/**
	 * Bundle key for the shown camera id; onSaveInstanceState writes it and onRestoreInstanceState
	 * reads it back into cameraIdSaved.
	 */
	private static final String CAMERA_ID_SAVED = "cameraIdSaved";
	private static final String FAVORITE_MODE_SAVED = "favoriteModeSaved";
	/**
	 * Read once when the class loads; it picks which menu items addMenuActions adds and whether
	 * onOblaZaStart checks for a pending style restart.
	 */
	static final boolean FOREIGN_CAMERAS = ControlConfigAppsGp.isForeignCameras();
	
	
	
	/**
	 * The two result codes are compared against resultCode in onActivityResult, not against the
	 * request code.
	 */
	final static private int RESULT_CHANGE_CAMERA_ID = 1;
	final static private int RESULT_DELETE_CAMERA_ID = 2;
	/**
	 * Created in loadData, so it stays null until that step has run; showCamera, the dialog
	 * openers and showFirstCamera use it without a null check and expect loading to have finished.
	 */
	protected CamerasLiveImageView liveImageView;
	private TextView textViewDateMark,textViewIdCameraPosition, textViewIdCameraImportant, textViewIdCameraName;
	private ImageView imageViewCameraImageFavorite ;
	/**
	 * Date importance code from showDate, or -1 when there is no date; setLabel resets it to -1 on
	 * each camera change.
	 */
	int lastdate = -1;
	String lastPosition = "";
	/**
	 * Raw text of the "param1" intent extra; loadData converts it to a Long camera id.
	 */
	private String cameraIdParam;
	private ComplexCameraView complexCameraView;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	/**
	 * Set by showFavorite so that the next onOblaZaResume skips startIt once; that resume then
	 * clears it.
	 */
	private boolean dontResume = false;
	/**
	 * Holds a Long camera id restored from the bundle; when it is non-null, loadData chooses it
	 * instead of the last used camera.
	 */
	private Object cameraIdSaved = null;
	protected boolean favoriteMode = false;
	private final ControlFavoriteAndTimelapseCameras controlFavoriteCameras = new ControlFavoriteAndTimelapseCameras();
	private final ControlShowLink controlShowLink =new ControlShowLink();
	private ControlEditCamera controlEditCamera = new ControlEditCamera();

	 
	
	

	
	@Override
	public void initCustom() {
		// The flag is true only while super.initCustom runs and is reset right after, so only this
		// init call sees it set.
		CommandCustomImpl.justLoadInterstitial=true; super.initCustom();
		CommandCustomImpl.justLoadInterstitial=false;
	}
	
	@Override
	public void showDate(Date date) {
		// A null date maps to -1; otherwise ControlGetDateMessage turns the date into an
		// importance code that showDetails later turns back into a color and a label.
		if (date==null)lastdate=-1;
		else
		  lastdate = ControlGetDateMessage.getDateImportance(date);
		showDetails();
	 
	}

	@Override
	public void showPosition(String positionText) {
		// Null is stored as an empty string so showDetails never passes null to setText.
		if (positionText==null) this.lastPosition="";
		else
		 this.lastPosition= positionText;
		showDetails();
	}
	
	/**
	 * Each call redraws both labels from the cached lastdate and lastPosition, so showDate and
	 * showPosition each also refresh the other's label.
	 */
	private void showDetails() {
		if (textViewDateMark!=null) {
			textViewDateMark.setVisibility(View.VISIBLE);
			IdAndColor additionalData = ControlGetDateMessage.getDateImportance(lastdate) ;
		    textViewDateMark.setBackgroundColor(additionalData.getColor());
		    textViewDateMark.setText(additionalData.getId());
		}
		if (textViewIdCameraPosition!=null) {
			// The text is updated even in full screen, but the label is only made visible outside
			// it, so leaving full screen shows the current position.
			if (!fullScreenLandscape)	textViewIdCameraPosition.setVisibility(View.VISIBLE);
			textViewIdCameraPosition.setText(lastPosition);
		}
		
	}
	

	
	// this method is used for hardware backbutton
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In list-main-screen mode the key goes only to the default handling; otherwise
		// ControlSystemBack sees it first, and super.onKeyDown still runs in both cases.
		if (!ActivityShowCamerasMain.isUseListForMainScreen())
		  if (isHandleBackButton())
				ControlSystemBack.handleKeyDown(keyCode, event, this);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	// this method is used for user interface backbutton
	public void onBackPressed() {
		// In list mode the default back runs; otherwise ControlSystemBack handles back, or the
		// activity finishes when a subclass makes isHandleBackButton return false.
		if (!ActivityShowCamerasMain.isUseListForMainScreen()) {
			if (isHandleBackButton())
				ControlSystemBack.onBackPressed(this);
			else
				finish();
		}
		else super.onBackPressed();
	}

		
	
	public void prevCamera() {
		// Each navigation call builds a fresh ControlPrevNextCamera over the current
		// liveImageView, so no navigation state is kept between calls in this class.
		new ControlPrevNextCamera(liveImageView, this).prevCamera();
	}
	
	public void nextCamera() {
		new ControlPrevNextCamera(liveImageView, this).nextCamera();
	}
	public boolean isFavoriteMode() {
		return favoriteMode;
	}
	
	public void prevGroup() {
		new ControlPrevNextCamera(liveImageView, this).prevGroup();
	}
	
	public void nextGroup() {
		new ControlPrevNextCamera(liveImageView, this).nextGroup();
	}
	
	@Override
	protected void onOblaZaStart() {
		// Only foreign builds check the restart flag; it is cleared before ControlStyle.restart so
		// the restart happens once per request.
		if (FOREIGN_CAMERAS)
		  if (ControlCommands.isRestartSystem()) {
			  ControlCommands.setRestartSystem(false);
			  ControlStyle.restart(this);
		  }
		
	}

	@Override
	public void addMenuActions() {		
		// Foreign builds get the favorites and settings items; the other builds get
		// addMenuExportImport, which adds nothing, followed by addMenuBack.
		if (FOREIGN_CAMERAS) {
		 getControlMenu().addMenuAction(new MenuAction(0, 4, 4, ConstText.OMILJENE) {
			@Override
			public void execute() {
				controlFavoriteCameras.showDocumentsFavoritesAll(ActivityShowCameras.this);
			}
			
		 });
		 
		 
		 getControlMenu().addMenuAction(new MenuAction(0, 5, 5, ConstText.BOJE) {
				@Override
				public void execute() {
					start(ActivityShowCameras.this, ActivitySettings.class);
				}
				
			 });
		}
		else {
	 
		 addMenuExportImport();
		 
		
	    addMenuBack();	
		}
		 
	}


	@Override
	public void initSlow() {
		// Catches Throwable, not just Exception, so even errors from loading all data are reported
		// as events and not rethrown.
		try {
		  liveImageView.loadAllData();
		}catch (Throwable e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}
	
	private void loadData() {
		try 	{
			// A new live view is built on every call around the ComplexCameraView from
			// onOblaZaCreateReal, and this activity is registered as its CameraChangeListener.
			liveImageView = new CamerasLiveImageView(this, complexCameraView);
			liveImageView.setCameraChangeListener(this);
			if (liveImageView.isHaveCameras()) {
		        liveImageView.init();
		        // The intent camera is only chosen when cameras exist and the param is non-empty;
		        // it is also stored as the last used id.
		        if (!ConstMethods.isEmptyOrNull(cameraIdParam)) {
		        	Long cameraId = ControlConvert.toLong(cameraIdParam);
		        	liveImageView.chooseCameraIfExists(cameraId);
		        	ControlSettingsCameras.addLastUsedCameraId(this,cameraId);
		        }
	        }
		}
		catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
		
		// A restored id wins over the last used one. Example: param "42" with no saved state
		// chooses 42, stores 42 as last used, then this else branch reads 42 back and chooses it
		// again; with a restored id of 7, camera 42 is chosen first and then replaced by 7 if 7
		// exists.
		if (this.cameraIdSaved!=null) {
			if (liveImageView != null) {
			    // The instanceof check guards the cast, because the field is declared as Object.
			    if (cameraIdSaved instanceof Long) {
			    	// last shown camera
		          Long longCameraId = (Long) cameraIdSaved;
		          liveImageView.chooseCameraIfExists(longCameraId);
			    }
			}
		}
		else {
		  if (liveImageView != null) {
			// last used camera
			Long cameraId = ControlSettingsCameras.getLastUsedCameraId	(this);
			liveImageView.chooseCameraIfExists(cameraId);
		  }
		}
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the favorite result leads to any action: the started list activity returns
        // ACTIVITY_ID and ACTIVITY_PARAM extras, and showFavorite reads the param as a camera id.
        if (resultCode == RESULT_DELETE_CAMERA_ID) {
		}
        else 
		 if ( resultCode == RESULT_CHANGE_CAMERA_ID) {
		 }
        // a favorite camera was picked in the started activity
        else if (resultCode == ActivityDocumentList.RESULT_SHOW_FAVORITE_DOCUMENT_ID) {
        	// data and its extras are used without null checks, so a favorite result must always
        	// carry both strings.
        	Bundle extras = data.getExtras();
        	String activityId = extras.getString("ACTIVITY_ID");
        	String activityParam = extras.getString("ACTIVITY_PARAM");
          showFavorite(activityId, activityParam);
    	}
    	
	}





	@Override
	public Dialog onCreateOblaZaDialog(int id) {
		// Ids 1 to 4 all build the same full-screen shell from getLayoutForCamerasDialog;
		// onPrepareDialog fills it per id. Any other id, or an exception while building, returns
		// null.
		Dialog dialog = null;
		
		switch (id) {
		case 1:
							try {	
								android.app.AlertDialog.Builder builder = new VsAlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen,false); 
						       LayoutInflater inflater = LayoutInflater.from(this);
						       View layout = inflater.inflate(getLayoutForCamerasDialog(), null);
						       builder.setView(layout);
						       dialog = builder.create();	
						       ControlDialog.setDialogFullScreen(this, layout);
							} catch (Exception e) {
								ControlBugsSimple.sendExceptionAsEvent(e);
							}
            break;
		case 2:
							try {	
								android.app.AlertDialog.Builder builder = new VsAlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen,false);
						       LayoutInflater inflater = LayoutInflater.from(this);
						       View layout = inflater.inflate(getLayoutForCamerasDialog(), null);
						       
						       builder.setView(layout);
						       dialog = builder.create();	
						       ControlDialog.setDialogFullScreen(this, layout);
							} catch (Exception e) {
								ControlBugsSimple.sendExceptionAsEvent(e);
							}

            break;
		case 3:
							try {
								android.app.AlertDialog.Builder builder = new VsAlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen,false);
						       LayoutInflater inflater = LayoutInflater.from(this);
						       View layout = inflater.inflate(getLayoutForCamerasDialog(), null);
						       
						       builder.setView(layout);
						       dialog = builder.create();	
						       ControlDialog.setDialogFullScreen(this, layout);
							} catch (Exception e) {
								ControlBugsSimple.sendExceptionAsEvent(e);
							}

            break;
		case 4:
							try {
								android.app.AlertDialog.Builder builder = new VsAlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen,false);
						       LayoutInflater inflater = LayoutInflater.from(this);
						       View layout = inflater.inflate(getLayoutForCamerasDialog(), null);
						       
						       builder.setView(layout);
						       dialog = builder.create();	
						       ControlDialog.setDialogFullScreen(this, layout);
							} catch (Exception e) {
								ControlBugsSimple.sendExceptionAsEvent(e);
							}

            break;
			default:	
				break;
		}
		return dialog;
		
	}
	
	


	@Override
	protected void onOblaZaDestroy() {
		// Destroy and pre-pause both stop the stream through pauseIt; the null check covers the
		// time before loadData has created the view.
		if (liveImageView!=null) liveImageView.pauseIt();
	}

	 




	protected void onOblaZaPausePre() {
		if (liveImageView!=null) liveImageView.pauseIt();
	}

	
	/**
	 * Toggled only by changeFullScreenMode; showDetails and setLabel read it so they do not make
	 * labels visible again while in full screen.
	 */
	private boolean fullScreenLandscape = false;
	

	
	/**
	 * Static so every dialog id inflates the same group-of-cameras layout.
	 */
	public static int getLayoutForCamerasDialog() {
		return R.layout.layout_group_of_cameras; 
	}
	
	/**
	 * Mapping of ids to content: 1 groups, 2 cameras of the current group, 3 favorites, 4 all
	 * cameras. These match showGroups, showCameras, showFavoritesDialog and showAllCameras.
	 */
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 1:
			new ControlGroupsOfCameras(this,this, this.liveImageView).prepareDialogGroupOfCameras(dialog);
			break;
		case 2:
			new ControlCamerasForGroup(this,this, this.liveImageView).prepareDialogCameras(dialog);
			break;
		case 3:
			new ControlCamerasForFavorites(this,this, this.liveImageView).prepareDialogCameras(dialog);
			break;
		case 4:
			new ControlCamerasForAll(this,this, this.liveImageView).prepareDialogCameras(dialog);
			break;
		}
 		
	};
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// getLong returns 0 for a missing key and autoboxing never yields null, so 0 is what marks
		// "no saved camera". getBoolean likewise falls back to false.
		Long cameraIdLong = savedInstanceState.getLong(CAMERA_ID_SAVED);
		if ((cameraIdLong!=null) && (cameraIdLong != 0))
           this.cameraIdSaved = cameraIdLong;
	    
		Boolean favoriteFlag = savedInstanceState.getBoolean(FAVORITE_MODE_SAVED);
		if (favoriteFlag != null) this.favoriteMode=favoriteFlag;
	}
	
	@Override
	protected void onOblaZaResume() {
		 // Resume restarts the stream unless a favorite was just picked; in that case the flag is
		 // used up once and showCamera has already shown the camera.
		 if (!dontResume) {
		  if (liveImageView != null) liveImageView.startIt();
		 }
		 else this.dontResume = false;
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Dialogs 1, 2, 3 and 4 are removed so they are built again through onCreateOblaZaDialog and
		// refilled in onPrepareDialog after a restore.
		try {
			this.removeDialog(2);
			this.removeDialog(1);
			this.removeDialog(3);
			this.removeDialog(4);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

		super.onSaveInstanceState(savedInstanceState);
		// Favorite mode is always saved. The camera id comes from the current camera, or from the
		// previously restored id when the view or the current camera is missing.
		savedInstanceState.putBoolean(FAVORITE_MODE_SAVED, this.isFavoriteMode());

		if (liveImageView == null) {
           savePreviousCameraId(savedInstanceState);
           return;
		}

		

		CameraDescription camera = liveImageView.getCurrentCamera();
		if (camera == null) {
           savePreviousCameraId(savedInstanceState);
           return;
		}
	  	
		savedInstanceState.putLong(CAMERA_ID_SAVED, camera.getCameraId());
		
	}
	
	
	
	
	
	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		// The bundle is not read here; saved camera and mode come in through
		// onRestoreInstanceState.
		onOblaZaCreateReal();
	}

	

	
	
	public void onOblaZaCreateReal() {
		
		
		try 	{
			
			Intent intentCreated = getIntent();
			if (intentCreated != null) {
				Bundle extras = intentCreated.getExtras();
				if (extras!=null) {
					// The camera to open, as text; it is parsed later in loadData.
					cameraIdParam = extras.getString("param1"); 
				}
			}
		
        // The global camera aspect is set to 1.0 before the layout and views are created.
        ConstImage.CONST_ASPECT_CAMERA = 1.0;
		
		
		
		// The theme is applied before setContentView, since Android reads the theme when the views
		// are inflated.
		ControlStyle.setTheme(getOblaZaActivity());
		setContentView(R.layout.layout_system_cameras );
		
		ControlAds.addAdMob(findLinearLayout(R.id.LinearLayoutTopAdId), this);
		
		
        // Image, MJPEG and web views are combined into one ComplexCameraView; the web view is only
        // set up when the layout has one, and the text and image views may be null, which every
        // later use checks.
        CameraImageView imageView = (CameraImageView)findViewById(R.id.ImageViewCameraId);
        MjpegView mjpegView = (MjpegView)findViewById(R.id.MjpegViewCameraId);
   	    WebView webView = (WebView)findViewById(R.id.WebViewCameraId);
   	    if (webView != null)
   	      ControlWebView.initWebView(this, webView);
   	    textViewDateMark = findTextView(R.id.TextViewIdCameraDate);
   	    textViewIdCameraPosition = findTextView(R.id.TextViewIdCameraPosition);
   	    textViewIdCameraImportant = findTextView(R.id.TextViewIdCameraImportant);
   	    textViewIdCameraName = findTextView(R.id.TextViewIdCameraName);
   	    imageViewCameraImageFavorite = findImageView(R.id.ImageViewCameraImageFavoriteId);
   	    
        complexCameraView = new ComplexCameraView(imageView,mjpegView,webView, null, this);
        
        ControlAppWallsToToolbar.addAppWallToMenuAndCheck(this);
        
        
    	ListAdapterDrawer adapter = new ListAdapterDrawer(this);
    	mDrawerLayout = (DrawerLayout ) findViewById(R.id.drawer_layout);
    	mDrawerList = (ListView) findViewById(R.id.left_drawer);
    	mDrawerList.setAdapter(adapter);
    	// Drawer clicks close the drawer and run the adapter's action for the clicked row.
    	mDrawerList.setOnItemClickListener(new DrawerItemClickListener(mDrawerLayout,adapter));
		
		}catch (Exception e) {
			// An error while setting up views is reported, but camera loading and sendData still
			// run after it.
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
		
        runCamerasSlow();
		
		try {
		   ControlSendData.sendData(this);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
		
		
	
	}
	

	
	public void showDocumentsFavoritesAll() {
		controlFavoriteCameras.showDocumentsFavoritesAll(this);
	}

	public void showSettings() {
		start(this, ActivitySettings.class);
	}


	private void runCamerasSlow() {

	    
		// executeSlow runs loadData and updateAfterSlow runs updateAfterLoadData; the message and
		// title texts are for the progress display.
		runSlowInThreadSilent(new Action() {

			@Override
			public void init() {
			}

			@Override
			public void executeSlow() {
				loadData();
			}

			@Override
			public void updateAfterSlow()   {
        	updateAfterLoadData();
			}

			@Override
			public String getMessage() {
				return ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA;
			}

			@Override
			public String getTitle() {
				return ConstTextCameras.UČITAVAM_PODATKE_KAMERE;
			}
			
		}) ;
	}

	private void savePreviousCameraId(Bundle savedInstanceState) {
		try {
			// With a null cameraIdSaved, unboxing throws; the catch reports it and the key stays
			// unset, so a later restore reads 0 and treats that as no camera.
			savedInstanceState.putLong(CAMERA_ID_SAVED, (Long) cameraIdSaved);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}
	
	
    private void setLabel(CameraDescription camera){
        // Title text is name and city joined by " - ", e.g. "Bridge - Riverside"; the same text
        // goes to the title and to the name label.
        String label = camera.getName() + " - " + camera.getCity();
        getOrCreateControlOblaZaActivityData().setTextTitle(label);
        String link = camera.getSource();
        controlShowLink.showLink(this, getWindow().getDecorView(), link);
        if (this.textViewIdCameraName!=null)
        	this.textViewIdCameraName.setText(label);
        // The date mark is hidden and reset until showDate reports a date for the new camera.
        this.lastdate = -1;
        if (this.textViewDateMark!=null)
        	this.textViewDateMark.setVisibility(View.GONE);
        showFavoriteMark(camera);
        if (this.textViewIdCameraImportant!=null) {
        	String importantMessage = camera.getOnlyFromCountry();
        	// A non-empty country restriction shows one of two messages, chosen by whether
        	// ControlGetCountryCode switches this camera to a snapshot.
        	if (!ConstMethods.isEmptyOrNull(importantMessage)) {
        		if (!fullScreenLandscape) 
        			textViewIdCameraImportant.setVisibility(View.VISIBLE);
        		if (ControlGetCountryCode.changeToSnapshot(camera))
        		 textViewIdCameraImportant.setText("Snapshot from our server. Live camera viewable only from: " + importantMessage);
        		else
       			 textViewIdCameraImportant.setText("Camera viewable only from: " + importantMessage);
        	}
        	else {
        		 // The text is cleared too, because changeFullScreenMode only shows this message
        		 // again when its text is not empty.
        		 textViewIdCameraImportant.setVisibility(View.GONE);
        		 textViewIdCameraImportant.setText("");
        		
        	}
        	
        }
        

        
    	
    }





	public void showFavoriteMark(CameraDescription camera) {
		if (imageViewCameraImageFavorite != null) {
			boolean favorite = ControlFavoriteAndTimelapseCameras.isFavorite(this, camera);
			showFavoriteMark(favorite);
		}
	}
	/**
	 * A non-favorite uses INVISIBLE instead of GONE, so the mark keeps its space in the layout.
	 */
	public void showFavoriteMark(boolean favorite) {
		if (imageViewCameraImageFavorite == null) return;
		if (favorite) {
			imageViewCameraImageFavorite.setVisibility(View.VISIBLE);					 
			Drawable drawable = ControlIcons.getActionDrawableFavorites(this);
			imageViewCameraImageFavorite.setImageDrawable(drawable);
		}
		 
		else
			imageViewCameraImageFavorite.setVisibility(View.INVISIBLE);
	}

	private void setTextCamera(String cameraName) {
	}

	@Override
	public Context getCameraContext() {
		return this;
	}

	/**
	 * Leaving favorite mode here and entering it in showFavoriteCamera, which also turns timelapse
	 * mode off, sets what the favorites toolbar state reflects when showCamera runs.
	 */
	public void showNonFavoriteCamera(String cameraId) {
		clearFavoriteMode();
		showCamera(cameraId);
	}
	
	public void clearFavoriteMode() {
		this.favoriteMode = false;
		
	}

	public void putInFavoriteMode() {
		this.favoriteMode = true;
		ControlTimelapseOnly.setTimelapseMode(false);
		
	}
	
	
	public void showFavoriteCamera(String cameraName) {
		putInFavoriteMode();
		showCamera(cameraName);
	}
	
	
	@Override
	public void showCamera(String cameraName) {
		showCamera(cameraName, false);
	}
	
	public void showCameraDisableAd(String cameraName) {
		showCamera(cameraName, true);
	}
	
	/**
	 * Looks the camera up by name, then updates the label, chooses and shows it, refreshes the
	 * favorite and timelapse toolbar, stores it as last used and finally recomputes the position
	 * text for the newly chosen camera. Any exception is reported and not rethrown.
	 */
	public void showCamera(String cameraName, boolean disableAd) {
		try {
		
		setTextCamera(cameraName);
		CameraDescription camera = this.liveImageView.getCameraForName(cameraName);
	    setLabel(camera);
		liveImageView.chooseCamera(camera);
		
		liveImageView.showCamera(cameraName, camera);

		controlFavoriteCameras.handleToolbarFavoritesAndTimelapse(this, camera, this, this);
		saveLastCamera(camera);
		showPosition();
	
		}catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
		
	}
	
	

	/**
	 * A null camera (name not found) leaves the stored last used id unchanged.
	 */
	private void saveLastCamera(CameraDescription camera) {
		if (camera != null)
			ControlSettingsCameras.addLastUsedCameraId(this,camera.getCameraId());
	}

	@Override
	public void startCameraAgain() {
		try {
		  this.liveImageView.startIt();
		}catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	@Override
	public void chooseGroupOfCameras(ListAdapterGroupsOfCameras listGroupsAdapter, int position) {
		// clickOnitem returns the group string, or null, which is ignored; otherwise the group's
		// first camera is shown outside favorite mode.
		String formatedCityGroup = listGroupsAdapter.clickOnitem(position);
		if (formatedCityGroup!=null)
		 {
			String city = formatedCityGroup;
			ControlAnalytics.logEvent("showgruopofcamerasfromgrid", city);
		  setTextGroup(city);
		  showNonFavoriteCamera(this.liveImageView.getFirstCamera(formatedCityGroup));

		 }	
		
	}

	@Override
	public void clickOnCamera(String cameraId) {
		// The given string is looked up through getCameraForName and the camera is then shown by
		// its name.
		CameraDescription camera = this.liveImageView.getCameraForName(cameraId);
		showNonFavoriteCamera(camera.getName());
	}

	
	
	protected void updateAfterLoadData() {
		try {
		
		// Footer and ad are added even when there are no cameras; the title, formatting and first
		// display only run when cameras exist.
		ControlFooter.chooseFooter(this);
		
		ControlAds.addAdMob(findLinearLayout(R.id.LinearLayoutSystemCustomView), this);
		
		if (liveImageView.isHaveCameras()) {
			setTitleImage(this);

		    liveImageView.formatImageView();
			ControlCamerasToolbar.formatButtons(this,liveImageView);
			
			CameraDescription camera = liveImageView.getCurrentCamera();
			setLabel(camera);
			liveImageView.showCamera(camera);
			controlFavoriteCameras.handleToolbarFavoritesAndTimelapse(this,camera, this, this);
			showPosition();
			
		}
			// Favorites and toolbar visibility are handled whether or not cameras exist, and
			// startIt always runs.
			controlFavoriteCameras.showFavoritesAll(this);
			ControlCamerasToolbar.setToolbarVisibility(this,liveImageView,controlFavoriteCameras, this, this);

		liveImageView.startIt();
		
		
		// Optional navigation buttons are only wired when the layout has them; the fullscreen
		// button starts with the zoom-in icon to match fullScreenLandscape being false.
		ImageButton buttonFullscreen= findImageButtonView(R.id.ImageButtonIdCameraFullscreen);
	    if (buttonFullscreen != null) {
	    	
	    	buttonFullscreen.setOnClickListener(new ImageView.OnClickListener() {
	    		   public void onClick(View v) {
	   				ControlAnalytics.logEvent();

	    			changeFullScreenMode(buttonFullscreen);
	    		   }
	    	});
	    	buttonFullscreen.setImageResource(R.drawable.zoomin);
	    	buttonFullscreen.setVisibility(View.VISIBLE);
	    }
	    
	    ImageButton buttonPrev = findImageButtonView(R.id.ImageButtonIdCameraPrev); 
		if (buttonPrev != null) {
		
			buttonPrev.setOnClickListener(new ImageView.OnClickListener() {
	    		   public void onClick(View v) {
	   				ControlAnalytics.logEvent();
	    			prevCamera();
	    		   }
	    	});
			
			
	        buttonPrev.setVisibility(View.VISIBLE);
		}
		 
		ImageButton buttonNext = findImageButtonView(R.id.ImageButtonIdCameraNext);
		if (buttonNext != null) {
			buttonNext.setOnClickListener(new ImageView.OnClickListener() {
	    		   public void onClick(View v) {
	   				ControlAnalytics.logEvent();
	    			nextCamera();
	    		   }
	    	});
		buttonNext.setVisibility(View.VISIBLE);
		}
		
		// The first and last buttons move by group, not by camera.
		ImageButton buttonFirst = findImageButtonView(R.id.ImageButtonIdCameraFirst); 
		if (buttonFirst != null) {
			buttonFirst.setOnClickListener(new ImageView.OnClickListener() {
	    		   public void onClick(View v) {
	   				ControlAnalytics.logEvent();
	    			prevGroup();
	    		   }
	    	});
			
			
	        buttonFirst.setVisibility(View.VISIBLE);
		}
		
		ImageButton buttonLast = findImageButtonView(R.id.ImageButtonIdCameraLast);
		if (buttonLast != null) {
			buttonLast.setOnClickListener(new ImageView.OnClickListener() {
	    		   public void onClick(View v) {
	   				ControlAnalytics.logEvent();
	    			nextGroup();
	    		   }
	    	});
			buttonLast.setVisibility(View.VISIBLE);
		}
		
		// These three toolbar buttons are used without null checks, so the layout is expected to
		// contain them; they open dialogs 1, 2 and 4.
		ImageButton buttonGroups = findImageButtonView(R.id.ImageButtonIdGroupsToolbar);
		ImageButton buttonCameras = findImageButtonView(R.id.ImageButtonIdCamerasToolbar);
		ImageButton buttonSearch = findImageButtonView(R.id.ImageButtonIdSearchToolbar);
		
		buttonGroups.setOnClickListener(new ImageView.OnClickListener() {
 		   public void onClick(View v) {
				ControlAnalytics.logEvent();
 			showGroups();
 		   }
 	    });
		
		buttonCameras.setOnClickListener(new ImageView.OnClickListener() {
	  		   public void onClick(View v) {
	 				ControlAnalytics.logEvent(); 		    			showCameras();
	  		   }
	  	    });
		
		buttonSearch.setOnClickListener(new ImageView.OnClickListener() {
	  		   public void onClick(View v) {
	 				ControlAnalytics.logEvent(); 		    			showAllCameras();
	  		   }
	  	    });
		
	}catch (Exception e) {
		ControlBugsSimple.sendExceptionAsEvent(e);
	}
		
	}
	

	private void setTitleImage(ActivityShowCameras oblaZaActivity) {
		// The title icon id is fixed; when no drawable is found for it, no home action is set and
		// the drawer can only be opened from the layout.
		String titleImageId = "automobili";
		final Drawable drawable = ControlIcons.getDrawableTypesSmall(this,titleImageId);
		if (drawable==null) return;
		
	    ActionBar actionBar = ControlTitle.getActionBar(getOblaZaActivity());
	    if (actionBar != null) {
	      
	      actionBar.setHomeAction(new ActionBar.ActionDrawable() {

			@Override
			public Drawable getDrawable() {
				return drawable;
			}

			@Override
			public String getId() {
				return "title";
			}
			
			@Override
			public void performAction(View view) {
				// The home action toggles the left drawer open or closed.
				if (mDrawerLayout != null) {
				   if (mDrawerLayout.isDrawerOpen(mDrawerList))
					  mDrawerLayout.closeDrawer(mDrawerList);
				   else
					  mDrawerLayout.openDrawer(mDrawerList);
				}
				
			}
			
			
		});
	  
	    }
		
	}

	public void showPosition() {
         // The position text is computed from the current camera and pushed into the live view,
         // which can report it back through showPosition(String).
         String textPosition = new ControlPrevNextCamera(this.liveImageView,this).getTextPosition();
		 this.liveImageView.showPosition(textPosition);
	}
	
	
	
	private void changeFullScreenMode(ImageButton buttonFullscreen) {
		
		// Full screen hides the scroll view, top toolbar, navigation, position label and message.
		// Leaving it shows them again, except that the message returns only if it has text: e.g.
		// text "Camera viewable only from: X" comes back, while an empty text stays hidden.
		this.fullScreenLandscape = !this.fullScreenLandscape;
		
		View scrollView = findViewById(R.id.ScrollViewSystem);
		View systemTopToolbarLayout = findViewById(R.id.LinearLayoutInnerTop);
		View navigationLayout = findViewById(R.id.LayoutCameraNavigation);
		View labelLayout = findViewById(R.id.TextViewIdCameraPosition);
		View messageLayout = findViewById(R.id.TextViewIdCameraImportant);
		
		
		if (this.fullScreenLandscape) {
	        if (scrollView!=null)
	              scrollView.setVisibility(View.GONE);
			
	        if (systemTopToolbarLayout!=null)
			  systemTopToolbarLayout.setVisibility(View.GONE);
	        
	        if (navigationLayout!=null)
	        	navigationLayout.setVisibility(View.GONE);
	        
	        if (labelLayout!=null)
	        	labelLayout.setVisibility(View.GONE);
	        
	        if (messageLayout!=null)
	        	messageLayout.setVisibility(View.GONE);
	        
	         if (buttonFullscreen!=null)
	          buttonFullscreen.setImageResource(R.drawable.zoomout);
		}
		else {
	        if (scrollView!=null)
	              scrollView.setVisibility(View.VISIBLE);
			
	        if (systemTopToolbarLayout!=null)
	         systemTopToolbarLayout.setVisibility(View.VISIBLE);
	        
	        if (navigationLayout!=null)
	        	navigationLayout.setVisibility(View.VISIBLE);

	        if (labelLayout!=null)
	        	labelLayout.setVisibility(View.VISIBLE);
	        
	        if (messageLayout!=null && textViewIdCameraImportant!=null && textViewIdCameraImportant.getText().length()>0)
	        	messageLayout.setVisibility(View.VISIBLE);
	        
	         if (buttonFullscreen!=null)
	            buttonFullscreen.setImageResource(R.drawable.zoomin);
		}
		
	}



	@Override
	public void updateAfterSlow() {
		this.liveImageView.updateAllAfterSlow();
		
	}



	@Override
	public void showFavorite(String activityId, String activityParam) {
		// The flag is set before any check, so even an unparseable param skips the next resume
		// restart. Example: param "15" becomes 15L, the camera is looked up in the global camera
		// list, and its city and name are shown in favorite mode.
		this.dontResume = true;
		Long cameraId = ControlConvert.toLong(activityParam);
		if (cameraId != null) {
			if (this.liveImageView != null) {
				CameraDescription camera = ControlCamerasListAndroid.getControlCamerasList().getCameraForId(cameraId);
				if (camera!=null) {
					putInFavoriteMode();
                    String cameraName = camera.getName();
                    this.setTextGroup(camera.getCity());
					this.showCamera(cameraName);
				}
			}
			
		}
	}

	 


	@Override
	public void clickOnFavoriteCamera(String cameraId) {
		// The lookup here is done on the view's own list; a null result shows nothing.
		CameraDescription camera = this.liveImageView.getCameraForName(cameraId);
		if (camera != null)
		  showFavoriteCamera(camera.getName());
		
	}

	
	
	
	
	public void showFavoritesDialog() {
 		// Each dialog opener pauses the stream first; the listener is run right away in the same
 		// call.
 		liveImageView.pauseIt();
		// A plain Activity: the listener runs at once, as CommandCustomImpl does when no ad shows.
		new ListenerExecute() {
			
			@Override
			public void execute() {
				showDialogOblaZa(3);
				
			}
		}.execute();
 		
 	
	}
	
	public void showGroups() {
 		liveImageView.pauseIt();
		new ListenerExecute() {
			 
			@Override
			public void execute() {
		           showDialogOblaZa(1);		
			}
		}.execute();
 		
	}
	
	public void showCameras() {
 		liveImageView.pauseIt();
		new ListenerExecute() {
			 
			@Override
			public void execute() {
		           showDialogOblaZa(2);		
			}
		}.execute();

	}
	

	public void showAllCameras() {
 		liveImageView.pauseIt();
		new ListenerExecute() {
			 
			@Override
			public void execute() {
		           showDialogOblaZa(4);		
			}
		}.execute();
 				
	}
	
	
	private void addMenuExportImport() {
 
	}	
	
	/**
	 * The drawer reference is passed in the constructor, and each click closes all drawers before
	 * running the chosen action.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
    	
    	private DrawerLayout mDrawerLayout;
    	private ListAdapterDrawer drawerAdapter;
         public DrawerItemClickListener(DrawerLayout mDrawerLayout, ListAdapterDrawer adapter) {
			this.mDrawerLayout = mDrawerLayout;
			this.drawerAdapter = adapter;
		}

		@Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
 		      mDrawerLayout.closeDrawers();
            drawerAdapter.getSystemAction(position).executeIt();
            }
       }
       
	

	

	 
	@Override
	public boolean reuseProgresDialog() {
		// Returning true asks the base activity to reuse its progress dialog across slow tasks.
		return true;
	}

	@Override
	public void changedFavorites(boolean favorite) {
		showFavoriteMark(favorite);
	    
	}

	@Override
	public void changedTimelapse(boolean timelapse) {
		// Any timelapse change leaves favorite mode and jumps to the first camera of the full
		// list.
		clearFavoriteMode();
		showFirstCamera();
	}

	public void showFirstCamera() {
		// An empty list returns without pausing; otherwise the stream is paused before the first
		// entry is shown by name.
		List<String> cameras = this.liveImageView.getListCamerasAll();
		if (cameras.size()==0) return;
		String cameraId = cameras.get(0);
		this.liveImageView.pauseIt();
		this.showCamera(cameraId);
		
	}

	public void setTextGroup(String text) {
	}

	protected void initStrict() {
	}

	
	/**
	 * Subclasses may return false so that onBackPressed finishes the activity instead of calling
	 * ControlSystemBack.
	 */
	protected boolean isHandleBackButton() {
		return true;
	}


	
	 
}
