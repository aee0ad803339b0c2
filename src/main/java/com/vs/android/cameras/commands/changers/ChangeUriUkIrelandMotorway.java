/*
 * Serves this motorway camera site only through the cookie-aware path: isActiveForUrl always
 * answers false, and isActiveForUrlAndCookie matches on the host. changeCameraUriAndCookieReal
 * first reads the page's Set-Cookie headers into the caller's shared buffer. It then loads the
 * page HTML and returns the first image-handler source as an absolute URL, or the fallback image
 * if there is none.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriUkIrelandMotorway extends AbstractChangeUri{
	@Override
	public boolean isActiveForUrlAndCookie(String url) {
		return url.contains("motorwaycameras.co.uk");
	}
	
	@Override
	protected String changeCameraUriAndCookieReal(String cameraUri,
			StringBuffer cookiesBuf, HttpGet httpGet,
			HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		
		HttpResponse response = getResponse(cameraUri, httpClientWraper, referer);
		Header[] headers = response.getHeaders("Set-Cookie");
		
		// Path, domain and HttpOnly attributes are stripped from each cookie, and each one is
		// appended after a space, so the buffer ends up as a space-separated run of cookie text.
		for (Header header : headers) {
			String value = header.getValue();
			value = value.replace("path=/", "");
			value = value.replace("domain=motorwaycameras.co.uk;", "");
			value = value.replace(" ; HttpOnly", "");
			value = value.trim();
			
			cookiesBuf.append(" ");
			cookiesBuf.append(value);
		}
		
		String html = getHtmlDataIso(cameraUri, httpClientWraper, referer);
		Document document = loadHtmlDocument(html);
		Elements eles = document.select("img[src*=imagehandler]");
		if(eles.size() == 0){
			return "http://www.app-images.example/images/noimagefound.png";
		}
		
		String newUrl = "https://www.motorwaycameras.co.uk" + eles.get(0).attr("src");
		return newUrl;
	}


	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet,
			HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		return cameraUri;
	}


	@Override
	public boolean isActiveForUrl(String url) {
		return false;
	}
}
