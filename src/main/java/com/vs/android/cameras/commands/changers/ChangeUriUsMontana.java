/*
 * Turns a Montana road-weather camera page into an image address. It fetches the page as
 * ISO-8859-1 text and takes the path after an unquoted SRC=/ScanWeb/ attribute, up to the closing
 * bracket.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMontana extends AbstractChangeUri {

	public ChangeUriUsMontana() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String output = "";

		final String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

		output = this.getImageFromPattern(webContent, "(SRC=/ScanWeb/)([^>]*)(>)");

		// A result equal to "noimagefound.png" counts as no match, so extraction is tried a second
		// time before the shared not-found image is used.
		if ("noimagefound.png".equals(output)) {
			output = this.getImageFromPattern(webContent, "(SRC=/ScanWeb/)([^>]*)(>)");

			if ("noimagefound.png".equals(output)) {
				output = "http://images.example/visionimages/noimagefound.png";
			}// End if
			else {
				output = "http://rwis.mdt.mt.gov/ScanWeb/" + output;
			}// End else
		}// End else
		else {
			// Matched paths are relative to the ScanWeb folder, so the site's ScanWeb base is put
			// in front.
			output = "http://rwis.mdt.mt.gov/ScanWeb/" + output;
		}// End else

		return output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.startsWith("http://rwis.mdt.mt.gov");
	}// End method

}// End Class
