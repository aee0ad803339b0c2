package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriTaiwanTrafficCamerasGov extends AbstractChangeUri {

	// <img src="/webcam/201406/10/20140610183400/157.jpg">
	@Override
	protected String changeCameraUriReal(String uri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String htmlData = getHtmlDataIso(uri, client, referer);
		String uriCamera = getImageFromPattern(htmlData, "(<img src=\"/webcam)([^\"]*)(\")");
		if("noimagefound.png".equals(uriCamera) || uriCamera.isEmpty()) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		}
		// Spaces are percent-encoded. Other characters pass through.
		return "http://twcam.www.gov.tw/webcam" + uriCamera.replace(" ", "%20");
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://twcam.www.gov.tw")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Overridden so the String form also goes through the last-match version below.
	 */
	@Override
	public String getImageFromPattern(String data, String pattern) {
		Pattern p = Pattern.compile(pattern);
		return getImageFromPattern(data, p);
	}

	// returns the last match of the second group
	@Override
	protected String getImageFromPattern(String data, Pattern pattern) {
		try {
			// With no match the result is the empty string, which the check above also treats
			// as no image. noimagefound.png comes only from an exception.
			String uriCamera = "";
			Matcher m = pattern.matcher(data);
			while (m.find()) {
				uriCamera = m.group(2);
			}
			return uriCamera;
		} catch (Exception e) {
			sendExceptionAsEvent(e);
		}
		return "noimagefound.png";
	}

}
