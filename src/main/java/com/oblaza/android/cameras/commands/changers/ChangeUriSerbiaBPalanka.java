/*
 * Requests a related page for cameras on one fixed host, passes its stream through a UTF-8
 * conversion and returns the camera URI unchanged.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtilCameras;

import java.io.InputStream;

public class ChangeUriSerbiaBPalanka extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper client, String referer) throws Throwable {
		// A URI without out.jpg?q=30& is requested as it stands.
		InputStream stream = getPageStream(cameraUri.replace("out.jpg?q=30&", "get?"), client, referer);
		 ConvertUtilCameras.convertStream(stream, "UTF-8");
		 return cameraUri;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://203.0.113.9")) {
			return true;
		}
		return false;
	}

}
