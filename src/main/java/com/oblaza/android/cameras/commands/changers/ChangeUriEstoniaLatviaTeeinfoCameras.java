/*
 * Treats the fetched ISO-8859-1 response as tab-separated lines and takes the third field of the
 * first line as the picture. The picture path is put in front unless the field already starts with
 * http.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriEstoniaLatviaTeeinfoCameras extends AbstractChangeUri{

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String index2Url = getHtmlDataIso(cameraUri, httpClient, referer);
		if (index2Url == null) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			String[] elements = index2Url.split("\n");
			if (elements.length == 0) {
				return URL_FULL_NOIMAGEFOUND_PNG;
			} else  {
				String[] data = elements[0].split("\t");
				if (3 <= data.length) {
					String uri = data[2];
					if (uri.startsWith("http")) {
						return uri;
					} else {
						return "http://balticroads.teeinfo.ee/pic/s/" + uri;
					}
				} else {
					return URL_FULL_NOIMAGEFOUND_PNG;
				}
			}
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("balticroads.teeinfo.ee");
	}

}
