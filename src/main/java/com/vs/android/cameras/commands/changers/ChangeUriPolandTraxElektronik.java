/*
 * Takes the camera id from the URI's &id= parameter, finds the src that follows that id on the
 * fetched page, and turns a ../../ relative path into an absolute one on the site.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

//ID iz URI
public class ChangeUriPolandTraxElektronik extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		// (.*) takes everything after &id=, so later parameters stay in the id; for example,
		// &id=7&x=1 gives 7&x=1.
		String id = getImageFromPattern(cameraUri, "(&id=)(.*)");
		if(isNotFoundImage(id)) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		}
		String data = getHtmlData1250(cameraUri, client, referer);
		// The id must be followed by a quote and src=, and the value ends at a quote or
		// whitespace, so unquoted src values also match.
		String uriCamera = getImageFromPattern(data, "(" + id + "\"\\s*src=[\"]*)([^\"\\s]*)([\"\\s])");
		if(isNotFoundImage(uriCamera)) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		} else {
			return uriCamera.replace("../../", "https://www.traxelektronik.pl/");
		}
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("www.traxelektronik.pl")) {
			return true;
		}
		return false;
	}

}
