/*
 * Resolves a DC DOT camera link by looking up its id in the camera array passed to the app page's
 * LoadCameras call. The array is fetched once and stored under the single key "data" in a static
 * cache that expires after 90 idle seconds. Every camera id shares that entry, so one page load
 * serves all lookups until it expires.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsWashingtonDcDot extends AbstractChangeUri {

	private static CrunchifyInMemoryCache<String, String> crunchifyInMemoryCache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);

	public ChangeUriUsWashingtonDcDot() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		if (ChangeUriUsWashingtonDcDot.crunchifyInMemoryCache == null) {

			ChangeUriUsWashingtonDcDot.crunchifyInMemoryCache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
		}// End if

		// The id value must be followed by "&" to match, and a null id ends with the not-found
		// image.
		final String cameraIdRegex = "(id=)(.*?)(\\&)";
		final String cameraId = this.getDataFromPattern(cameraInputUrl, cameraIdRegex);

		if (cameraId == null) {

			return "http://images.example/visionimages/noimagefound.png";
		}// End if

		final String data;
		String webResponce = ChangeUriUsWashingtonDcDot.crunchifyInMemoryCache.get("data");
		if (ConstMethods.isEmptyOrNull(webResponce)) {

			final String regex = "(LoadCameras\\(\\[)([^\\]]*?)(\\])";

			// The timestamp query gets a fresh copy of the page. The literal PHP template call is
			// removed so the pattern cannot match it before the real LoadCameras([...]) call.
			final String baseData = this.getHtmlDataUtf("http://app.ddot.dc.gov/?" + System.currentTimeMillis(), httpClient, referer).replace("LoadCameras(<?php echo json_encode($collection);?>);", "");

			final String tempData = this.getDataFromPattern(baseData, regex);

			if (tempData != null) {

				// The capture leaves out the brackets, so they are added back:
				// "LoadCameras([{..},{..}])" yields "[{..},{..}]".
				data = "[" + tempData + "]";
			}// End if
			else {

				return "http://images.example/visionimages/noimagefound.png";
			}// End else

			webResponce = data;
			ChangeUriUsWashingtonDcDot.crunchifyInMemoryCache.put("data", webResponce);
		}// End if

		final JsonParser parser = new JsonParser();
		final JsonArray pointList = parser.parse(webResponce).getAsJsonArray();

		for (final JsonElement jsonElement : pointList) {

			final JsonObject current = jsonElement.getAsJsonObject();

			// Each element is an object whose "id" is compared as text and whose "image" is
			// returned on a match.
			final String id = current.get("id").getAsString();

			if (id.equals(cameraId)) {

				return current.get("image").getAsString();
			}// End if

		}// End for

		return "http://images.example/visionimages/noimagefound.png";
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.contains("app.ddot.dc.gov");
	}// End method

}// End Class
