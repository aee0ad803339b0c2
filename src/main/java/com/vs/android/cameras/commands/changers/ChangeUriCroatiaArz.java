/*
 * Extracts the image path from the img tag under /images/camf/ that is followed by id="fullCam",
 * then rebuilds the absolute arz.hr image URL; a miss returns the full not-found image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCroatiaArz extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String data = getHtmlDataUtf(url, httpClientWrapper, referer);
		// Group 2 is only the part after /images/camf/, and id="fullCam" must follow later on the
		// same line.
		String patternStringSrc = "(img\\s*src=\"/images/camf/)([^\"]*?)(\".*?id=\"fullCam\")";

		String dataSrc = getImageFromPattern(data, patternStringSrc);
		if (NOIMAGEFOUND_PNG.equals(dataSrc)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}

		return "https://www.arz.hr/images/camf/" + dataSrc;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		if (url.contains("www.arz.hr")) {
			return true;
		}
		return false;
	}

}
