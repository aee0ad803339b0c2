/*
 * Looks up a start__end camera id on the index page: the number between the two halves is found
 * there, and the rebuilt file URL has -big swapped for -proc.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsIndianaNw extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://pws.trafficwise.org/ipws/nw/");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String html;
		String imagePath;
		String levelOneUrl = "http://pws.trafficwise.org/ipws/nw/";
		html = getHtmlDataIso(levelOneUrl, httpClientWraper, referer);
		
		cameraUri = cameraUri.replace(levelOneUrl, "");
		// The id must contain "__" between its two halves. The digits found between them on the
		// page fill the gap.
		String[] camIdSplit = cameraUri.split("__");
		String idStart = camIdSplit[0];
		String idEnd = camIdSplit[1];
		
		imagePath = getImageFromPattern(html, "(" + idStart + ")(_[0-9]+_)(" + idEnd + ")");
		// With no match, "noimagefound.png" is returned as is.
		if (imagePath == null || isNotFoundImage(imagePath)) {
			return NOIMAGEFOUND_PNG;
		}
		return (levelOneUrl  + (idStart + imagePath + idEnd)).replace("-big", "-proc");
	}
	
}
