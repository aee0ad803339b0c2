/*
 * Tries a chain of patterns against the camera page HTML and returns the first one that yields an
 * image. Two patterns find a camera id in a frame link and look it up in a separately fetched
 * camera script. One takes a direct JPEG path. One reads a hidden field from the camera image
 * page. The last follows an embedded script through two more page loads. Each step that finds
 * nothing falls through to the next, and if no script tag is found the fallback is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsConnecticutCt extends AbstractChangeUri {
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.ct.gov/");
	}
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String pattern;
		String imagePath;
		
		String html = getHtmlDataIso(cameraUri, httpClientWraper, referer);
		pattern = "(src=\"http://www.dotdata.ct.gov/iti/testCam1\\.html\\?camid=)(.*?)(\")";
		imagePath = getImageFromPattern(html, pattern);
		if (!"noimagefound.png".equals(imagePath)) {
			String camId = imagePath;
			pattern = "(\"http://)([^\"]*)(\",\"camid\":\"" + camId + "\")";
			// Math.random() makes each request URL for the script different.
			String camsJs = getHtmlDataIso("http://www.webdots.com/ctdot/cams/jsoncamscur.js?" + Math.random(), httpClientWraper, referer);
			imagePath = getImageFromPattern(camsJs, pattern);
			if (!"noimagefound.png".equals(imagePath)) {
				return "http://" + imagePath;
			}
		}
		
		pattern = "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage\\.aspx\\?camid=)(.*?)(\")";
		imagePath = getImageFromPattern(html, pattern);
		if (!"noimagefound.png".equals(imagePath)) {
			String camId = imagePath;
			pattern = "(\"http://)([^\"]*)(\",\"camid\":\"" + camId + "\")";
			String camsJs = getHtmlDataIso("http://www.webdots.com/ctdot/cams/jsoncamscur.js?" + Math.random(), httpClientWraper, referer);
			imagePath = getImageFromPattern(camsJs, pattern);
			if (!"noimagefound.png".equals(imagePath)) {
				return "http://" + imagePath;
			}
		}
		
		pattern = "(src=\"http://www.dotdata.ct.gov/)([^\"]*)(jpg\")";
		imagePath = getImageFromPattern(html, pattern);
		if (!"noimagefound.png".equals(imagePath)) {
			return "http://www.dotdata.ct.gov/" + imagePath + "jpg";
		}
		
		pattern = "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx\\?camid=)([^\"]*)(\")";
		imagePath = getImageFromPattern(html, pattern);
		if (!"noimagefound.png".equals(imagePath)) {
			String camId = imagePath;
			imagePath = getCtCameraUriLevel2fromFrame(camId, httpGet, httpClientWraper, referer);
			if (!"noimagefound.png".equals(imagePath)) {
				return imagePath;
			}
		}
		
		pattern = "(<SCRIPT src=\"http://embed.trafficland.com)([^\"]*)(\")";
		Pattern compiledPattern = Pattern.compile(pattern);
		imagePath = getImageFromPattern(html, compiledPattern);
		// The script tag is tried with and without a type attribute, and the fallback is returned
		// only if both miss.
		if ("noimagefound.png".equals(imagePath)) {
			pattern = "(<SCRIPT type=text/javascript src=\"http://embed.trafficland.com)([^\"]*)(\")";
			compiledPattern = Pattern.compile(pattern);
			imagePath = getImageFromPattern(html, compiledPattern);
			if ("noimagefound.png".equals(imagePath)) {
				return "http://www.app-images.example/images/noimagefound.png";
			}
		}
		
		// The escaped "&amp;" is turned into "&" before the path is requested.
		imagePath = imagePath.replace("&amp;", "&");

		if ("noimagefound.png".equals(imagePath)) {
			return "http://www.app-images.example/images/noimagefound.png";
		} else {
			return getTlCameraUriLevel2("http://embed.trafficland.com/" + imagePath, httpGet, httpClientWraper, referer);
		}
	}
	
	/**
	 * Loads the image page for one camera id as UTF-8 and returns the imgURL_Hidden value with
	 * "&time=" appended. A missing field gives the full fallback URL. An HTTP or I/O failure is
	 * reported through sendExceptionAsEvent and yields the bare "noimagefound.png", which the
	 * caller treats as no result.
	 */
	private String getCtCameraUriLevel2fromFrame(String camId, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) {
		try {
			String html;
			String imagePath;
			
			String url = "http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx?camid=" + camId;
			InputStream stream = getPageStream(url, httpClientWraper, referer);
			html = ConvertUtil.convertStream(stream, "UTF-8");
			
			String pattern = "(id=\"imgURL_Hidden\" value=\")([^\"]*)(\")";
			imagePath = getImageFromPattern(html, Pattern.compile(pattern));
			
			if ("noimagefound.png".equals(imagePath)){
				return "http://www.app-images.example/images/noimagefound.png";
			}
			return imagePath + "&time=";
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		return "noimagefound.png";
	}
	
	/**
	 * Second step of the embed chain: takes the URL assigned to TL_trafficframe.src, unescapes
	 * &amp;, turns "&location=" into "&" and appends the original embed URL before passing the
	 * result to the third step. Failures are reported and give the bare "noimagefound.png".
	 */
	public String getTlCameraUriLevel2(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) {
		try {
			String html;
			String imagePath;
			
			String url = cameraUri;
			InputStream stream = getPageStream(url, httpClientWraper, referer);
			html = ConvertUtil.convertStream(stream, "ISO-8859-1");
			
			Pattern pattern = Pattern.compile("(TL_trafficframe.src = ')([^']*)(')");
			imagePath = getImageFromPattern(html, pattern);
			if ("noimagefound.png".equals(imagePath)) {
				return "http://www.app-images.example/images/noimagefound.png";
			} else {
				return getTlCameraUriLevel3(imagePath.replace("&amp;", "&").replace("&location=", "&") + cameraUri, httpGet, httpClientWraper, referer);
			}
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		return "noimagefound.png";
	}
	
	/**
	 * Third step: reads the webid from the URL, loads that page and captures the expression
	 * assigned to the camera window image, up to the first semicolon. The expression is unescaped,
	 * sUpdatingCamId is replaced by the webid and the random suffix is dropped, so
	 * webid="+sUpdatingCamId+"&t="+Math.random() with webid 9 becomes webid=9&t=. Failures are
	 * reported and return null.
	 */
	private String getTlCameraUriLevel3(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) {
		try {
			String html;
			String imagePath;
			
			String varCamId = getImageFromPattern(cameraUri, Pattern.compile("(webid=)([^&]*)(&)"));
			
			String url = cameraUri;
			InputStream stream = getPageStream(url, httpClientWraper, referer);
			html = ConvertUtil.convertStream(stream, "ISO-8859-1");
			
			Pattern pattern = Pattern.compile("(document\\.images\\['TrafficLand_cameraWindow'\\].src = \")([^;]*)(;)");
			imagePath = getImageFromPattern(html, pattern);
			
			if ("noimagefound.png".equals(imagePath)){
				return "http://www.app-images.example/images/noimagefound.png";
			}
			return imagePath.replace("&amp;", "&").replace("\"+sUpdatingCamId+\"", varCamId).replace("\"+Math.random()", "");
		} catch (ClientProtocolException e) {
			sendExceptionAsEvent(e);
		} catch (IOException e) {
			sendExceptionAsEvent(e);
		}
		return null;
	}
	
}
