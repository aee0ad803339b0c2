package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsNycMta extends AbstractChangeUri {

	public ChangeUriUsNycMta() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		final String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

		final String regx = "(---img src=\")([^\"]*)(\" name=\"screen\")";
		// The source attribute is HTML-escaped, so "&amp;" must become "&" before the path is used
		// as a query URL.
		final String image = this.getImageFromPattern(webContent, regx);
		if (this.isNotFoundImage(image)) {
			return image;
		}
		final String output = image.replace("&amp;", "&");

		// The captured path is relative to the site root.
		return "http://webcam.mta.info/" + output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.startsWith("http://webcam.mta.info");
	}// End method

}// End Class
