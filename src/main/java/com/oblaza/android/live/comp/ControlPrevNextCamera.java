/*
 * Moves the older camera screen to the previous or next camera or city. In favorite mode both
 * camera and group steps cycle through the favorites list; otherwise camera steps walk the current
 * city's name list and, at either end, cross into the neighbouring city, and group steps jump to
 * the first camera of the neighbouring city, with all indexes wrapping around. Each move calls
 * pauseIt on the live view and then asks cameraHolderViewer to show the chosen name.
 * getTextPosition builds the matching position label.
 */
package com.oblaza.android.live.comp;

import android.content.Context;

import com.oblaza.android.cameras.comp.CameraHolder;
import com.oblaza.android.cameras.core.CameraDescription;
import com.vs.android.cameras.commands.CommandFindCamera;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.text.ConstText;
import com.vs.pda.entity.PdaDocument;

import java.util.List;

public class ControlPrevNextCamera {
	private final CamerasLiveImageView liveImageView;
	private final CameraHolder cameraHolder;
	/** The older camera screen; set only by its constructor, which the navigation below needs. */
	private com.vs.android.cameras.comp.CameraHolder cameraHolderViewer;

	public ControlPrevNextCamera(CamerasLiveImageView liveImageView,
			CameraHolder cameraHolder) {
		this.liveImageView = liveImageView;
		this.cameraHolder = cameraHolder;
	}

	/**
	 * The argument is cast to this package's CameraHolder, so it must be one as well or a
	 * ClassCastException is thrown.
	 */
	public ControlPrevNextCamera(CamerasLiveImageView liveImageView,
			com.vs.android.cameras.comp.CameraHolder cameraHolder) {
		this(liveImageView, (CameraHolder) cameraHolder);
		this.cameraHolderViewer = cameraHolder;
	}

	/**
	 * Matches by name, so of two cameras sharing a name the first listed is found; returns -1 for
	 * a null list or no match.
	 */
	private int findCamera(Iterable<String> iterable, CameraDescription selectedCamera) {
		String cameraName = selectedCamera.getName();
		int index = -1;
		if (iterable != null) {
			for (String camera : iterable) {
				index++;
				if (cameraName.equals(camera)) {
					return index;
				}
			}
		}
		return -1;
	}
	/**
	 * Example: position 2 and size 5 give "3 / 5 (city)", with the city of the current camera.
	 */
	public String getTextPosition(int position, int size) {
		if (cameraHolder.isFavoriteMode()) {
			return (position + 1) + " / " + size + " (" + liveImageView.getCurrentCamera().getCity() + ")";
		} else {
			return (position + 1) + " / " + size + " (" + liveImageView.getCurrentCamera().getCity() + ")";
		}
	}

	public void prevCamera() {
		if(cameraHolder.isFavoriteMode()){
			showPrevFavorite();
		}
		else {
			// prevNextAllCameras returns true, so this branch runs and the step may cross into
			// another city.
			if(prevNextAllCameras()){
				prevCameraForAll();
			}
			else {
				prevCameraForCity();
			}
		}
	}

	public void showPrevFavorite() {
		CameraDescription cameraDescr = liveImageView.getCurrentCamera();
		if(cameraDescr == null) {
			return;
		}
		// Favorites are read afresh on each step through the viewer's context and located by
		// camera id; a camera not among them leaves the screen as it is.
		Context context = cameraHolderViewer.getCameraContext();
		long currentId = cameraDescr.getCameraId();
		List<PdaDocument> list = ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
		int index = CommandFindCamera.findCamera(list, currentId);
		if(index < 0) {
			return;
		}
		int prevIndex;
		// Example: with four favorites, index 0 wraps to 3.
		if(index == 0) {
			prevIndex = list.size() - 1;
		}
		else {
			prevIndex = index - 1;
		}
		showFavoriteForIndex(list, prevIndex);
	}

	public void nextCamera() {
		if(cameraHolder.isFavoriteMode()){
			showNextFavorite();
		}
		else {
			if(prevNextAllCameras()){
				nextCameraForAll();
			}
			else {
				nextCameraForCity();
			}
		}
	}

	public void showNextFavorite() {
		CameraDescription cameraDescr = liveImageView.getCurrentCamera();
		if(cameraDescr == null) {
			return;
		}
		long currentId = cameraDescr.getCameraId();
		Context context = cameraHolderViewer.getCameraContext();
		List<PdaDocument> list = ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
		int index = CommandFindCamera.findCamera(list, currentId);
		if(index < 0) {
			return;
		}
		int nextIndex;
		if(index == list.size() - 1) {
			nextIndex = 0;
		}
		else {
			nextIndex = index + 1;
		}
		showFavoriteForIndex(list, nextIndex);
	}

	/**
	 * Column 1 of the favorite document is passed as the camera name and column 19 as the server.
	 */
	private void showFavoriteForIndex(List<PdaDocument> list, int index) {
		PdaDocument document = list.get(index);
		liveImageView.pauseIt();
		String name = document.getCol1();
		String server = document.getCol19();
		cameraHolderViewer.showFavorite(server, name);
	}

	private void prevCameraForAll() {
		CameraDescription currentCamera = liveImageView.getCurrentCamera();
		String currentCity = currentCamera.getCity();
		List<String> list = liveImageView.getListCameras(currentCity);
		int index = findCamera(list, currentCamera);
		if(index < 0) {
			return;
		}
		int prevIndex;
		// At a city's first camera the step goes to the last camera of the previous city, the
		// first city wrapping to the last.
		if(index == 0) {
			List<String> listCities = liveImageView.getListCities();
			int cityIndex = getPrevCityIndex(listCities, currentCity);
			if(cityIndex < 0) {
				return;
			}
			String cityToShow = listCities.get(cityIndex);
			list = liveImageView.getListCameras(cityToShow);
			prevIndex = list.size() - 1;
		}
		else {
			prevIndex = index - 1;
		}
		String cameraToShow = list.get(prevIndex);
		liveImageView.pauseIt();
		cameraHolderViewer.showCamera(cameraToShow);
	}

	private void nextCameraForAll() {
		CameraDescription currentCamera = liveImageView.getCurrentCamera();
		String currentCity = currentCamera.getCity();
		List<String> list = liveImageView.getListCameras(currentCity);
		int index = findCamera(list, currentCamera);
		if(index < 0) {
			return;
		}
		int nextIndex;
		// Example: cities [A, B] with A holding [a1, a2]; from a2 the next city index is 1, so B's
		// first camera is shown; from B's last camera the step wraps to A's first.
		if(index == list.size() - 1) {
			List<String> listCities = liveImageView.getListCities();
			int cityIndex = getNextCityIndex(listCities, currentCity);
			if(cityIndex < 0) {
				return;
			}
			String cityToShow = listCities.get(cityIndex);
			list = liveImageView.getListCameras(cityToShow);
			nextIndex = 0;
		}
		else {
			nextIndex = index + 1;
		}
		String cameraToShow = list.get(nextIndex);
		liveImageView.pauseIt();
		cameraHolderViewer.showCamera(cameraToShow);
	}

	/**
	 * Returns -1 when the city is not listed; with a single city, index 0 maps to itself, so
	 * crossing a city end returns to the same city's other end.
	 */
	private int getPrevCityIndex(List<String> listCities, String currentCity) {
		int index = findCity(listCities, currentCity) ;
		if(index < 0) {
			return -1;
		}
		int prevCityIndex;
		if(index == 0) {
			prevCityIndex = listCities.size() - 1;
		}
		else {
			prevCityIndex = index - 1;
		}
		return prevCityIndex;
	}
	
	private int getNextCityIndex(List<String> listCities, String currentCity) {
		int index = findCity(listCities, currentCity) ;
		if(index < 0) {
			return -1;
		}
		int nextCityIndex;
		if(index == listCities.size() - 1) {
			nextCityIndex = 0;
		}
		else {
			nextCityIndex = index + 1;
		}
		return nextCityIndex;
	}

	/**
	 * Wraps within the current city only, never changing city.
	 */
	private void prevCameraForCity() {
		CameraDescription currentCamera = liveImageView.getCurrentCamera();
		String currentCity = currentCamera.getCity();
		List<String> list = liveImageView.getListCameras(currentCity);
		int index = findCamera(list, currentCamera);
		if(index < 0) {
			return;
		}
		int prevIndex;
		if(index == 0) {
			prevIndex = list.size() - 1;
		}
		else {
			prevIndex = index - 1;
		}
		String cameraToShow = list.get(prevIndex);
		liveImageView.pauseIt();
		cameraHolderViewer.showCamera(cameraToShow);
	}

	private void nextCameraForCity() {
		CameraDescription currentCamera = liveImageView.getCurrentCamera();
		String currentCity = currentCamera.getCity();
		List<String> list = liveImageView.getListCameras(currentCity);
		int index = findCamera(list, currentCamera);
		if(index < 0) {
			return;
		}
		int nextIndex;
		if(index == list.size() - 1) {
			nextIndex = 0;
		}
		else {
			nextIndex = index + 1;
		}
		String cameraToShow = list.get(nextIndex);
		liveImageView.pauseIt();
		cameraHolderViewer.showCamera(cameraToShow);
	}

	/**
	 * Returns the first index equal to currentCity, or -1 for a null list or no match.
	 */
	public int findCity(List<String> list, String currentCity) {
		String cityToFind = currentCity;
		int i = -1;
		if(list != null) {
			for (String city: list) {
				i ++;
				if(city.equals(cityToFind)) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * In favorite mode a group step is the same as a camera step; otherwise it shows the first
	 * camera of the previous city in the mode's city list.
	 */
	public void prevGroup() {
		if(cameraHolder.isFavoriteMode()){
			showPrevFavorite();
		}
		else {
			CameraDescription currentCamera = liveImageView.getCurrentCamera();
			String currentCity = currentCamera.getCity();
			List<String> listCities = liveImageView.getListCities();
			int cityIndex = getPrevCityIndex(listCities, currentCity);
			if(cityIndex < 0) {
				return;
			}
			String cityToShow = listCities.get(cityIndex);
			List<String> listCameras = liveImageView.getListCameras(cityToShow);
			String firstCamera = listCameras.get(0);
			liveImageView.pauseIt();
			cameraHolderViewer.showCamera(firstCamera);
		}
	}
	
	/**
	 * Mirror of prevGroup toward the next city, wrapping from the last city to the first.
	 */
	public void nextGroup() {
		if(cameraHolder.isFavoriteMode()){
			showNextFavorite();
		}
		else {
			CameraDescription currentCamera = liveImageView.getCurrentCamera();
			String currentCity = currentCamera.getCity();
			List<String> listCities = liveImageView.getListCities();
			int cityIndex = getNextCityIndex(listCities, currentCity);
			if(cityIndex < 0) {
				return;
			}
			String cityToShow = listCities.get(cityIndex);
			List<String> listCameras = liveImageView.getListCameras(cityToShow);
			String firstCamera = listCameras.get(0);
			liveImageView.pauseIt();
			cameraHolderViewer.showCamera(firstCamera);
		}
	}
	
	/**
	 * Favorite mode gives index and count among favorites with the ConstText label, e.g. index 2
	 * of 7 as "3 / 7"; an unlisted camera shows position 0. Otherwise it shows the place among all
	 * cameras and within the city, e.g. "12 / 40 (city 3 / 4)".
	 */
	public String getTextPosition() {
		if(cameraHolder.isFavoriteMode()) {
			CameraDescription cameraDescr = liveImageView.getCurrentCamera();
			if(cameraDescr == null) {
				return "";
			}
			Context context = cameraHolderViewer.getCameraContext();
			long currentId = cameraDescr.getCameraId();
			List<PdaDocument> list = ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
			int index = CommandFindCamera.findCamera(list, currentId);
			String text = (index +1) + " / " + list.size() + " (" + ConstText.ОМИЉЕНИ + ")";
			return text;
		}
		else {
			CameraDescription currentCamera = liveImageView.getCurrentCamera();
			String city = currentCamera.getCity();
			List<String> cameras = liveImageView.getListCameras(city);
			int cameraPos = findCamera(cameras,currentCamera) + 1;
			List<String> allCameras = liveImageView.getListCamerasAll();
			int allCamPos = findCamera(allCameras,currentCamera) + 1;
			String strAllCams = allCamPos + " / " + allCameras.size();
			String text = strAllCams + " (" + city + " " + cameraPos + " / " + cameras.size() + ")";
			return text;
		}
	}

	final static boolean prevNextAllCameras() {
		return true;
	}
}
