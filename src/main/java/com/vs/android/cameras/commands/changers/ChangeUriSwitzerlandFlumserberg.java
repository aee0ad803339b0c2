/*
 * Resolves a camera image in two page hops. The src on the camera page names a page under a fixed
 * folder, and the src on that page is the image, made absolute when it starts with two dots.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSwitzerlandFlumserberg extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		// the camera page is loaded first, then the image page it points to
		String data = getHtmlDataIso(cameraUri, client, referer);
		// Single-quoted src is tried first, then double-quoted. The double-quoted fallback
		// excludes double quotes from the value.
		String uri = getImageFromPattern(data, "(src=')([^']*)(')");
		if(uri.equals("noimagefound.png")) {
			uri = getImageFromPattern(data, "(src=\")([^\"]*)(\")");
			if(uri.equals("noimagefound.png")) {
				return "http://www.camera-images.example/visionimages/noimagefound.png";
			}
		}
		// The second request reuses the original referer, not the camera page URI.
		data = getHtmlDataIso("http://www.livecams.flumserberg.ch/mobotix-seeben-ost/" + uri, client, referer);
		uri = getImageFromPattern(data, "(src=')([^']*)(')");
		if(uri.equals("noimagefound.png")) {
			uri = getImageFromPattern(data, "(src=\")([^\"]*)(\")");
			if(uri.equals("noimagefound.png")) {
				return "http://www.camera-images.example/visionimages/noimagefound.png";
			} else {
				if(uri.startsWith("..")) {
					// replace swaps every .. in the string, not only the leading one; for example,
					// ../img/a.jpg becomes the site root followed by /img/a.jpg.
					uri = uri.replace("..", "http://www.livecams.flumserberg.ch");
				}
				return uri;
			}
		} else {
			if(uri.startsWith("..")) {
				uri = uri.replace("..", "http://www.livecams.flumserberg.ch");
			}
			return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("flumserberg.ch")) {
			return true;
		}
		return false;
	}

}
