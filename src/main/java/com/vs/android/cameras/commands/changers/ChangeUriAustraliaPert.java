/*
 * Gets a Western Australia traffic camera image by reading the src of the img named Image on its
 * page and joining it to the site root.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustraliaPert extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String pageString = getHtmlDataIso(url, httpClientWrapper, referer);
		String data1Find = "(<img name=\"Image\" src=\")([^\"]*)(\")";
		String data1 = getImageFromPattern(pageString, data1Find);
		// No miss check here: without a match the placeholder name, or null for an unread page, is
		// still joined to the host.
		String dataNew = "http://trafficam.mainroads.wa.gov.au/" + data1;
		return dataNew;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		// URLs that already contain ".jpg" are taken as direct images and are left alone.
		if (url.contains("trafficam.mainroads.wa.gov.au") && !url.contains(".jpg")) {
			return true;
		}
		return false;
	}

}
