/*
 * Builds a Vienna traffic camera image URL from two values in the camera page, the argument of the
 * start-time Date constructor and the camera name, joined as start_name.jpg under the webcam
 * folder; if either value is missing it returns the full not-found image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustriaWien extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String pageString = getHtmlDataUtf(url, httpClientWrapper, referer);
		// The image url is built from the page's start time and camera name
		String data1Find1 = "(startzeit=new\\s+Date\\()(.*)(\\);)";
		// A null page makes matcher throw, which the retry wrapper in changeCameraUri catches.
		Matcher matcher1 = Pattern.compile(data1Find1).matcher(pageString);
		String data1 = "";
		if (matcher1.find()) {
			data1 = matcher1.group(2);
		}
		
		String data1Find3 = "(camname=\")([^\"]*)(\")";
		Matcher matcher3 = Pattern.compile(data1Find3).matcher(pageString);
		String data3 = "";
		if (matcher3.find()) {
			data3 = matcher3.group(2);
		}

		if (isEmptyOrNull(data1) || isEmptyOrNull(data3)) {
			return "http://www.camviewer.example/visionimages/noimagefound.png";
		} else {
			// For example start "123" and name "cam1" give ".../webcams/123_cam1.jpg".
			String dataNew = "http://dyn2.verkehrsauskunft.at/webcams/" + data1 + "_" + data3 + ".jpg";
			return dataNew;
		}
	}

	private boolean isEmptyOrNull(String data1) {
		if (data1 == null) {
			return true;
		}
		if (data1.length() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		if (url.startsWith("http://dyn2.verkehrsauskunft.at")) {
			return true;
		}
		return false;
	}

}
