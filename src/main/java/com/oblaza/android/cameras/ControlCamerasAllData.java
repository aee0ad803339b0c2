/*
 * Builds the camera list that ControlCameras sorts and shows. getListCamerasFromNetwork fetches a
 * JSON file named after the package and caches the parsed cameras. initAll clears the current
 * cameras and sets up changers. It then uses that cached list if it holds entries, or else gathers
 * entries from numbered ControlAddCameras classes found by reflection. The result goes through a
 * ControlGroupCamerasFromFile into ControlCameras.initAndSort, so the network list is only used if
 * it was loaded before initAll runs.
 */
package com.oblaza.android.cameras;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vs.android.config.EnumForeignCamerasAndroid;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.ControlAddCamerasData;
import com.oblaza.android.cameras.core.ControlCameras;
import com.oblaza.android.cameras.core.ControlGroupCamerasFromFile;
import com.oblaza.android.cameras.net.ControlCommonLoadData;
import com.oblaza.android.cameras.net.ControlGson;
import com.oblaza.android.cameras.net.HandleStream;
import com.oblaza.android.core.controls.BugHandlerImpl;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.util.CommandHandleZipString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.DataFormatException;

public final class ControlCamerasAllData {
	/**
	 * Cache shared by getListCamerasFromNetwork and createFromClasses; stays null until a load
	 * returns a non-null list.
	 */
	private static List<CameraDescription> cameraDescriptionList;

	public final static String SEPARATOR_CHAR = "\u00AC";

	/**
	 * Once a list is cached it is returned for every later call, whatever the argument. The
	 * argument goes to loadData, which uses it as the name part of the JSON address.
	 */
	public static List<CameraDescription> getListCamerasFromNetwork(String url) {
		if (null != cameraDescriptionList) {
			return cameraDescriptionList;
		}
        // A null result leaves the cache null, so the next call tries the download again.
        cameraDescriptionList = loadData(url);
		return cameraDescriptionList;
	}

	public static void initAll(String packageName) {
		ControlCameras.clearListCameras();
		ControlCamerasAllDataInit.initChangers(packageName, new BugHandlerImpl());
		createFromClasses(packageName);
	}

	public static List<CameraDescription> loadData(String packageName) {
		// Runs on the downloaded stream and returns an empty list when the root or its cameras
		// member is absent. If a camera object lacks any key read below, get returns null and the
		// following getAs call throws, ending the parse.
		HandleStream<List<CameraDescription>> handleStream = inputStream -> {
			List<CameraDescription> camerasList = ControlObjects.createListGeneric();

			JsonElement element = ControlGson.loadJsonElement(inputStream);
            if (element == null) {
                return camerasList;
            }
            JsonObject object = element.getAsJsonObject();
            if (object == null) {
                return camerasList;
            }

            JsonElement element2 = object.get("cameras");
            if (element2 == null) {
                return camerasList;
            }
            JsonArray array = element2.getAsJsonArray();
            if (array == null) {
                return camerasList;
            }


            for (int i = 0; i < array.size(); i++) {
                JsonElement current = array.get(i);
                JsonObject currentObject = current.getAsJsonObject();
                Long id = currentObject.get("id").getAsLong();
                String city = currentObject.get("city").getAsString();
                String country = currentObject.get("country").getAsString();
                Double interval = currentObject.get("interval").getAsDouble();
                String name = currentObject.get("name").getAsString();
                String source = currentObject.get("source").getAsString();
                String type = currentObject.get("type").getAsString();
                String urlPart1 = currentObject.get("urlPart1").getAsString();
                String urlPart2 = currentObject.get("urlPart2").getAsString();
                String urlHtml = currentObject.get("urlHtml").getAsString();
                String stream = currentObject.get("stream").getAsString();
                String lat = currentObject.get("lat").getAsString();
                String lon = currentObject.get("lon").getAsString();
                String onlyFromCountry = currentObject.get("onlyFromCountry").getAsString();
                // The fourth constructor argument is always the empty string, every entry is
                // marked approved, and coordinates stay strings set after construction.
                CameraDescription item = new CameraDescription(id, city, country, "", interval, name, source, type, urlPart1, urlPart2, urlHtml, onlyFromCountry, stream);
                item.setApproved(true);
                item.setLat(lat);
                item.setLon(lon);
                camerasList.add(item);
            }
			return camerasList;
		};
        // The package name becomes the file name, with .json appended, under a fixed json path.
        String fileName = "http://www.notfound.com/json/" + packageName + ".json";
		List<CameraDescription> listCameras = ControlCommonLoadData.<List<CameraDescription>>loadData(fileName, handleStream);
        return listCameras;
	}

	private static void createFromClasses(String packageName) {
		// A non-empty network list takes priority; a null or empty one falls through to the class
		// scan.
		if ((null!=cameraDescriptionList) && (cameraDescriptionList.size() > 0)) {
			List<CameraDescription> camerasList = cameraDescriptionList;
            initFromList(packageName, camerasList);
            return;
		}
		List<CameraDescription> list = ControlObjects.createListGeneric();
		// Tries ControlAddCameras1, ControlAddCameras2 and so on in order, stopping at the first
		// failure or after 99999 tries. For example, if only classes 1 and 2 exist, both add their
		// cameras and the scan stops at 3.
		for (int countFiles=1; 100000 > countFiles; countFiles++) {
			if (false == add(list, countFiles)) {
				break;
			}
		}
        initFromList(packageName, list);
    }

    private static void initFromList(String packageName, List<CameraDescription> list) {
        // add is false only for the two Serbia package names and true for any other package; it is
        // passed unchanged to the group.
        boolean add = !EnumForeignCamerasAndroid.SERBIA.getPackageName().equals(packageName);
        add = add && !EnumForeignCamerasAndroid.SERBIA_VP.getPackageName().equals(packageName);
        ControlGroupCamerasFromFile group = new ControlGroupCamerasFromFile(list, add);
        ControlCameras.initAndSort(group);
    }

    static int countFiles = 1;
	/**
	 * Any Throwable from loading, instantiating or casting to ControlAddCamerasData returns false,
	 * which the caller treats as the end of the numbered sequence.
	 */
	private static boolean add(List<CameraDescription> list, int countFiles) {
		Class<?> clazz = null;
        String name = "com.oblaza.apps.cameras.ControlAddCameras" + countFiles;
		try {
			clazz = Class.forName(name);
		} catch (Throwable e) {
			return false;
		}
		ControlAddCamerasData cams = null;
		try {
			cams = (ControlAddCamerasData) clazz.newInstance();
		} catch (Throwable e) {
			return false;
		}
		cams.addAll(list);
		return true;
	}

	/**
	 * Reads the stream to its end into memory in chunks of up to 16 KiB, then returns the string
	 * CommandHandleZipString.extractBytes makes from all the bytes; read and extract errors
	 * propagate.
	 */
	private static String getText(InputStream inputStream) throws IOException, DataFormatException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] buf = new byte[0x4000];
		int length = buf.length;
		int size;
		while ((-1) != (size = inputStream.read(buf, 0, length))) {
			byteArrayOutputStream.write(buf, 0, size);
		}
		byteArrayOutputStream.flush();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
		String res = CommandHandleZipString.extractBytes(byteArray);
		return res;
	}
}
