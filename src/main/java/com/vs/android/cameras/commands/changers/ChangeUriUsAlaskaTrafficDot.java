package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsAlaskaTrafficDot extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("511.alaska.gov");
	}
	
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		// For ".../cams?x=1&id=42", cameraId is "42" and cameraUriLevel2 is ".../cams?x=1". A URI
		// without "&id=" keeps all of itself as cameraId.
		String cameraId = cameraUri.replaceAll(".*&id=", "");
		String cameraUriLevel2 = cameraUri.replaceAll("&id=.*", "");
		String newCameraUri;
		String field;
		JsonObject jsonObject;
		JsonArray cameraArray;
		// Only the "camera" array of the first top-level element is searched. An empty array or a
		// missing field throws.
		JsonObject camObj = new JsonParser().parse(getHtmlDataUtf(cameraUriLevel2, httpClientWraper, referer)).getAsJsonArray().get(0).getAsJsonObject();
		cameraArray = camObj.get("camera").getAsJsonArray();
		for (JsonElement camera : cameraArray) {
			jsonObject = camera.getAsJsonObject();
			field = getAsStringIfExists(jsonObject, "imageurl");
			// the camera id is the part of the image url after "Vid-" up to the next "-"
			String currentCameraId = field.replaceFirst(".*Vid-", "").replaceAll("-.*", "");
			if (cameraId.equals(currentCameraId)) {
				return field;
			}
		}
		newCameraUri = "http://www.app-images.example/images/noimagefound.png";
		return newCameraUri;
	}
	
	/**
	 * Returns value of the jsonField of given json object as string if exists, otherwise returns an empty string
	 * 
	 * @param jsonObject
	 * @param field
	 * @return String 
	 */
	protected String getAsStringIfExists(JsonObject jsonObject, String field) {
		String string = "";
		JsonElement jsonElement = jsonObject.get(field);
		// JSON null, objects and arrays also give the empty string.
		if (null != jsonElement && jsonElement.isJsonPrimitive()){
			string = jsonElement.getAsString();
		}
		return string;
	}
	
}
