/*
 * Resolves an axonactive.com camera page to an image address. It fetches the page as UTF-8 text
 * and appends the last href value matching the pattern to the page URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriVietnamAxonactive extends AbstractChangeUri {

	public ChangeUriVietnamAxonactive() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		final String webResponce = this.getHtmlDataUtf(cameraInputUrl, httpClient, referer);

		final String regex = "(href=\")([^\"]*)(\")";

		final String imagePart = this.getLastImageFromPattern(webResponce, regex);

		// The matched link is appended unchanged, so it has to be relative to the input URL: an
		// input ending "cam/" plus "snap.jpg" gives "cam/snap.jpg".
		return cameraInputUrl + imagePart;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.contains("axonactive.com");
	}// End method

}// End Class
