/*
 * Resolves a vision-environnement.com webcam page to a playable link in up to three fetches. First
 * the page's embed-webcam iframe is loaded. If that iframe page declares both a netConnectionUrl
 * and a stream url, the two are joined into a video link. Otherwise its nested iframe on the same
 * site is fetched and the first iframe src there becomes a flash link. Each failed match falls
 * back to getUrlFlash of the input URL or of the first iframe address.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriVisionEnvironment extends AbstractChangeUri {

	public ChangeUriVisionEnvironment() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String result = null;

		String webResponce = this.getHtmlDataUtf(cameraInputUrl, httpClient, referer);

		String regex = "(<div class=\"embed-webcam\"><iframe src=\")([^\"]*)(\")";
		final String imageUrl = this.getImageFromPattern(webResponce, regex);

		if (this.isNotFoundImage(imageUrl)) {

			return ControlCamerasServerLinks.getUrlFlash(cameraInputUrl);
		}// End if

		webResponce = this.getHtmlDataUtf(imageUrl, httpClient, referer);

		regex = "(netConnectionUrl: ')([^']*)(')";
		String ip = this.getImageFromPattern(webResponce, regex);

		// The capture stops before "stream", so "cam1stream" gives "cam1", and the suffix is added
		// back when the parts are joined.
		regex = "(url: ')([^']*)(stream')";
		final String code = this.getImageFromPattern(webResponce, regex);

		if (this.isNotFoundImage(ip) || this.isNotFoundImage(code)) {
			// No stream data: follow the nested iframe instead
			regex = "(<iframe.*?src=\"http://www.vision-environnement.com)([^\"]*)(\")";
			final String pagePath = this.getImageFromPattern(webResponce, regex);

			if (this.isNotFoundImage(pagePath)) {

				return ControlCamerasServerLinks.getUrlFlash(imageUrl);
			}// End if

			webResponce = this.getHtmlDataUtf("http://www.vision-environnement.com" + pagePath, httpClient, referer);

			regex = "(<iframe.*?src=\")([^\"]*)(\")";
			result = this.getImageFromPattern(webResponce, regex);

			if (this.isNotFoundImage(result)) {

				return ControlCamerasServerLinks.getUrlFlash(imageUrl);
			}// End if

			// YouTube embed links are turned into watch links: "youtube.com/embed/abc" becomes
			// "youtube.com/watch?v=abc".
			if (result.contains("youtube.com/embed/")) {

				result = result.replace("youtube.com/embed/", "youtube.com/watch?v=");
			}// End if

			return ControlCamerasServerLinks.getUrlFlash(result);
		}// End if

		// The link is joined as connection + "/" + code + "stream": "host/app" and "cam1" give
		// "host/app/cam1stream".
		result = ip + "/" + code + "stream";

		return ControlCamerasServerLinks.getUrlVideo(result);
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.contains("www.vision-environnement.com");
	}// End method

}// End Class
