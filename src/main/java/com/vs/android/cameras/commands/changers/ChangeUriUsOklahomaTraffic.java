/*
 * Resolves an Oklahoma traffic camera page to an image address. The page is fetched up to three
 * times while the fetch returns null, and the src of the camimg image is then read.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsOklahomaTraffic extends AbstractChangeUri {

	public ChangeUriUsOklahomaTraffic() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

		if (webContent == null) {
			webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);
		}// End if

		if (webContent == null) {
			webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);
		}// End if

		if (webContent == null) {
			return "http://images.example/visionimages/noimagefound.png";
		}// End if

		// The lazy .*? lets other attributes sit between the id and the src. It stops at the first
		// src after id="camimg".
		final String regx = "(img\\s*id=\"camimg\".*?src=\")([^\"]*)(\")";
		final String output = this.getImageFromPattern(webContent.toString(), regx);

		if (this.isNotFoundImage(output)) {
			return "http://images.example/visionimages/noimagefound.png";
		}// End if

		// The captured src is relative to the cameras folder, so that base is put in front.
		return "https://www.oktraffic.org/cameras/" + output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.contains("oktraffic.org");
	}// End method

}// End Class
