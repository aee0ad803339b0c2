/*
 * Fetches a blog page as UTF-8 and returns the src of the img tag whose attributes end with
 * id="img", without a fallback of its own.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

//WEB URI RS CAMERE MARTINIQUE WEBCAMARTINIQUE.BLOGSPOT.RS
public class ChangeUriMartiniqueBlogspot extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataUtf(cameraUri, client, referer);
		// The lazy .*? parts let other attributes sit before src and between src and the id.
		return getImageFromPattern(data, "(<img.*?src=\")([^\"]*)(\".*?id=\"img\")");
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("webcamartinique.blogspot.rs")) {
			return true;
		}
		return false;
	}

}
