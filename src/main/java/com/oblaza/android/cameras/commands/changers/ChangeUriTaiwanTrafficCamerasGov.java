/*
 * Scrapes a camera page for an img under /webcam and returns its absolute URL with spaces encoded
 * as %20. Both pattern helpers are overridden so that the last match wins and no match gives an
 * empty string.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChangeUriTaiwanTrafficCamerasGov extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
		String data = getHtmlDataIso(uri, client, refererUrl);
		String imageData = getImageFromPattern(data, "(<img src=\"/webcam)([^\"]*)(\")");
		// Both the empty no-match result and the sentinel returned after a caught exception map to
		// the placeholder image.
		return imageData.isEmpty() || "noimagefound.png".equals(imageData) ? "http://www.images-host.example/images/noimagefound.png"
					: "http://twcam.www.gov.tw/webcam" + imageData.replace(" ", "%20");
	}

	@Override
	final String getImageFromPattern(String data, String patternString) {
		return getImageFromPattern(data, Pattern.compile(patternString));
	}

	@Override
	final String getImageFromPattern(String data, Pattern pattern) {
		try {
			String urlImage = "";
			// create a matcher with an input string
			Matcher m = pattern.matcher(data);
			boolean result = m.find();

			// loop through all matches and keep the last one
			while (result) {
				urlImage = m.group(2);
				result = m.find();
			}
			return urlImage;
		} catch (Exception e) {
			// Exceptions, such as a null page passed to the matcher, are reported as events and
			// turned into the sentinel.
			sendExceptionAsEvent(e);
			return "noimagefound.png";
		}
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		return uri.startsWith("http://twcam.www.gov.tw");
	}

}
