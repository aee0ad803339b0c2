/*
 * Resolves a Tennessee DOT camera page by trying three sources in order. The first is a live*.jpg
 * snapshot name, the second a TrafficLand embed link in single quotes, and the third one in double
 * quotes. A snapshot is turned into a cctvmemp or cctvknox address here. An embed link is made
 * absolute and passed to ChangeUriUsConnecticutCt.getTlCameraUriLevel2, with that changer given
 * this one's bug handler.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsTenneseTdot extends AbstractChangeUri {

	public ChangeUriUsTenneseTdot() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String output = "http://images.example/visionimages/noimagefound.png";

		final String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

		output = this.fromNameLive(webContent, cameraInputUrl);
		if (!"noimagefound.png".equals(output)) {

			return output;
		}// End if

		String regx = "(src='http://embed.trafficland.com)([^']*)(')";
		output = this.getImageFromPattern(webContent, regx);

		if ("noimagefound.png".equals(output)) {

			regx = "(src=\"http://embed.trafficland.com)([^\"]*)(\")";
			output = this.getImageFromPattern(webContent, regx);

			if ("noimagefound.png".equals(output)) {

				output = this.fromNameLive(webContent, cameraInputUrl);
				if (!"noimagefound.png".equals(output)) {

					return output;
				}// End if

			}// End if
		}// End if

		// Embed links in the page are HTML-escaped, so "&amp;" is turned back into "&" before the
		// link is used.
		output = output.replace("&amp;", "&");
		if ("noimagefound.png".equals(output)) {

			return "http://images.example/visionimages/noimagefound.png";
		}// End if

		output = "http://embed.trafficland.com/" + output;

		final ChangeUriUsConnecticutCt changer = new ChangeUriUsConnecticutCt();
		changer.setBugHandler(this.bugHandler);

		return changer.getTlCameraUriLevel2(output, theRequest, httpClient, referer);
	}// End method

	/**
	 * Method fromNameLive.
	 *
	 * @param webContent
	 *            String
	 * @param cameraInputUrl
	 *            String
	 *
	 * @return String
	 *
	 */
	private String fromNameLive(final String webContent, final String cameraInputUrl) {

		// Captures the text between "src=live" and the next ".jpg". That text is put back between
		// "live" and ".jpg" in the built address.
		final String regx = "(src=live)(.*?)(.jpg)";
		final String output = this.getImageFromPattern(webContent, regx);
		if ("noimagefound.png".equals(output)) {

			return "noimagefound.png";
		}// End if

		// Inputs containing "cctvmemp" get the cctvmemp folder; all other inputs get cctvknox.
		if (cameraInputUrl.contains("cctvmemp")) {

			return "http://www.tdot.state.tn.us/cctv/cctvmemp/live" + output + ".jpg";
		}// End if
		else {

			return "http://www.tdot.state.tn.us/cctv/cctvknox/live" + output + ".jpg";
		}// End else

	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		// The URL must have both the host prefix and an "asp" ending, so other pages on the same
		// host are not claimed.
		return (cameraInputUrl.startsWith("http://www.tdot.state.tn.us") && cameraInputUrl.endsWith("asp"));
	}// End method

}// End Class
