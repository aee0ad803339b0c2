/*
 * Finds a stream source written as src: "..." in an n-stream.tv page and hands it to
 * ControlCamerasServerLinks.getUrlVideo, returning that result; a miss gives the full not-found
 * image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCdn2StreamTv extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String data = getHtmlDataUtf(url, httpClientWrapper, referer);
		// Spaces after "src:" are optional, so both src:"x" and src: "x" match.
		String dataPatternString = "(src:\\s*\")([^\"]*)(\")";

		String dataFromPattern = getImageFromPattern(data, dataPatternString);
		if (isNotFoundImage(dataFromPattern)) {
			return "http://www.camviewer.example/visionimages/noimagefound.png";
		} else {
			String dataNew = ControlCamerasServerLinks.getUrlVideo(dataFromPattern);
			return dataNew;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		if (url.contains("cdn2.n-stream.tv")) {
			return true;
		}
		return false;
	}

}
