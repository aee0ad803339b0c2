/*
 * Fetches a camera page in ISO encoding and rebuilds the image.asp URI from the thepic value
 * embedded in an img src attribute.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

import java.util.regex.Pattern;

public class ChangeUriLebanonSkiLeb extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataIso(cameraUri, client, referer);
		String imageName = getImageFromPattern(data, "(src=\"http://www.skileb.com/cam/image.asp\\?thepic=)([^\"]*)(\")");
		// The pattern is run again directly, so a null page or a page without that src returns
		// whatever getImageFromPattern produced, without the image.asp prefix.
		if (data == null || !Pattern.compile("(src=\"http://www.skileb.com/cam/image.asp\\?thepic=)([^\"]*)(\")").matcher(data).find()) {
			return imageName;
		}
		return "http://www.skileb.com/cam/image.asp?thepic=" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://www.skileb.com")) {
			return true;
		}
		return false;
	}

}
