/*
 * Marks URIs containing mjpg/video.mjpg as handled and as MJPEG streams, and returns them
 * unchanged, so one substring test decides both flags.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriLithuaniaMjpegCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper client, String referer) throws Throwable {
		return cameraUri;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("mjpg/video.mjpg")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isMjpgForUrl(String uri) {
		if(uri.contains("mjpg/video.mjpg")) {
			return true;
		}
		return false;
	}

}
