/*
 * Takes the camera id from the page URL, then finds the img with that id on the fetched page and
 * returns its src attribute as found; either miss returns the full not-found image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriCroatiaPregrada extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		// The camera id comes from the page url and selects the image on the page
		String patternStringId = "(id=)(.*?)(\\&)";
		// The id is the text between "id=" and the next "&", so "...?id=cam3&x=1" gives "cam3"; a
		// URL with no such pair gives the placeholder name, not null.
		String idFromPatter = getImageFromPattern(url, patternStringId);
		if (idFromPatter == null) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}

		String data = getHtmlDataUtf(url, httpClientWrapper, referer);
		// The id is inserted into the regex as raw text, and src must appear after it within the
		// same line.
		String patternStringSrc = "(img\\s*id=\"" + idFromPatter + "\".*?src=\")([^\"]*?)(\")";
		String dataSrc = getImageFromPattern(data, patternStringSrc);
		if (NOIMAGEFOUND_PNG.equals(dataSrc)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		return dataSrc;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		if (url.contains("uzivo.pregrada.hr")) {
			return true;
		}
		return false;
	}

}
