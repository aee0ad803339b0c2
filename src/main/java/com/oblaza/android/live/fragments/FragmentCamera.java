/*
 * A fragment that shows one camera feed with its name, location, date mark, position text and
 * toolbar buttons for refresh, fullscreen, share, favorite and timelapse. onCreateView reads the
 * launch arguments, binds the views, wraps the four display views in a ComplexCameraView, then
 * starts a background thread to load the camera data into a CamerasLiveImageView. Once data is
 * loaded, showCamera selects a camera by name and refreshes the labels, the toolbar, the stored
 * last-used camera id and the position text. Favorite state lives in
 * ControlFavoritesByTypesAndParams under a fixed type key. Saved instance state keeps the favorite
 * mode and the current camera id so the camera can be selected again later.
 */
package com.oblaza.android.live.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.comp.CameraDetailsListener;
import com.oblaza.android.cameras.comp.CameraHolder;
import com.oblaza.android.cameras.comp.CameraImageView;
import com.oblaza.android.cameras.comp.ControlGetDateMessage;
import com.oblaza.android.cameras.comp.IdAndColor;
import com.oblaza.android.cameras.comp.MjpegView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.CameraHolderForDialog;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.prefs.ControlSettingsCameras;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.oblaza.android.cameras.util.ControlShareImage;
import com.oblaza.android.cameras.util.ControlShowLink;
import com.oblaza.android.cameras.util.FavoriteChanged;
import com.oblaza.android.cameras.util.TimelapseChanged;
import com.oblaza.android.common.ConstTextCameras;
import com.oblaza.android.core.Action;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.android.core.progress.RunnableAction;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.live.comp.ComplexCameraView;
import com.oblaza.android.live.comp.ControlPrevNextCamera;
import com.oblaza.android.live.comp.LiveViewHolder;
import com.oblaza.android.live.comp.ShowProgress;
import com.oblaza.android.view.components.ConstImage;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.view.control.ControlWebView;

import io.multimoon.colorful.ColorPack;
import io.multimoon.colorful.ColorfulDelegate;
import io.multimoon.colorful.ColorfulKt;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Date;

public class FragmentCamera extends Fragment implements CameraHolder, CameraHolderForDialog, CameraDetailsListener, FavoriteChanged, TimelapseChanged, LiveViewHolder, ShowProgress {

	/**
	 * Type key for every favorite lookup and change; checkIsCameraFavorite passes the same literal
	 * inline, so both paths read and write the same entries.
	 */
	private static final String COM_VS_ANDROID_ACTIVITY_SHOW_BG_CAMERAS = "com.vs.android.ActivityShowBgCameras";
	/**
	 * Bundle key for the id of the camera on screen when state was saved.
	 */
	private static final String CAMERA_ID_SAVED = "cameraIdSaved";
	private static final String FAVORITE_MODE_SAVED = "favoriteModeSaved";

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the fragment;
	 * updateAfterAction posts follow-up work to it so that work runs on that thread rather than on
	 * the loader thread.
	 */
	private final Handler handler = new Handler();

	@Override
	public final Handler getHandler() {
		return this.handler;
	}

	private final ControlShowLink controlShowLink = new ControlShowLink();

	/**
	 * Built in init from the bound image, MJPEG, web and video views, then handed to the
	 * CamerasLiveImageView that loadData creates.
	 */
	private ComplexCameraView complexCameraView;
	/**
	 * Stays null until loadData runs on the background thread, so code reachable before loading
	 * finishes checks it for null.
	 */
	private CamerasLiveImageView liveImageView;
	/**
	 * Camera passed in the arguments under "camera"; when present, it is shown after loading and
	 * on every refresh.
	 */
	private CameraDescription cameraDescription;
	private boolean favorites;
	private boolean timelapse;
	private int position;
	private int size;

	private Unbinder unbinder;

	private View progressOverlay;

	@BindView(R.id.TextViewIdCameraName)
	TextView textViewIdCameraName;

	@BindView(R.id.TextViewIdCameraImportant)
	TextView textViewIdCameraImportant;

	@BindView(R.id.TextViewIdCameraPosition)
	TextView textViewIdCameraPosition;

	@BindView(R.id.TextViewIdCameraDate)
	TextView textViewDateMark;

	@BindView(R.id.ImageViewCameraId)
	CameraImageView imageView;

	@BindView(R.id.MjpegViewCameraId)
	MjpegView mjpegView;

	@BindView(R.id.VideoViewCameraId)
	VideoView videoView;

	@BindView(R.id.WebViewCameraId)
	WebView webView;

	@BindView(R.id.ImageViewCameraImageFavoriteId)
	ImageView imageViewCameraImageFavorite;

	@BindView(R.id.ImageButtonIdCameraFullscreen)
	ImageButton buttonFullscreen;

	@BindView(R.id.ImageButtonIdCameraRefreshToolbar)
	ImageView buttonIdCameraRefreshToolbar;

	@BindView(R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar)
	ImageButton buttonDocumentFavoriteAll;

	@BindView(R.id.ImageButtonIdCameraShareToolbar)
	ImageButton buttonDocumentShare;

	@BindView(R.id.ImageButtonIdCameraTimelapseOnOffToolbar)
	ImageView buttonDocumentTimelapseAll;

	@BindView(R.id.ScrollViewSystem)
	View scrollViewSystem;

	@BindView(R.id.LayoutCameraNavigation)
	View layoutCameraNavigation;

	@BindView(R.id.LinearLayoutInnerBottom)
	View linearLayoutInnerBottom;

	@Override
	public CameraDescription getCurrentCamera() {
		return this.getLiveImageView().getCurrentCamera();
	}

	/**
	 * Holds a Long camera id restored in onActivityCreated; while it is null, loadData falls back
	 * to the last used id stored in settings.
	 */
	private Object cameraIdSaved;
	/**
	 * Toggled by changeFullScreen; setLabel and showDetails consult it so they never make views
	 * visible that fullscreen has hidden.
	 */
	private boolean fullScreenLandscape;
	private RunnableAction runnableAfterProgress;

	/**
	 * Name given to the last showCamera call; the favorites button looks the camera up again by
	 * this name.
	 */
	private String name;

	private boolean favoriteMode;
	/**
	 * When true, the next onResume skips restarting the live view and clears the flag.
	 */
	private boolean noResume;

	/**
	 * -1 means no image date is known for the current camera; otherwise it holds the importance
	 * value derived from the last date.
	 */
	private int lastDate = -1;

	private String lastPosition = "";

	/**
	 * Writes the id restored earlier when no current camera is available. If cameraIdSaved is null
	 * or not a Long, the cast or unboxing throws, the exception is reported, and no id is written.
	 */
	private void savePreviousCameraId(Bundle outState) {
		try {
			Long previousCamera = (Long) this.cameraIdSaved;
			outState.putLong(CAMERA_ID_SAVED, previousCamera);
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	private void pauseLiveImageView() {
		CamerasLiveImageView liveImageView = this.liveImageView;
		if (liveImageView != null) {
			liveImageView.pauseIt();
		}
	}

	private void pauseCustomInstance() {
		CommandCustomImpl customInstance = ControlCustomInstance.getInstance();
		if (customInstance != null) {
			customInstance.pause(getActivity());
		}
	}

	/**
	 * Reapplies the argument camera and its timelapse and favorite flags, then asks the live view
	 * to reload. Nothing happens when the arguments carried no camera.
	 */
	@OnClick(R.id.ImageButtonIdCameraRefreshToolbar)
	public void reloadCamera() {
		CameraDescription camera = this.cameraDescription;
		if (camera != null) {
			this.showCameraForIntent(camera, this.timelapse, this.favorites);
			CamerasLiveImageView liveImageView = this.liveImageView;
			if (liveImageView != null) {
				liveImageView.reloadData();
			}

		}

	}

	/**
	 * Each call flips fullScreenLandscape. Entering fullscreen hides the scroll area, navigation,
	 * position, name and country-restriction text and shows the zoom-out icon; leaving restores
	 * them.
	 */
	@OnClick(R.id.ImageButtonIdCameraFullscreen)
	public void changeFullScreen() {
		ControlAnalytics.logEvent();
		this.fullScreenLandscape = !this.fullScreenLandscape;
		AppCompatActivity activity = (AppCompatActivity) this.getActivity();
		if (this.fullScreenLandscape) {
			if (this.scrollViewSystem != null) {
				this.scrollViewSystem.setVisibility(View.GONE);
			}

			if (this.layoutCameraNavigation != null) {
				this.layoutCameraNavigation.setVisibility(View.GONE);
			}

			if (this.textViewIdCameraPosition != null) {
				this.textViewIdCameraPosition.setVisibility(View.GONE);
			}

			if (this.textViewIdCameraName != null) {
				this.textViewIdCameraName.setVisibility(View.GONE);
			}

			if (this.textViewIdCameraImportant != null) {
				this.textViewIdCameraImportant.setVisibility(View.GONE);
			}

			if (this.buttonFullscreen != null) {
				this.buttonFullscreen.setImageResource(R.drawable.zoomout);
			}
			if (activity != null) {
				activity.getSupportActionBar();
			}
		} else {
			if (this.scrollViewSystem != null) {
				this.scrollViewSystem.setVisibility(View.VISIBLE);
			}

			if (this.layoutCameraNavigation != null) {
				this.layoutCameraNavigation.setVisibility(View.VISIBLE);
			}

			if (this.textViewIdCameraPosition != null) {
				this.textViewIdCameraPosition.setVisibility(View.VISIBLE);
			}

			if (this.textViewIdCameraName != null) {
				this.textViewIdCameraName.setVisibility(View.VISIBLE);
			}

			// The restriction text comes back only if it is non-empty, matching setLabel, which
			// hides it when the camera has no country restriction.
			if (this.textViewIdCameraImportant != null && this.textViewIdCameraImportant.getText().length() > 0) {
				this.textViewIdCameraImportant.setVisibility(View.VISIBLE);
			}

			if (this.buttonFullscreen != null) {
				this.buttonFullscreen.setImageResource(R.drawable.zoomin);
			}
			if (activity != null) {
				activity.getSupportActionBar();
			}
		}

	}

	/**
	 * Posts to the UI thread because the progress callbacks may arrive from the loader thread; it
	 * needs an attached activity.
	 */
	@Override
	public void setInvisible() {
		getActivity()
				.runOnUiThread(
						() -> {
							setInvisible2();
						});
	}

	private void setInvisible2() {
		progressOverlay.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setVisible() {
		getActivity()
				.runOnUiThread(
						() -> {
							setVisible2();
						});
	}

	private void setVisible2() {
		progressOverlay.setVisibility(View.VISIBLE);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// This static field is shared, so the 1.0 ratio applies to every reader of ConstImage, not
		// just this fragment.
		ConstImage.CONST_ASPECT_CAMERA = 1.0f;
		// inflate the resource layout
		View view = inflater.inflate(R.layout.page_camera_item, container, false);

		// Arguments are read before binding; missing boolean or int keys default to false and 0.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.cameraDescription = (CameraDescription) arguments.get("camera");
			this.favorites = arguments.getBoolean("cameraFromListFavorites");
			this.timelapse = arguments.getBoolean("cameraFromListTimelapse");
			this.position = arguments.getInt("position");
			this.size = arguments.getInt("size");
		}
		// Binding has to happen before init, which dereferences the bound text views and layouts
		// without null checks.
		unbinder = ButterKnife.bind(this, view);
		progressOverlay = view.findViewById(R.id.progress_overlay);
		this.setInvisible();
		this.initControlViewData();
		this.init();
		// Loading runs on a new thread, so the view is returned before any camera data exists.
		this.runCamerasSlow();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// Bundle.getLong returns 0 for a missing key, so 0 is treated as no saved camera.
			Long cameraId = savedInstanceState.getLong(CAMERA_ID_SAVED);
			if (0L != cameraId) {
				this.cameraIdSaved = cameraId;
			}
			this.setFavoriteMode(savedInstanceState.getBoolean(FAVORITE_MODE_SAVED));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.noResume) {
			this.noResume = false;
		} else {
			// The live view may still be null here if the background load has not finished yet.
			if (this.getLiveImageView() != null) {
				this.getLiveImageView().startIt();
			}

		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {//remember last camera id
		outState.putBoolean(FAVORITE_MODE_SAVED, this.isFavoriteMode());
		if (this.getLiveImageView() == null) {
			savePreviousCameraId(outState);
		} else {
			CameraDescription cameraDescription = this.getLiveImageView().getCurrentCamera();
			if (cameraDescription == null) {
				savePreviousCameraId(outState);
			} else {
				outState.putLong(CAMERA_ID_SAVED, cameraDescription.getCameraId());
				super.onSaveInstanceState(outState);
			}
		}
	}

	@Override
	public void onPause() {
		// The live view is paused before the superclass call and the custom instance after it.
		this.pauseLiveImageView();
		super.onPause();
		this.pauseCustomInstance();
	}

	@Override
	public final void onDestroyView() {
		// Unbinding after the superclass call drops the references ButterKnife set on the bound
		// views.
		super.onDestroyView();
		Unbinder unbinder = this.unbinder;
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(prefix, fd, writer, args);
	}

	/**
	 * Prepares the web view, builds the composite camera view, and applies theme colors: primary
	 * for the restriction and position text, normal accent for the name, dark accent for the
	 * navigation and bottom bar backgrounds.
	 */
	private void init() {
		if (this.webView != null) {
			ControlWebView.initWebView(getContext(), this.webView);
		}
		this.complexCameraView = new ComplexCameraView(this.imageView, this.mjpegView, this.webView, this.videoView, this);

		// colors
		ColorfulDelegate colorful = ColorfulKt.Colorful();
		int primary = colorful.getPrimaryColor().getColorPack().normal().asInt();
		this.textViewIdCameraImportant.setTextColor(primary);
		this.textViewIdCameraPosition.setTextColor(primary);

		ColorPack accentColorPack = colorful.getAccentColor().getColorPack();
		int secondary = accentColorPack.normal().asInt();
		int secondaryDarken = accentColorPack.dark().asInt();
		this.textViewIdCameraName.setTextColor(secondary);
		this.layoutCameraNavigation.setBackgroundColor(secondaryDarken);
		this.linearLayoutInnerBottom.setBackgroundColor(secondaryDarken);
	}

	/**
	 * Loads all camera data on the calling thread; any Throwable, including errors, is reported
	 * instead of propagated.
	 */
	private void initSlow() {
		try {
			this.getLiveImageView().loadAllData();
		} catch (Throwable e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

	}

	/**
	 * Runs an ActionLoadData on a fresh thread through runSlowInThreadSilent.
	 */
	private void runCamerasSlow() {
		this.runSlowInThreadSilent(new ActionLoadData(this));
	}

	/**
	 * Package-private so other classes in the package can run it after loading. With cameras
	 * present, it labels and shows the current camera and updates the toolbar and position. It
	 * then always starts the live view, shows the fullscreen button only in landscape, and finally
	 * switches to the argument camera if one was given.
	 */
	void updateAfterLoadData() {
		try {
			if (this.getLiveImageView().isHaveCameras()) {
				CameraDescription camera = this.getLiveImageView().getCurrentCamera();
				this.setLabel(camera);
				this.getLiveImageView().showCamera(camera, this);
				this.handleToolbarFavoritesAndTimelapse(this, camera);
				this.showPosition();
			}
			this.setToolbarVisibility(this, this.getLiveImageView());
			this.getLiveImageView().startIt();
			if (this.buttonFullscreen != null) {
				int orientation = this.getResources().getConfiguration().orientation;
				if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
					this.buttonFullscreen.setImageResource(R.drawable.zoomin);
					this.buttonFullscreen.setVisibility(View.VISIBLE);
				}
			}
			if (this.cameraDescription != null) {
				showCameraForIntent(this.cameraDescription, timelapse, favorites);
			}
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

	}

	/**
	 * Timelapse mode is set on ControlTimelapseOnly, whose state is shared by everything that
	 * reads it, and favorite mode is set before the camera is shown by name. Failures are only
	 * printed.
	 */
	private void showCameraForIntent(CameraDescription cameraDescription, boolean timelapse, boolean favorites) {
		try {
			ControlTimelapseOnly.setTimelapseMode(timelapse);
			this.setFavoriteMode(favorites);
			this.showCamera(cameraDescription.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void setToolbarVisibility(FragmentCamera fragment, CamerasLiveImageView liveImageView) {
		CameraDescription camera = liveImageView.getCurrentCamera();
		this.handleToolbarFavoritesAndTimelapse(fragment, camera);
	}

	/**
	 * Creates the live view over the composite view and initializes it only when it has cameras.
	 * It then chooses a camera: a restored Long id takes priority, otherwise the last used id from
	 * settings.
	 */
	void loadData() {
		try {
			this.setLiveImageView(new CamerasLiveImageView(this, this.complexCameraView));
			if (this.getLiveImageView().isHaveCameras()) {
				this.getLiveImageView().init();
			}
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

		if (this.cameraIdSaved != null) {
			if (this.getLiveImageView() != null && this.cameraIdSaved instanceof Long) {
				Long savedId = (Long) this.cameraIdSaved;
				this.getLiveImageView().chooseCameraIfExists(savedId);
			}
		} else if (this.getLiveImageView() != null) {
			Long cameraId = ControlSettingsCameras.getLastUsedCameraId(getContext());
			this.getLiveImageView().chooseCameraIfExists(cameraId);
		}

	}

	CamerasLiveImageView getLiveImageView() {
		return this.liveImageView;
	}

	private void setLiveImageView(CamerasLiveImageView liveImageView) {
		this.liveImageView = liveImageView;
	}

	@Override
	public void initControlViewData() {
		this.runnableAfterProgress = new RunnableAction();
	}

	/**
	 * action.init() runs on the calling thread before the new thread starts, so initialization
	 * always precedes the slow work inside RunnableForSlowAction.
	 */
	@Override
	public void runSlowInThreadSilent(Action action) {
		Runnable slow = new RunnableForSlowAction(this, action);
		action.init();
		Thread thread = new Thread(slow);
		thread.start();
	}

	@Override
	public void runSlowInThread() {
		// Runs the default action through the same thread-start path.
		this.runSlowInThread(new ActionDefault(this));
	}

	private void runSlowInThread(Action action) {
		Runnable slow = new RunnableForSlowAction(this, action);
		action.init();
		Thread thread = new Thread(slow);
		thread.start();
	}

	/**
	 * The name is stored first so a later favorites click targets this camera. Then come the
	 * label, the selection, the display, the toolbar, the persisted last-used id and the position.
	 * An exception skips the remaining steps and is reported.
	 */
	void showCamera(String camera) {
		try {
			this.name = camera;
			CamerasLiveImageView liveImageView = this.getLiveImageView();
			CameraDescription description = liveImageView.getCameraForName(camera);
			this.setLabel(description);
			liveImageView.chooseCamera(description);
			liveImageView.showCamera(description, this);
			this.handleToolbarFavoritesAndTimelapse(this, description);
			this.saveLastCamera(description);
			this.showPosition();
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

	}

	@Override
	public boolean isFavoriteMode() {
		return this.favoriteMode;
	}

	void setFavoriteMode(boolean favoriteMode) {
		this.favoriteMode = favoriteMode;
	}

	/**
	 * Persisting the id lets a later loadData without saved state reselect this camera.
	 */
	private void saveLastCamera(CameraDescription description) {
		if (description != null) {
			long cameraId = description.getCameraId();
			ControlSettingsCameras.addLastUsedCameraId(this.getContext(), cameraId);
		}
	}

	@Override
	public void startCameraAgain() {
		try {
			this.getLiveImageView().startIt();
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

	}


	/**
	 * Resolves the name through the live view, clears favorite mode, then shows the camera.
	 */
	@Override
	public void clickOnCamera(String name) {
		this.showNonFavoriteCamera(getLiveImageView().getCameraForName(name).getName());
	}

	@Override
	public void clickOnCameraGroup(String group) {
		// A group click shows the first camera the live view returns for that group.
		String camera = this.getFirstCamera(group);
		this.showNonFavoriteCamera(this.getLiveImageView().getCameraForName(camera).getName());
	}

	private void handleToolbarFavoritesAndTimelapse(Fragment fragment, CameraDescription description) {
		this.checkIsCameraFavorite(fragment, description);
		this.addTimelapseToToolbar(fragment);
	}

	/**
	 * Makes the favorites button visible and sets its icon from the stored state for this camera's
	 * id as text. Any failure, such as a null description, is reported.
	 */
	private void checkIsCameraFavorite(Fragment fragment, CameraDescription description) {
		try {
			if (this.buttonDocumentFavoriteAll != null) {
				this.buttonDocumentFavoriteAll.setVisibility(View.VISIBLE);
				String cameraId = String.valueOf(description.getCameraId());
				boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(this.getContext(), "com.vs.android.ActivityShowBgCameras", cameraId);
				this.formatButtonFavoritesDocument(fragment, this.buttonDocumentFavoriteAll, isFavorite);
			}
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}

	}

	/**
	 * The camera id as a string is the document id. The label built by createCameraFavoriteId is
	 * passed as the favorite document type.
	 */
	private void changeFavorites(CameraDescription description, Fragment fragment, FavoriteChanged listener) {
		String cameraId = String.valueOf(description.getCameraId());
		String favoriteDocumentType = this.createCameraFavoriteId(description);
		this.changeFavoritesMode(favoriteDocumentType, cameraId, fragment, this.buttonDocumentFavoriteAll, listener);
	}

	/**
	 * Asks the favorites store to change the entry, then reads the stored state back rather than
	 * assuming the result. It updates the button icon and tells the listener, which here is this
	 * fragment, so the favorite mark over the image follows.
	 */
	private void changeFavoritesMode(String favoriteDocumentType,
									 String documentId,
									 Fragment fragment,
									 ImageButton imageButton,
									 FavoriteChanged listener) {
		Context c = fragment.getContext();
		ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(c, favoriteDocumentType, COM_VS_ANDROID_ACTIVITY_SHOW_BG_CAMERAS, documentId);
		boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(c, COM_VS_ANDROID_ACTIVITY_SHOW_BG_CAMERAS, documentId);
		this.formatButtonFavoritesDocument(fragment, imageButton, isFavorite);
		if (listener != null) {
			listener.changedFavorites(isFavorite);
		}
	}

	/**
	 * A null context means the fragment is detached, so the icon is left unchanged.
	 */
	private void formatButtonFavoritesDocument(Fragment fragment, ImageButton imageButton, boolean isFavorite) {
		Context c = fragment.getContext();
		if (c == null) {
			return;
		}
		if (isFavorite) {
			imageButton.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.omiljeniizbaci));
		} else {
			imageButton.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.add_to_favorites));
		}
	}

	private String getFirstCamera(String group) {
		String camera = this.getLiveImageView().getFirstCamera(group);
		return camera;
	}

	@OnClick(R.id.ImageButtonIdCameraShareToolbar)
	public void shareImage() {
		ControlShareImage.shareData(this.getContext(), this.getLiveImageView());
	}

	@OnClick(R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar)
	public void changeFavorites() {
		this.changeFavorites(this.getLiveImageView().getCameraForName(this.name), this, this);
	}

	/**
	 * Produces the camera string resource, a space, then city-dash-name; for city "Cork" and name
	 * "Bridge" the result ends in " Cork-Bridge".
	 */
	private String createCameraFavoriteId(CameraDescription description) {
		return this.getString(R.string.camera) + " " + description.getCity() + "-" + description.getName();
	}

	@Override
	public void showDate(Date date) {
		// A null date stores -1; otherwise ControlGetDateMessage maps the date to an importance
		// value. showDetails then redraws both the date mark and the position.
		this.lastDate = date == null ? -1 : ControlGetDateMessage.getDateImportance(date);
		this.showDetails();
	}

	@Override
	public void showPosition(String position) {
		this.lastPosition = position == null ? "" : position;
		this.showDetails();
	}

	/**
	 * Builds the position text from the position and size passed in the arguments, for example
	 * from position 2 and size 10, and hands it to the live view.
	 */
	private void showPosition() {
		ControlPrevNextCamera prevnext = new ControlPrevNextCamera(this.getLiveImageView(), this);
		String positionText = prevnext.getTextPosition(this.position, this.size);
		this.getLiveImageView().showPosition(positionText);
	}

	/**
	 * The date mark becomes visible and takes its color and text from the importance of lastDate,
	 * including the -1 case. The position text is updated, but fullscreen keeps it hidden.
	 */
	private void showDetails() {
		if (this.textViewDateMark != null) {
			this.textViewDateMark.setVisibility(View.VISIBLE);
			IdAndColor importance = ControlGetDateMessage.getDateImportance(this.lastDate);
			this.textViewDateMark.setBackgroundColor(importance.getColor());
			this.textViewDateMark.setText(importance.getId());
		}

		if (this.textViewIdCameraPosition != null) {
			if (!this.fullScreenLandscape) {
				this.textViewIdCameraPosition.setVisibility(View.VISIBLE);
			}

			this.textViewIdCameraPosition.setText(this.lastPosition);
		}

	}

	/**
	 * When the feature is disabled, the timelapse button is removed from layout. Otherwise its
	 * icon reflects the current shared timelapse mode.
	 */
	private void addTimelapseToToolbar(Fragment fragment) {
		if (ControlTimelapseOnly.isTimelapseFeatureDisabled()) {
			if (this.buttonDocumentTimelapseAll != null) {
				this.buttonDocumentTimelapseAll.setVisibility(View.GONE);
			}
		} else {
			boolean isTimelapse = ControlTimelapseOnly.isTimelapseMode();
			this.setImageButtonTimelapseDocument(fragment, this.buttonDocumentTimelapseAll, isTimelapse);
		}

	}

	private void setImageButtonTimelapseDocument(Fragment fragment, ImageView imageButton, boolean isTimelapse) {
		Context c = fragment.getContext();
		if (c == null) {
			return;
		}
		if (isTimelapse) {
			imageButton.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.timelapseon));
		} else {
			imageButton.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.timelapseoff));
		}

	}

	/**
	 * The name line reads "name - city", so "Bridge" in "Cork" gives "Bridge - Cork". lastDate is
	 * reset to -1 and the date mark is hidden until showDate reports a date for the new camera.
	 */
	private void setLabel(CameraDescription description) {
		String cameraName = description.getName();
		String cameraPosition = cameraName + " - " + description.getCity();
		String source = description.getSource();
		this.controlShowLink.showLink(this.getActivity(), this.getView(), source);
		if (this.textViewIdCameraName != null) {
			this.textViewIdCameraName.setText(cameraPosition);
			if (!this.fullScreenLandscape) {
				this.textViewIdCameraName.setVisibility(View.VISIBLE);
			}
		}
		lastDate = -1;
		if (this.textViewDateMark != null) {
			this.textViewDateMark.setVisibility(View.GONE);
		}

		this.showFavoriteMark(description);
		this.showRefreshMark(description);
		if (this.textViewIdCameraImportant != null) {
			String onlyFromCountry = description.getOnlyFromCountry();
			// A non-empty country restriction shows one of two texts;
			// ControlGetCountryCode.changeToSnapshot picks the snapshot wording.
			if (!ConstMethods.isEmptyOrNull(onlyFromCountry)) {
				if (!this.fullScreenLandscape) {
					this.textViewIdCameraImportant.setVisibility(View.VISIBLE);
				}

				Context context = this.getContext();
				if (ControlGetCountryCode.changeToSnapshot(description)) {
					this.textViewIdCameraImportant.setText(ConstTextCameras.getTextOnlyFromCountrySnapshot(onlyFromCountry, context));
				} else {
					this.textViewIdCameraImportant.setText(ConstTextCameras.getTextOnlyFromCountry(onlyFromCountry, context));
				}
			} else {
				this.textViewIdCameraImportant.setVisibility(View.GONE);
				this.textViewIdCameraImportant.setText("");
			}
		}

	}

	/**
	 * Cameras flagged as timelapse get an invisible refresh button, which still keeps its layout
	 * space; all others get a visible one.
	 */
	private void showRefreshMark(CameraDescription camera) {
		if (this.buttonIdCameraRefreshToolbar != null) {
			boolean isSnapshot = ControlFavoriteAndTimelapseCameras.isTimelapse(camera);
			this.showRefreshMark(isSnapshot);
		}
	}

	private void showRefreshMark(boolean show) {
		if (this.buttonIdCameraRefreshToolbar == null) {
			return;
		}
		if (show) {
			this.buttonIdCameraRefreshToolbar.setVisibility(View.INVISIBLE);
		} else {
			this.buttonIdCameraRefreshToolbar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The mark over the image shows only when ControlFavoriteAndTimelapseCameras reports the
	 * camera as a favorite.
	 */
	private void showFavoriteMark(CameraDescription camera) {
		if (this.imageViewCameraImageFavorite != null) {
			Context context = this.getContext();
			boolean isFavorite = ControlFavoriteAndTimelapseCameras.isFavorite(context, camera);
			this.showFavoriteMark(isFavorite);
		}
	}

	private void showFavoriteMark(boolean show) {
		if (this.imageViewCameraImageFavorite == null) {
			return;
		}
		if (show) {
			this.imageViewCameraImageFavorite.setVisibility(View.VISIBLE);
			Context context = this.getContext();
			Drawable favoritesIcon = ControlIcons.getActionDrawableFavorites(context);
			this.imageViewCameraImageFavorite.setImageDrawable(favoritesIcon);
		} else {
			this.imageViewCameraImageFavorite.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Clicks from the camera or group lists leave favorite mode before switching cameras.
	 */
	private void showNonFavoriteCamera(String name) {
		this.clearFavoriteMode();
		this.showCamera(name);
	}

	private void clearFavoriteMode() {
		this.setFavoriteMode(false);
	}

	@Override
	public void changedFavorites(boolean isFavorite) {
		this.showFavoriteMark(isFavorite);
	}

	/**
	 * Runs the action's slow part on the calling thread, then posts the shared follow-up runnable
	 * to the handler.
	 */
	public void executeSlow(Action action) {
		action.executeSlow();
		this.updateAfterAction(action);
	}

	/**
	 * The slow and end hooks map onto initSlow and updateAfterSlow.
	 */
	public final void executeSlow() {
		this.initSlow();
	}

	public final void executeSlowEnd() {
		this.updateAfterSlow();
	}

	/**
	 * One RunnableAction, created in initControlViewData during onCreateView, is reused. Setting a
	 * new action replaces the pending one before it is posted.
	 */
	private void updateAfterAction(Action action) {
		RunnableAction runnableAfterProgress = this.runnableAfterProgress;
		runnableAfterProgress.setAction(action);

		Handler handler = this.getHandler();
		if (handler == null) {
			return;
		}

		handler.post(runnableAfterProgress);
	}

	/**
	 * Refreshes the live view after a slow load, then reloads, which reselects a camera only when
	 * the arguments carried one.
	 */
	private void updateAfterSlow() {
		this.getLiveImageView().updateAllAfterSlow();

		try {
			this.reloadCamera();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
