package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUruguayVera extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("vera.com.uy");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String cookie) throws Throwable {
		// The result is ControlCamerasServerLinks.getUrlFlash applied to the unchanged camera URI.
		return ControlCamerasServerLinks.getUrlFlash(cameraUri);
	}
}
