/*
 * Downloads the camera page and returns the first img source on the state host as an absolute URL.
 * When the pattern does not match, the fallback no-image URL is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsAlaskaDotAk extends AbstractChangeUri {
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.dot.state.ak.us/iways/roadweather/forms/CameraImage.html");
	}
		
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String html = getHtmlDataIso(cameraUri, httpClientWraper, referer);
		
		String pattern = "(src=\"http://www.dot.state.ak.us/)([^\"]*)(\")";
		
		String imagePath = getImageFromPattern(html, pattern);
		
		// The pattern captures only the path after the host, so the host prefix is put back here.
		if(!"noimagefound.png".equals(imagePath)) {
			imagePath = "http://www.dot.state.ak.us/" + imagePath;
		} else {
			imagePath = "http://www.app-images.example/images/noimagefound.png";
		}
		return imagePath;
	}
	
}
