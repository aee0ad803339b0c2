/*
 * Accepts any URL on the single mobile host it checks and passes the camera URI through unchanged,
 * so no lookup or request is made.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriUs511Ny extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://m.511ny.org");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		return cameraUri;
	}


}
