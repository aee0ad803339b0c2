/*
 * Builds an image URI for a traffic camera by matching, on the fetched page, an img src whose path
 * contains the camera id taken from after the URI's '#'.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSingaporeTrafficCamerasOM extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		// the camera id follows the '#' in the uri
		String data = getHtmlDataUtf(cameraUri, client, referer);
		// The greedy .*# removes everything up to the last '#'; for example, page#4703 gives 4703.
		String imageName = getImageFromPattern(data, "(<img.*?src=\")([^\"]*/" + cameraUri.replaceAll(".*#", "") + "[^\"]*)(\")");
		// Protocol-relative // paths get https: in front; any other value, including null, is
		// returned as is.
		if (imageName == null || !imageName.startsWith("//")) {
			return imageName;
		}
		return "https:" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("https://www.onemotoring.com.sg")) {
			return true;
		}
		return false;
	}

}
