/*
 * Resolves a New York State DOT camera page to its image. It fetches the page, reads the src of an
 * img tag written with spaces around the equals sign, and puts the cctv base path in front.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsNycDot extends AbstractChangeUri {

	public ChangeUriUsNycDot() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		final String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

		final String regx = "(<img src = \")([^\"]*)(\")";
		final String output = this.getImageFromPattern(webContent, regx);
		// A null match and the not-found marker both return the inherited not-found constant, so
		// the base path is never put in front of a missing value.
		if (output == null || isNotFoundImage(output)) {
			return NOIMAGEFOUND_PNG;
		}

		return "http://cameras.nysdot.gov/cctv/" + output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.startsWith("http://cameras.nysdot.gov/cctv");
	}// End method

}// End Class
