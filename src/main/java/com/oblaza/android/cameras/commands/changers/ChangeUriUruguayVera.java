/*
 * Supplies a URI changer for vera.com.uy camera URLs, handing the rewrite to the server-links
 * flash helper and ignoring the HTTP client and referer.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

public class ChangeUriUruguayVera extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		// A substring test, so the text may match anywhere in the URL, including its path or
		// query; a null url throws NullPointerException.
		return url.contains("vera.com.uy");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		// The result is ControlCamerasServerLinks.getUrlFlash applied to the unchanged camera URI.
		return ControlCamerasServerLinks.getUrlFlash(cameraUri);
	}
}
