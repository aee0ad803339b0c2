/*
 * Reads the first img src from the snapshot page and prefixes the site host. If nothing matches,
 * the fallback no-image URL is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsColoradoSpringsDot extends AbstractChangeUri {
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.springstraffic.info/CMAC_RSV/WebRSV.dll/snapshot");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String html = getHtmlDataIso(cameraUri, httpClientWraper, referer);
		
		String pattern = "(<img\\s*src=\")([^\"]*)(\")";
		
		String imagePath = getImageFromPattern(html, pattern);
		
		if(!"noimagefound.png".equals(imagePath)) {
			// The captured path can contain spaces, so /snap/Cam 1.jpg becomes /snap/Cam%201.jpg
			// before the host is prefixed.
			imagePath = imagePath.replace(" ", "%20");
			imagePath = "http://www.springstraffic.info" + imagePath;
		} else {
			imagePath = "http://www.app-images.example/images/noimagefound.png";
		}
		return imagePath;
	}
	
}
