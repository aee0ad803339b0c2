/*
 * Scrapes the snapshot page for an img src, treats it as a root-relative path, and returns it on
 * the traffic host with spaces encoded as %20, or returns the placeholder when nothing matches.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsColoradoSpringsDot extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String refererUrl) throws Throwable {
		String data = getHtmlDataIso(uri, httpClient, refererUrl);

		String camUrl = getImageFromPattern(data, "(<img\\s*src=\")([^\"]*)(\")");
		if ("noimagefound.png".equals(camUrl)) {
            // No image on the page, image could not be loaded.
            return "http://www.images-host.example/images/noimagefound.png";
        }

        // E.g. "/snap shot.jpg" becomes the host followed by "/snap%20shot.jpg".
        return "http://www.springstraffic.info" + camUrl.replace(" ", "%20");
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		return uri.startsWith("http://www.springstraffic.info/CMAC_RSV/WebRSV.dll/snapshot");
	}

}
