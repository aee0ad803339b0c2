/*
 * Base for camera URL changers: a subclass implements changeCameraUriReal, usually by fetching the
 * camera page with a getHtmlData helper and pulling the image URL out with a regex or Jsoup
 * helper. The final changeCameraUri and changeCameraUriAndCookie wrap that step in up to three
 * attempts, running the shared static pre-change task before each one and keeping the caller's
 * BugHandler for later error reports. Page fetches go through getPageStream, which uses either a
 * URL connection or an HttpClient request, as configuration decides for each URL. Pattern helpers
 * signal a miss with the noimagefound.png name, which isNotFoundImage tests.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.ControlCustomLoggers;
import com.vs.android.cameras.commands.CustomTask;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.common.util.BugHandler;
import com.vs.server.common.net.ControlGetByUrlConnection;
import com.vs.server.common.util.ConvertUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.BufferedHttpEntity;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class AbstractChangeUri implements ChangeUri {

	/**
	 * Charset names passed to ConvertUtil.convertStream by the getHtmlData helpers.
	 */
	protected static final String ISO_8859_1 = "ISO-8859-1";
	protected static final String UTF_8 = "UTF-8";
	private static final String WINDOWS_1250 = "windows-1250";
	public static final boolean errorImagesFromDrawable = true;
	public static final String NOIMAGEFOUND_PNG = "noimagefound.png";
	/**
	 * Full URL form of the not-found image, which subclasses return when a page holds no camera
	 * image.
	 */
	public static final String URL_FULL_NOIMAGEFOUND_PNG = "http://www.camviewer.example/visionimages/" + NOIMAGEFOUND_PNG;
	public static final String URL_FULL_NOPREVIEWIMAGEFOUND_PNG = "http://www.camviewer.example/visionimages/nopreviewimagefound.png";
	protected static final int CACHE_MAX_SIZE = 300;
	protected static final int CACHE_TIME_TO_LIVE = 90;
	protected static final int CACHE_TIMER_INTERVAL = 40;

	/**
	 * Desktop browser User-Agent, sent with every request that getResponse builds.
	 */
	private static final String MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36 =
			"Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36";

	/**
	 * Replaced on every change call; the pattern helpers call it without a null check when a match
	 * throws, so it must be set first, by setBugHandler or a change call.
	 */
	protected BugHandler bugHandler;
	/**
	 * Static, so one task is shared by every changer instance; it runs before each attempt, up to
	 * three times per change call.
	 */
	public static CustomTask customTaskBeforeChange;

	public void setBugHandler(BugHandler bugHandler) {
		this.bugHandler = bugHandler;
	}

	/**
	 * URL-encodes as UTF-8, for example "a b&c" becomes "a+b%26c"; if the charset were
	 * unsupported, the input would come back unchanged.
	 */
	public static String encode(String string) {
		String newString = string;
		try {
			newString = URLEncoder.encode(string, UTF_8);
		} catch (UnsupportedEncodingException e) {
		}
		return newString;
	}

	// Tries up to three times; on the last failure reports it and returns the original url.
	@Override
	public final String changeCameraUri(String url, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer,
										BugHandler bugHandler) {
		try {
			this.bugHandler = bugHandler;
			// The task runs before each attempt, so a retry gets the same preparation as the first
			// try.
			executeCusustomTaskBeforeChange();
			String result = changeCameraUriReal(url, httpGet, httpClientWrapper, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUri " + url + " change 1 to " + result);
			return result;
		} catch (Throwable t) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + url + " exception on try " + 1);
				this.bugHandler = bugHandler;
				executeCusustomTaskBeforeChange();
				String result = changeCameraUriReal(url, httpGet, httpClientWrapper, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUri " + url + " change " + 2 + " to " + result);
				return result;
			} catch (Throwable t2) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + url + " exception on try " + 2);
					this.bugHandler = bugHandler;
					executeCusustomTaskBeforeChange();
					String result = changeCameraUriReal(url, httpGet, httpClientWrapper, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUri " + url + " change " + 3 + " to " + result);
					return result;
				} catch (Throwable t3) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + url + " exception on try " + 3);
					// Only the third failure goes to the BugHandler; the first two are just
					// logged.
					sendExceptionAsEvent(t3);
				}
			}
		}
		// Reached only after all three attempts throw, so callers fall back to the URL they passed
		// in.
		return url;
	}

	/**
	 * Does nothing when no BugHandler has been set.
	 */
	public void sendExceptionAsEvent(Throwable t) {
		if (bugHandler != null) {
			bugHandler.sendExceptionAsEvent(t);
		}
	}

	public void executeCusustomTaskBeforeChange() {
		if (customTaskBeforeChange != null) {
			customTaskBeforeChange.execute();
		}
	}

	@Override
	public final String changeCameraUriAndCookie(String url, StringBuffer cookie, HttpGet httpGet, HttpClientWrapper httpClientWrapper,
										  String referer,
										  BugHandler bugHandler) {
		// Same three-attempt scheme as changeCameraUri; the cookie buffer is not reset between
		// attempts, so anything a failed attempt appended stays in it.
		try {
			this.bugHandler = bugHandler;
			executeCusustomTaskBeforeChange();
			String result = changeCameraUriAndCookieReal(url, cookie, httpGet, httpClientWrapper, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + url + " change 1 to " + result);
			return result;
		} catch (Throwable t) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + url + " exception on try " + 1);
				this.bugHandler = bugHandler;
				executeCusustomTaskBeforeChange();
				String result = changeCameraUriAndCookieReal(url, cookie, httpGet, httpClientWrapper, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + url + " change " + 2 + " to " + result);
				return result;
			} catch (Throwable t2) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + url + " exception on try " + 2);
					this.bugHandler = bugHandler;
					executeCusustomTaskBeforeChange();
					String result = changeCameraUriAndCookieReal(url, cookie, httpGet, httpClientWrapper, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + url + " change " + 3 + " to " + result);
					return result;
				} catch (Throwable t3) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + url + " exception on try " + 3);
					sendExceptionAsEvent(t3);
				}
			}
		}
		return url;
	}

	/**
	 * Default returns the URL unchanged and adds no cookies; cookie-based changers override it.
	 */
	protected String changeCameraUriAndCookieReal(String url, StringBuffer cookie, HttpGet httpGet, HttpClientWrapper httpClientWrapper,
												   String referer) throws Throwable {
			return url;
	}

	protected abstract String changeCameraUriReal(String url, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable;

	/**
	 * Defaults to false, so the cookie path is used only by subclasses that override this check.
	 */
	@Override
	public boolean isActiveForUrlAndCookie(String url) {
		return false;
	}

	@Override
	public boolean isMjpgForUrl(String url) {
		return false;
	}

	/**
	 * Fetches the page and decodes it as ISO-8859-1; any exception on the first try causes exactly
	 * one refetch, and a second failure is thrown to the caller. A null stream, meaning the
	 * request failed, gives null.
	 */
	public static String getHtmlDataIso(String nextUrl, HttpClientWrapper httpClientWrapper, String referer) throws IOException,
	ClientProtocolException, UnsupportedEncodingException {
		try {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null)
				return null;
			return ConvertUtil.convertStream(stream, ISO_8859_1);
		} catch (Exception e) {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null)
				return null;
			return ConvertUtil.convertStream(stream, ISO_8859_1);
		}
	}

	/**
	 * Same fetch, single retry and null rules as getHtmlDataIso, decoding as UTF-8.
	 */
	public static String getHtmlDataUtf(String nextUrl, HttpClientWrapper httpClientWrapper, String referer) throws IOException,
	ClientProtocolException, UnsupportedEncodingException {
		try {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null) {
				return null;
			}
			return ConvertUtil.convertStream(stream, UTF_8);
		} catch (Exception e) {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null)
				return null;
			return ConvertUtil.convertStream(stream, UTF_8);
		}
	}

	/**
	 * Same fetch, single retry and null rules as getHtmlDataIso, decoding as windows-1250.
	 */
	public static String getHtmlData1250(String nextUrl, HttpClientWrapper httpClientWrapper, String referer) throws IOException,
	ClientProtocolException, UnsupportedEncodingException {
		try {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null)
				return null;
			return ConvertUtil.convertStream(stream, WINDOWS_1250);
		} catch (Exception e) {
			InputStream stream = getPageStream(nextUrl, httpClientWrapper, referer);
			if (stream == null)
				return null;
			return ConvertUtil.convertStream(stream, WINDOWS_1250);
		}
	}

	/**
	 * Compiles the pattern and returns the text of group 2 of its first match; a null page gives
	 * null, while a match with no group 2 text gives the placeholder name. For example
	 * "(src=\")([^\"]*)(\")" on src="a.jpg" yields "a.jpg".
	 */
	public String getImageFromPattern(String pageString, String pattern) {
		if (pageString == null) {
			return null;
		}
		String retValue = getImageFromPattern(pageString, Pattern.compile(pattern));
		if (retValue == null) {
			return NOIMAGEFOUND_PNG;
		} else {
			return retValue;
		}
	}

	/**
	 * True only for the bare placeholder name, not for URL_FULL_NOIMAGEFOUND_PNG.
	 */
	public boolean isNotFoundImage(String image) {
		return NOIMAGEFOUND_PNG.equals(image);
	}

	/**
	 * With no match, or when the pattern has fewer than two groups and matcher.group throws, it
	 * reports through bugHandler and returns the placeholder name.
	 */
	protected String getImageFromPattern(String pageString, Pattern pattern) {
		if (pageString == null) {
			return null;
		}
		try {
			Matcher matcher = pattern.matcher(pageString);

			if (matcher.find()) {
				return matcher.group(2);
			}

		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
		}
		return NOIMAGEFOUND_PNG;
	}

	/**
	 * Unlike getImageFromPattern, a null page yields the placeholder name here rather than null.
	 */
	public String getLastImageFromPattern(String pageString, String pattern) {
		String retValue = getLastImageFromPattern(pageString, Pattern.compile(pattern));
		if (retValue == null) {
			return NOIMAGEFOUND_PNG;
		} else {
			return retValue;
		}
	}

	protected String getLastImageFromPattern(String pageString, Pattern pattern) {
		if (pageString == null) {
			return NOIMAGEFOUND_PNG;
		}
		try {
			Matcher matcher = pattern.matcher(pageString);
			// Walks every match and keeps the last group 2, so matches a.jpg then b.jpg give
			// "b.jpg".
			if (matcher.find()) {
				String lastImage = matcher.group(2);
				while (matcher.find()) {
					lastImage = matcher.group(2);
				}
				if (lastImage == null) {
					return NOIMAGEFOUND_PNG;
				} else {
					return lastImage;
				}
			}
		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
		}
		return NOIMAGEFOUND_PNG;
	}

	/**
	 * Returns group 2 of the first match, or null when the page is null or nothing matches; this
	 * family never returns the placeholder.
	 */
	public String getDataFromPattern(String pageString, String pattern) {
		String retValue = getDataFromPattern(pageString, Pattern.compile(pattern));
		if (retValue == null) {
			return null;
		} else {
			return retValue;
		}
	}

	protected String getDataFromPattern(String pageString, Pattern pattern) {
		if (pageString == null) {
			return null;
		}
		try {

			Matcher matcher = pattern.matcher(pageString);
			if (matcher.find()) {
				return matcher.group(2);
			}
		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
		}
		return null;
	}

	/**
	 * Returns null when the HttpClient request fails, because getResponse then yields null.
	 */
	protected static InputStream getPageStream(String link, HttpClientWrapper httpClientWrapper, String referer) throws IOException,
	ClientProtocolException {
			if (ControlCamerasConfiguration.useUrlConnection(link) || ControlCamerasConfiguration.useUrlConnectionWithoutProxy(link)) {
				return ControlGetByUrlConnection.getInputStreamData(httpClientWrapper, link, referer);
			} else {
				HttpResponse response = getResponse(link, httpClientWrapper, referer);
				InputStream stream = getStream(response);
				return stream;
			}
	}

	/**
	 * Wraps the entity in BufferedHttpEntity, so the returned stream reads from the buffered copy;
	 * a null response gives null.
	 */
	protected static InputStream getStream(HttpResponse response) throws IOException {
		if (response == null)
			return null;
		HttpEntity httpEntity = response.getEntity();
		BufferedHttpEntity httpBufferedEntity = new BufferedHttpEntity(httpEntity);
		return httpBufferedEntity.getContent();
	}

	/**
	 * Adds the referer only when one is given and always sets the browser User-Agent; connection
	 * and IO errors are printed to stderr and turned into null, while other exceptions propagate.
	 */
	protected static HttpResponse getResponse(String link, HttpClientWrapper httpClientWrapper, String referer) {

		HttpGet get = new HttpGet(link);
		if (referer != null) {
			get.setHeader("referer", referer);
		}
		get.setHeader("User-Agent", MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36);
		try {
			return httpClientWrapper.getHttpClient().execute(get);
		} catch (ConnectTimeoutException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ConnectTimeoutException: " + link);
		} catch (HttpHostConnectException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": HttpHostConnectException: " + link);
		} catch (ClientProtocolException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ClientProtocolException: " + link);
		} catch (IOException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": IOException: " + link);
		}
		return null;

	}

	/**
	 * Same as the other getResponse, plus one extra header; it is set after the User-Agent, so a
	 * headerKey of "User-Agent" replaces the default value.
	 */
	protected static HttpResponse getResponse(String link, HttpClientWrapper httpClientWrapper, String referer, String headerKey,
											  String headerValue) {

		HttpGet get = new HttpGet(link);
		if (referer != null) {
			get.setHeader("referer", referer);
		}
		get.setHeader("User-Agent", MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36);
		get.setHeader(headerKey, headerValue);
		try {
			return httpClientWrapper.getHttpClient().execute(get);
		} catch (ConnectTimeoutException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ConnectTimeoutException: " + link);
		} catch (HttpHostConnectException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": HttpHostConnectException: " + link);
		} catch (ClientProtocolException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": ClientProtocolException: " + link);
		} catch (IOException e) {
			System.err.println(AbstractChangeUri.class.getName() + ": IOException: " + link);
		}
		return null;

	}

	/**
	 * Finds the first src attribute value that is followed by a closing quote, for example
	 * src="cam.jpg" gives "cam.jpg".
	 */
	protected String getImageFromPatternSrc(String pageString) {
		return getImageFromPattern(pageString, "(src=[\"]*)([^\"]*?)([\"])");
	}

	/**
	 * A null page becomes an empty string, so callers always get a document, and selecting on it
	 * finds nothing.
	 */
	protected Document loadHtmlDocument(String htmlPageString) {
		if (htmlPageString == null) {
			htmlPageString = "";
		}
		Document doc = Jsoup.parse(htmlPageString);
		return doc;
	}

	/**
	 * Returns the first element whose attribute equals the value exactly, for example
	 * img[id="cam"], or null when none matches.
	 */
	protected Element find(Document doc, String elementName, String attributeName, String valueName) {
		Elements select = doc.select(elementName + "[" + attributeName + "=\"" + valueName + "\"]");
		if (select.size() == 0) {
			return null;
		}
		return select.get(0);
	}

	protected Elements getElementsByNameAndAttribute(Element parentElement, String elementName, String attributeName, String valueName) {
		return parentElement.select(elementName + "[" + attributeName + "=\"" + valueName + "\"]");
	}

	protected Elements getElementsByName(Element parentElement, String elementName) {
		return parentElement.select(elementName);
	}
}
