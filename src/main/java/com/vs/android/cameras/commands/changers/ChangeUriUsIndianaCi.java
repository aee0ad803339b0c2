/*
 * Turns a camera id of the form start__end into a full image URL. It reads the index page and
 * finds the file name whose middle part is an underscore-wrapped number. The rebuilt name is
 * returned under the index URL with -big changed to -proc.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsIndianaCi extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://pws.trafficwise.org/ipws/ci/");
	}
	
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String html;
		String pattern;
		String imagePath;
		String levelOneUrl = "http://pws.trafficwise.org/ipws/ci/";
		html = getHtmlDataIso(levelOneUrl, httpClientWraper, referer);
		
		cameraUri = cameraUri.replace(levelOneUrl, "");
		// For example, cam-big__.jpg splits into cam-big and .jpg. An index entry cam-big_123_.jpg
		// then gives .../ci/cam-proc_123_.jpg.
		String[] camIdSplit = cameraUri.split("__");
		String idStart = camIdSplit[0];
		String idEnd = camIdSplit[1];
		
		pattern = "(" + idStart + ")(_[0-9]+_)(" + idEnd + ")";
		imagePath = getImageFromPattern(html, Pattern.compile(pattern));
		if("noimagefound.png".equals(imagePath)) {
			return "http://www.app-images.example/images/noimagefound.png";
		} else {
			return levelOneUrl + (idStart + imagePath + idEnd).replace("-big", "-proc");
		}
	}
	
}
