/*
 * Resolves a TrafficLand camera link in three steps. It takes the camera id from the path and asks
 * the video-feed service for the current URL with a time-stamped query. The plain-text reply is
 * accepted only when it starts with the ie.trafficland.com host; otherwise the not-found image is
 * returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsTrafficLand extends AbstractChangeUri {

	public ChangeUriUsTrafficLand() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String output = "http://images.example/visionimages/noimagefound.png";

		try {
			String cameraId = cameraInputUrl.replace("https://", "http://");

			// The versioned prefix has to be removed before the bare host prefix. In the other
			// order, a "v1.0/200/huge" remainder would be cut to "v1.0" instead of "200".
			cameraId = cameraId.replaceFirst("http://ie.trafficland.com/v1.0/", "");
			cameraId = cameraId.replaceFirst("http://ie.trafficland.com/", "");

			cameraId = cameraId.replaceFirst("/.*", "");

			final StringBuilder sb = new StringBuilder("http://www.trafficland.com/video_feeds/url/");

			// The current time in the cache parameter makes each request distinct.
			sb.append(cameraId).append("?cache=").append(System.currentTimeMillis());

			final String file = sb.toString();

			final String webContent = this.getHtmlDataUtf(file, httpClient, referer);

			if (webContent == null) {

				return output;
			}// End if

			if (webContent.startsWith("http://ie.trafficland.com")) {

				return webContent;
			}// End if

		} catch (final Exception e) {

			e.printStackTrace();
		}// End catch

		return output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return (cameraInputUrl.startsWith("http://ie.trafficland.com") || cameraInputUrl.startsWith("https://ie.trafficland.com"));
	}// End method

}// End Class
