/*
 * Refreshes a camera link's token from the viewer page. The URI is cut at pubtoken= and the shared
 * host prefix is removed from both the page and the URI. The rest is then matched as the start of
 * a single-quoted link. If that fails, the bare webid is looked up in an alternative full-size
 * link form.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMdot extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://pub2.camera.trafficland.com/image/live.jpg?system=mdot");
	}
	
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String html;
		String pattern;
		String imagePath;
		String levelOneUrl="http://mdotnetpublic.state.mi.us/drive/cameraviewer.aspx";
		html = getHtmlDataIso(levelOneUrl, httpClientWraper, referer);
		
		// For example, system=mdot&webid=5&size=full&pubtoken=old becomes ...&pubtoken=, which
		// matches the page's link carrying the current token.
		cameraUri = cameraUri.replaceFirst("pubtoken=.*", "pubtoken=");
		html = html.replace("http://pub2.camera.trafficland.com/image/live.jpg?", "");
		cameraUri = cameraUri.replace("http://pub2.camera.trafficland.com/image/live.jpg?", "");
		pattern = "(')(" + cameraUri + "[^']*)(')";
		
		imagePath = getImageFromPattern(html, pattern);
		if("noimagefound.png".equals(imagePath)) {
			String replacementOne = "system=mdot&webid=";
			String replacementTwo = "&size=full&pubtoken=";
			// Removing the two fixed fragments leaves only the webid, which is 5 in the example
			// above.
			imagePath = cameraUri.replace(replacementOne, "").replace(replacementTwo, "");
			pattern = "('http://ie.trafficland.com/)(" + imagePath + "/full\\?system=mdot&pubtoken=[^']*)(')";
			imagePath = getImageFromPattern(html, pattern);
			if ("noimagefound.png".equals(imagePath)) {
				return "http://www.app-images.example/images/noimagefound.png";
			} else {
				return "http://ie.trafficland.com/" + imagePath;
			}
		} else {
			return "http://pub2.camera.trafficland.com/image/live.jpg?" + imagePath;
		}
	}
	
}
