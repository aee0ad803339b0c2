/*
 * Reads the src of the img named Image from the ISO-8859-1 page and puts the traffic-camera host
 * in front of it.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriAustraliaPert extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataIso(cameraUri, httpClient, referer);
		String regex = "(<img name=\"Image\" src=\")([^\"]*)(\")";
		String uriForImage = "http://trafficam.mainroads.wa.gov.au/" + getImageFromPattern(html, regex);
		return uriForImage;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		// Addresses that already contain .jpg point straight at an image and are not handled.
		return url.contains("trafficam.mainroads.wa.gov.au") && !url.contains(".jpg");
	}	
}
