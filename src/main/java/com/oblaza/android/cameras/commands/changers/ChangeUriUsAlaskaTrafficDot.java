/*
 * Splits the camera id off the URI, fetches the rest as JSON, and returns the imageurl of the
 * camera whose id, embedded in that URL, matches. The feed is read as an array whose first object
 * holds a "camera" array.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsAlaskaTrafficDot extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String refererUrl) throws Throwable {
		// E.g. "feed?x=1&id=42" gives camId "42" and the request URI "feed?x=1".
		String camId = uri.replaceAll(".*&id=", "");
		uri = uri.replaceAll("&id=.*", "");

		String data = getHtmlDataUtf(uri, httpClient, refererUrl);
		if (data == null) {
			return "http://www.images-host.example/images/noimagefound.png";
		}

		JsonElement jsonData = new JsonParser().parse(data);
		JsonArray jsonArray = jsonData.getAsJsonArray();
		JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
		JsonArray cameraList = jsonObject.get("camera").getAsJsonArray();
		for (JsonElement jsonElement : cameraList) {
			String imageUrl = getAsStringIfExists2(jsonElement.getAsJsonObject());
			// Keeps the text after the last "Vid-" up to the next '-', e.g. ".../Vid-42-a.jpg"
			// gives "42".
			String cameraId = imageUrl.replaceFirst(".*Vid-", "").replaceAll("-.*", "");
			if (camId.equals(cameraId)) {
				return imageUrl;
			}
		}

        return "http://www.images-host.example/images/noimagefound.png";
	}

	/**
	 * Returns "imageurl" as a string, or "" when the field is absent or not a primitive.
	 */
	private String getAsStringIfExists2(JsonObject jsonObj) {
		JsonElement element = jsonObj.get("imageurl");
		return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		return uri.contains("511.alaska.gov");
	}

}
