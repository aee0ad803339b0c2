/*
 * Holds the camera catalogue and shows one camera at a time. values() fills the camera list lazily
 * from ControlCamerasListAndroid on first use, and initData indexes it into an ordered city list,
 * a city-to-camera-names map and a name-to-description map, which the list and count queries read.
 * While ControlTimelapseOnly reports timelapse mode, those queries return only cameras whose
 * description is timelapse, and only cities that have one. The show methods choose among the image
 * view and the web, MJPEG and video views of the ComplexCameraView by the description's HTML and
 * stream flags, hiding and stopping the others.
 */
package com.oblaza.android.live.comp;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.cameras.ControlCamerasAllData;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.MjpegInputStream;
import com.oblaza.android.cameras.comp.MjpegView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.live.fragments.FragmentCamera;
import com.vs.android.cameras.comp.CameraChangeListener;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

public class CamerasLiveImageView extends LiveImageView {
	/**
	 * Filled once by initCameras, with HTML cameras left out in widget mode; its order fixes the
	 * order of cities and of each city's camera names.
	 */
	private List<CameraDescription> listAllCameras;
	private List<String> listCities;
	/**
	 * Keys are cities, values the camera names of that city in catalogue order.
	 */
	private Map<String, List<String>> mapCamerasForCity;
	/**
	 * When two cameras share a name, the later one in the catalogue replaces the earlier here.
	 */
	private Map<String, CameraDescription> mapCamerasForName;
	private boolean forWidget;
	private ComplexCameraView complexCameraView;
	/** Set only by the older camera screen; the navigation overrides below pass on to it. */
	private CameraChangeListener cameraChangeListener;
	private CameraDescription enumCameraToEdit;
	
	/**
	 * initData reads forWidget, which is still false here, so HTML cameras are kept.
	 */
	public CamerasLiveImageView(FragmentCamera fragmentCamera, ComplexCameraView complexCameraView) {
		super(fragmentCamera);
		initData();
		this.complexCameraView = complexCameraView;
		imageView = complexCameraView.getImageView();
		cameraDetailsListener = complexCameraView.getCameraDetailsListener();
	}
	/**
	 * For the older camera screen: its activity runs the loading. initData() runs before
	 * complexCameraView is assigned; it must not use that view.
	 */
	public CamerasLiveImageView(OblaZaActivity activity, ComplexCameraView complexCameraView) {
		super(new OblaZaActivityLiveViewHolder(activity));
		initData();
		this.complexCameraView = complexCameraView;
		imageView = complexCameraView.getImageView();
		cameraDetailsListener = complexCameraView.getCameraDetailsListener();
	}
	/**
	 * forWidget is assigned before initData so that the catalogue load leaves out HTML cameras.
	 * complexCameraView stays null with this constructor, so the show, startItMore and pauseItMore
	 * methods need one of the other two constructors.
	 */
	public CamerasLiveImageView(LiveViewHolder liveViewHolder,boolean forWidget) {
		super(liveViewHolder);
		this.forWidget = forWidget;
		initData();
	}
	@Override
	public void startItMore() {
		VideoView videoView = complexCameraView.getVideoView();
		if (videoView != null) {
			Logger.getAnonymousLogger().severe("startItMore");
			videoView.setVisibility(View.VISIBLE);
			videoView.start();
		}
	}
	/**
	 * Appends in iteration order; a null iterable adds nothing.
	 */
	private void addCamerasFromList(Iterable<CameraDescription> iterable) {
		if (iterable != null) {
			for (CameraDescription cameraDescription : iterable) {
				if (!forWidget) {
					listAllCameras.add(cameraDescription);
				} else {
					if (!cameraDescription.isHtml()) {
						listAllCameras.add(cameraDescription);
					}
				}
			}
		}
	}
	/**
	 * Scans listAllCameras directly rather than values(), so it relies on the constructor's
	 * initData having loaded the list; returns the first camera with that id, or null.
	 */
	private CameraDescription getCameraForId(long id) {
		for (CameraDescription description : listAllCameras) {
			if (id == description.getCameraId()) {
				return description;
			}
		}
		return null;
	}
	public CameraDescription getCameraForName(String name) {
		return mapCamerasForName.get(name);
	}
	/**
	 * Throws IndexOutOfBoundsException when the city has no cameras in the current mode, since an
	 * unknown city yields an empty list.
	 */
	public String getFirstCamera(String city) {
		if (ControlTimelapseOnly.isTimelapseMode()) {
			List<String> listTimelapse = getListTimelapseCameras(city);
			return listTimelapse.get(0);
		}
		List<String> list = getListCameras(city);
		return list.get(0);
	}
	/**
	 * Reads the full city list even in timelapse mode and returns null for an unknown city. A pick
	 * equal to selectedCamera is redrawn at most four times, so it can still come back: with two
	 * cameras each draw hits it with chance 1/2, so all five draws do with chance 1/32.
	 */
	public String getRandomCameraWithoutSelected(String city, String selectedCamera) {
		List<String> list = mapCamerasForCity.get(city);
		if (list != null) {
			int size = list.size();
			if (1 == size) {
				return list.get(0); // only one camera, no random choice needed
			}
			Random random = new Random();
			String result = list.get(random.nextInt(size));
			if (result.equals(selectedCamera)) {
				result = list.get(random.nextInt(size));
			}
			if (result.equals(selectedCamera)) {
				result = list.get(random.nextInt(size));
			}
			if (result.equals(selectedCamera)) {
				result = list.get(random.nextInt(size));
			}
			if (result.equals(selectedCamera)) {
				result = list.get(random.nextInt(size));
			}
			return result;
		}
		return null;
	}

	public String getFirstCity() {
		return listCities.get(0);
	}
	/**
	 * Outside timelapse mode the stored list itself is returned, not a copy, so changes to it
	 * change the index; an unknown city gives a new empty list.
	 */
	public List<String> getListCameras(String city) {
		if (ControlTimelapseOnly.isTimelapseMode()) {
			return getListTimelapseCameras(city);
		}
		List<String> list = mapCamerasForCity.get(city);
		if (list == null) {
			return ControlObjects.createListGeneric();
		}
		return list;
	}
	/**
	 * Maps each name back to its description; a name with no description is dropped, and because
	 * of the name map a shared name is judged by its last description.
	 */
	private List<String> getListTimelapseCameras(String city) {
		List<String> list = mapCamerasForCity.get(city);
		List<String> result = ControlObjects.createListGeneric();
		if (list == null) {
			return result;
		}
		for (String camera : list) {
			CameraDescription cameraDescription = 
				this.getCameraForName(camera);
			if (cameraDescription != null) {
				if (cameraDescription.isTimelapse()) {
					result.add(cameraDescription.getName());
				}
			}
		}
		return result;
	}
	/**
	 * An unknown city counts 0 in both modes; in timelapse mode only timelapse cameras count.
	 */
	public int getNoOfCamerasforGroup(String city) {
		List<String> list = mapCamerasForCity.get(city);
		if (list == null) {
			return 0;
		}
		if (ControlTimelapseOnly.isTimelapseMode()) {
			return getNoOfCamerasforGroupTimelapse(city); 
		} else {
			return list.size();
		}
	}
	

	private int getNoOfCamerasforGroupTimelapse(String city) {
		List<String> list = getListTimelapseCameras(city);
		if (list == null) {
			return 0;
		} else {
			return list.size();
		}
	}
	/**
	 * Names come in catalogue order and repeat when cameras share a name.
	 */
	public List<String> getListCamerasAll() {
		if (ControlTimelapseOnly.isTimelapseMode()) {
			return getListTimelapseCamerasAll();
		}
		List<String> result = ControlObjects.createListGeneric();
		Iterable<CameraDescription> cameraDescriptions = 
			this.values();
		for (CameraDescription cameraDescription : cameraDescriptions) {
			result.add(cameraDescription.getName());
		}
		return result;
	}
	private List<String> getListTimelapseCamerasAll() {
		List<String> result = ControlObjects.createListGeneric();
		Iterable<CameraDescription> cameraDescriptions = 
			this.values();
		for (CameraDescription cameraDescription : cameraDescriptions) {
			if (cameraDescription.isTimelapse()) {
				result.add(cameraDescription.getName());
			}
		}
		return result;
	}
	/**
	 * Starts with the first catalogue camera; throws IndexOutOfBoundsException on an empty
	 * catalogue, which isHaveCameras lets callers test first.
	 */
	public void init() {
		List<CameraDescription> list = values();
		CameraDescription cameraDescription = list.get(0);
		init(cameraDescription);
	}
	
	private void initCameras() {
		// Assigned here rather than in a constructor, so values() loads the catalogue only on
		// first use.
		listAllCameras = ControlObjects.createListGeneric();
		ControlCamerasAllData.initAll("com.garritia.cameras.ireland");
		addCamerasFromList(ControlCamerasListAndroid.getControlCamerasList().values());
	}
	private void initData() {
		// Calling values() here loads the catalogue if needed. A city enters listCities once, at
		// its first camera, so cities keep first-seen order; e.g. cameras in cities A, B, A give
		// cities [A, B] and A's names [first, third].
		List<CameraDescription> list = this.values();
		listCities = ControlObjects.createListGeneric();
		mapCamerasForCity = ControlObjects.createMapGeneric();
		mapCamerasForName = ControlObjects.createMapGeneric();
		for (CameraDescription cameraDescription : list) {
			String city = cameraDescription.getCity();
			String camera = cameraDescription.getName();
			mapCamerasForName.put(camera, cameraDescription);
			if (!listCities.contains(city)) {
				listCities.add(city);
			}
			List<String> listCamerasForCity = 
				ControlObjects.createOrGetList(mapCamerasForCity, city);
			listCamerasForCity.add(camera);
		}
	}
	
	public boolean isHaveCameras() {
		List<CameraDescription> list = values();
		return !list.isEmpty();
	}
	public void loadAllData() {
		List<CameraDescription> list = values();
		if (!list.isEmpty()) {
			loadData();
		}
	}
	private void setVisibility(int code) {
		if (imageView != null) {
			imageView.setVisibility(code);
		}
	}
	/**
	 * Skips the update when the catalogue is empty, as loadAllData skips the load.
	 */
	public void updateAllAfterSlow() {
		List<CameraDescription> list = values();
		if (list.isEmpty()) {
			return;
		}
		updateAfterSlow();
	}
	public List<CameraDescription> values() {
		if (listAllCameras == null) {
			initCameras();
		}
		return listAllCameras;
	}

	/**
	 * The id is checked for null before it is unboxed for getCameraForId; an id not in the
	 * catalogue leads to no chooseCamera call.
	 */
	public void chooseCameraIfExists(Long currentCameraId) {
		if (currentCameraId != null) {
			CameraDescription currentCamera = getCameraForId(currentCameraId);
			if (currentCamera != null) {
				chooseCamera(currentCamera);
			}
		}
	}
	
	public void showCamera(CameraDescription cameraDescription, ShowProgress showProgress) {
		boolean isHtml = cameraDescription.isHtml();
		// The HTML flag is tested before the stream flag, so a camera flagged both goes through
		// showHtmlCamera.
		if (isHtml) {
			showHtmlCamera(cameraDescription);
		} else if (cameraDescription.isStream()) {
			showStreamCamera(cameraDescription);
		} else {
			Logger.getAnonymousLogger().severe("showCameraImage");
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webView = complexCameraView.getWebView();
			VideoView videoView = complexCameraView.getVideoView();
			if (webView != null) {
				webView.setVisibility(View.GONE);
			}
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
				videoView.stopPlayback();
			}
			setVisibility(View.VISIBLE);
		}
	}

	private static void showStackTrace() {
	}

	
	/**
	 * pauseIt runs before the video view is given the new address and started, and the image view
	 * is hidden only at the end, after the other views are switched.
	 */
	private void showStreamCamera(CameraDescription cameraDescription) {
		Logger.getAnonymousLogger().severe("showCameraStream11");
		showStackTrace();
		String url = cameraDescription.getStream();
		
		complexCameraView.initVideoView();
		MjpegView mjpegView = complexCameraView.getMjpegView();
		if (mjpegView != null) {
			mjpegView.setVisibility(View.GONE);
			mjpegView.stopPlayback();
		}
		WebView webView = complexCameraView.getWebView();
		if (webView != null) {
			webView.setVisibility(View.GONE);
		}
		final VideoView videoView = complexCameraView.getVideoView();
		if (videoView != null) {
			Logger.getAnonymousLogger().severe("showCameraStream12");
			pauseIt();
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoURI(Uri.parse(url));
			videoView.start();
		}
		setVisibility(View.GONE);
	}
	
	@Override
	public void pauseItMore() {
		Logger.getAnonymousLogger().severe("pauseItMore");
		VideoView videoView = complexCameraView.getVideoView();
		if (videoView != null) {
			videoView.pause();
		}
	}
	/**
	 * Chooses by the address text: content starting with <html is loaded inline, an address ending
	 * in mjpeg is read as an MJPEG stream, a camera also flagged stream plays its stream address
	 * in the video view, and any other address is loaded as a page. The inline test comes first,
	 * so inline HTML ending in mjpeg stays inline. Every branch ends with the image view hidden.
	 */
	private void showHtmlCamera(CameraDescription cameraDescription) {
		String url = cameraDescription.getUrl();
		if (url.startsWith("<html")) {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webView = complexCameraView.getWebView();
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			if (webView != null) {
				webView.loadData(url, "text/html", "utf-8");
				webView.setVisibility(View.VISIBLE);
			}
			VideoView videoView = complexCameraView.getVideoView();
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
			}
		} else if (url.endsWith("mjpeg")) {
			// initMjpegView sets the display mode and hides the view; it is made visible again
			// just below, before its source is set.
			complexCameraView.initMjpegView();
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webView = complexCameraView.getWebView();
			if (mjpegView != null) {
				mjpegView.setVisibility(View.VISIBLE);
				MjpegInputStream mjpegStream = MjpegInputStream.read(url);
				mjpegView.setSource(mjpegStream);
			}
			if (webView != null) {
				webView.setVisibility(View.GONE);
			}
			VideoView videoView = complexCameraView.getVideoView();
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
			}
		} else if (cameraDescription.isStream()) {
			Logger.getAnonymousLogger().severe("showCameraStream11a");
			String streamUrl = cameraDescription.getStream();
			
			complexCameraView.initVideoView();
			MjpegView mjpegView = complexCameraView.getMjpegView();
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			WebView webView = complexCameraView.getWebView();
			if (webView != null) {
				webView.setVisibility(View.GONE);
			}
			final VideoView videoView = complexCameraView.getVideoView();
			if (videoView != null) {
				Logger.getAnonymousLogger().severe("showCameraStream12a");
				videoView.setVisibility(View.VISIBLE);
				videoView.setVideoURI(Uri.parse(streamUrl));
				videoView.start();
			}
		} else {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webView = complexCameraView.getWebView();
			if (webView != null) {
				webView.loadUrl(url);
				webView.setVisibility(View.VISIBLE);
			}
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			VideoView videoView = complexCameraView.getVideoView();
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
			}
		}
		setVisibility(View.GONE);
	}

	/**
	 * Timelapse mode builds a new filtered list on each call; otherwise the stored list is
	 * returned, or an empty one if none exists.
	 */
	public List<String> getListCities() {
		List<String> result = null;
		if (ControlTimelapseOnly.isTimelapseMode()) {
			result = getListCitiesTimelapse();			
		} else {
			if (listCities == null) {
				result = ControlObjects.createListGeneric();
			} else {
				result = listCities;
			}
		}
		return result;
	}
	
	/**
	 * Keeps a city only when getListTimelapseCameras finds at least one timelapse camera in it, in
	 * listCities order, whatever the mode flag says.
	 */
	public List<String> getListCitiesTimelapse() {
		List<String> result = null;
		if (listCities == null) {
			result = ControlObjects.createListGeneric();
		} else  {
			result = ControlObjects.createListGeneric();
			for (String city : listCities) {
				List<String> list = getListTimelapseCameras(city);
				if( list.size() > 0) {
					result.add(city);
				}
			}
		}
		return result;
	}

	/**
	 * Does nothing when no CameraChangeListener is set.
	 */
	@Override
	public void nextCamera() {
		if (cameraChangeListener != null) {
			cameraChangeListener.nextCamera();
		}
	}

	@Override
	public void nextGroup() {
		if (cameraChangeListener != null) {
			cameraChangeListener.nextGroup();
		}
	}

	@Override
	public void prevCamera() {
		if (cameraChangeListener != null) {
			cameraChangeListener.prevCamera();
		}
	}

	@Override
	public void prevGroup() {
		if (cameraChangeListener != null) {
			cameraChangeListener.prevGroup();
		}
	}

	public void setCameraChangeListener(CameraChangeListener cameraChangeListener) {
		this.cameraChangeListener = cameraChangeListener;
	}

	public void setEnumCameraToEdit(CameraDescription enumCameraToEdit) {
		this.enumCameraToEdit = enumCameraToEdit;
	}

	/**
	 * Passes the description's own name to the two-argument overload, which chooses the display by
	 * the description alone.
	 */
	public void showCamera(CameraDescription descr) {
		showCamera(descr.getName(), descr);
	}

	/**
	 * For a camera that is neither HTML nor stream, the web view is hidden, and MJPEG and video
	 * playback are hidden and stopped, before the image view is shown.
	 */
	public void showCamera(String camera, CameraDescription descr) {
		if (descr.isHtml()) {
			showHtmlCamera(descr);
		} else if (descr.isStream()) {
			showStreamCamera(descr);
		} else {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebView();
			if (webview != null) {
				webview.setVisibility(View.GONE);
			}
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			VideoView videoView = complexCameraView.getVideoView();
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
				videoView.stopPlayback();
			}
			setVisibility(View.VISIBLE);
		}
	}
}
