/*
 * Turns a camera page address into the address of the page's current image, leaving the
 * page-specific extraction to changeCameraUriReal in each subclass. Callers go through
 * changeCameraUri or changeCameraUriAndCookie, which store the given BugHandler on the instance,
 * run the shared before-change task and then call the subclass, repeating up to three times before
 * falling back to the input address. Subclasses fetch page text with the getHtmlData helpers,
 * which pick a transport through getPageStream. They then pull a value out either with a Jsoup
 * document or with the regex helpers, whose patterns must put the wanted text in capture group 2.
 */
package com.oblaza.android.cameras.commands.changers;

import com.vs.common.util.BugHandler;
import com.vs.server.common.net.ControlGetByUrlConnection;
import com.vs.server.common.util.ConvertUtilCameras;
import com.oblaza.android.cameras.commands.ControlCustomLoggers;
import com.oblaza.android.cameras.commands.CustomTask;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class AbstractChangeUri implements ChangeUri{

	/**
	 * Bare placeholder name that the regex helpers return when nothing matches, and that
	 * isNotFoundImage tests for, so subclasses usually swap it for the full URL below before
	 * returning.
	 */
	public static final String NOIMAGEFOUND_PNG = "noimagefound.png";
	public static final String URL_FULL_NOIMAGEFOUND_PNG = "http://static.example/images/" + AbstractChangeUri.NOIMAGEFOUND_PNG;
	public static final String URL_FULL_NOPREVIEWIMAGEFOUND_PNG = "http://static.example/images/nopreviewimagefound.png";
	public static final boolean errorImagesFromDrawable = true;
	
	static final int CACHE_MAX_SIZE = 300;

    static final String UTF_8 = "UTF-8";
    static final String ISO_8859_1 = "ISO-8859-1";
    private static final String WINDOWS_1250 = "windows-1250";
	
	static final int CACHE_TIME_TO_LIVE = 90;
	/**
	 * Derived from the time to live: 90 - 50 = 40.
	 */
	static final int CACHE_TIMER_INTERVAL = CACHE_TIME_TO_LIVE - 50;
	
	/**
	 * Set on each call of changeCameraUri or changeCameraUriAndCookie and used by the regex
	 * helpers to report exceptions; it is instance state, so the handler from the latest call is
	 * the one used.
	 */
	BugHandler bugHandler;
	
	// iso-8859-1
	static String getHtmlDataIso(String cameraUri, HttpClientWrapper httpClient, String referer) throws IOException {
		// Any exception from the first fetch or decode leads to exactly one fresh fetch, and an
		// exception from that second attempt propagates. A null stream, which getStream gives when
		// the request failed or had no body, returns null with no retry.
		try {			
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, ISO_8859_1);
			} else {
				return null;
			}
			
		} catch (Exception e) {
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, ISO_8859_1);
			} else {
				return null;
			}
		}
	}
	
	// UTF-8
	static String getHtmlDataUtf(String cameraUri, HttpClientWrapper httpClient, String referer) throws IOException {
		// Same single retry as getHtmlDataIso, decoding the bytes as UTF-8.
		try {			
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, UTF_8);
			} else {
				return null;
			}
			
		} catch (Exception e) {
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, UTF_8);
			} else {
				return null;
			}
		}
	}
	
	// windows-1250
	static String getHtmlData1250(String cameraUri, HttpClientWrapper httpClient, String referer) throws IOException {
		// Same single retry as getHtmlDataIso, decoding the bytes as windows-1250.
		try {			
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, WINDOWS_1250);
			} else {
				return null;
			}
			
		} catch (Exception e) {
			InputStream stream = getPageStream(cameraUri, httpClient, referer);
			if (stream != null) {
                return ConvertUtilCameras.convertStream(stream, WINDOWS_1250);
			} else {
				return null;
			}
		}
	}

	/**
	 * Configuration decides per address: if either URL-connection setting holds, the stream comes
	 * from ControlGetByUrlConnection, otherwise from an OkHttp call made through getResponse.
	 */
	static InputStream getPageStream(String cameraUri, HttpClientWrapper httpClient, String referer) throws IOException {
		if (ControlCamerasConfiguration.useUrlConnection(cameraUri) || 
				ControlCamerasConfiguration.useUrlConnectionWithoutProxy(cameraUri)) {
			return ControlGetByUrlConnection.getInputStreamData(httpClient, cameraUri, referer);
		} else {
			return getStream(getResponse(cameraUri, httpClient, referer));
		}
	}
	
	/**
	 * A null response or null body yields null, which the getHtmlData helpers turn into a null
	 * page; otherwise the body's byte stream is wrapped in a buffer.
	 */
	static InputStream getStream(Response response) {
		if (response == null) {
			return null;
		}
		
		ResponseBody body = response.body();
		InputStream is = (body != null) ? body.byteStream() : null;
		if (is == null) {
			return null;
		} else {
			return new BufferedInputStream(is);
		}
	}

	/*** http response ***/
	private static final String MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36 = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36";

    /**
     * Builds a GET with an optional referer and a fixed desktop-browser User-Agent and executes it
     * synchronously on the wrapped OkHttp client.
     */
    static Response getResponse(String uri, HttpClientWrapper httpClient, String referer) {
		Request.Builder builder = new Request.Builder().url(uri);
		
		if (referer != null) {
			builder = builder.header("referer", referer);
		}
		
		builder = builder.header("User-Agent", MOZILLA_5_0_X11_LINUX_X86_64_APPLE_WEB_KIT_537_36_KHTML_LIKE_GECKO_CHROME_54_0_2840_100_SAFARI_537_36);
		Request request = builder.build();
		
		Response response = null;
		try {
			response = httpClient.getHttpClient().newCall(request).execute();
		} catch (IOException e) {
			e.printStackTrace();
			System.err.println(AbstractChangeUri.class.getName() + ": IOException: " + uri);
			response = null;
		}
		return response;
	}
	
	/** task to be executed before changeCameraUri() **/
	public static void setCustomTaskBeforeChange(CustomTask customTaskBeforeChange) {
		// Stored in a static field of ChangeUriTasks, so one task is shared by every changer and
		// runs before each attempt of every change call.
		ChangeUriTasks.customTaskBeforeChange = customTaskBeforeChange;
	}
	final void setBugHandler(BugHandler bugHandler) {
		this.bugHandler = bugHandler;
	}

	/*** ChangeUri implementation ***/
	@Override
	public final String changeCameraUri(String cameraUri, HttpClientWrapper httpClient, String referer, BugHandler bugHandler) {
		// Up to three attempts, each re-storing the handler and re-running the before-change task,
		// since a failure may come from either step. Any Throwable, including errors, moves on to
		// the next attempt; after the third failure the unchanged input address is returned.
		try {
			this.bugHandler = bugHandler;
			executeCustomTaskBeforeChange();

			String result = changeCameraUriReal(cameraUri, httpClient, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUri " + cameraUri + " change 1 to " + result);
			return result;
		} catch (Throwable e) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + cameraUri + " exception on try 1");
				this.bugHandler = bugHandler;
				executeCustomTaskBeforeChange();

				String result = changeCameraUriReal(cameraUri, httpClient, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUri " + cameraUri + " change 2 to " + result);
				return result;
			} catch (Throwable e2) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + cameraUri + " exception on try 2");
					this.bugHandler = bugHandler;
					executeCustomTaskBeforeChange();

					String result = changeCameraUriReal(cameraUri, httpClient, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUri " + cameraUri + " change 3 to " + result);
					return result;
				} catch (Throwable e3) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUri " + cameraUri + " exception on try 3");
					// Only the last exception reaches the handler; the first two are only logged
					// with the address.
					sendExceptionAsEvent(e3);
					return cameraUri;
				}
			}
		}
	}

	final void sendExceptionAsEvent(Throwable e3) {
		if (bugHandler != null) {
			bugHandler.sendExceptionAsEvent(e3);
		}
	}

	/**
	 * Does nothing when no task has been registered.
	 */
	private void executeCustomTaskBeforeChange() {
		if (ChangeUriTasks.customTaskBeforeChange != null) {
			ChangeUriTasks.customTaskBeforeChange.execute();
		}
	}
	
	@Override
	public final String changeCameraUriAndCookie(String cameraUri, StringBuffer cookieBuffer, HttpClientWrapper httpClient, String referer, BugHandler bugHandler) {
		
		// Same three-attempt scheme as changeCameraUri, calling the cookie variant; the same
		// cookieBuffer is passed to each attempt, so whatever an earlier failed attempt wrote to
		// it stays there.
		try {
			this.bugHandler = bugHandler;
			executeCustomTaskBeforeChange();
			String result = changeCameraUriAndCookieReal(cameraUri, cookieBuffer, httpClient, referer);
			ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + cameraUri + " change 1 to " + result);
			return result;
		} catch (Throwable e) {
			try {
				ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + cameraUri + " exception on try 1");
				this.bugHandler = bugHandler;
				executeCustomTaskBeforeChange();
				String result = changeCameraUriAndCookieReal(cameraUri, cookieBuffer, httpClient, referer);
				ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + cameraUri + " change 2 to " + result);
				return result;
			} catch (Throwable e1) {
				try {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + cameraUri + " exception on try 2");
					this.bugHandler = bugHandler;
					executeCustomTaskBeforeChange();
					String result = changeCameraUriAndCookieReal(cameraUri, cookieBuffer, httpClient, referer);
					ControlCustomLoggers.logChangeNameAll("changeCameraUriReal " + cameraUri + " change 3 to " + result);
					return result;
				} catch (Throwable e2) {
					ControlCustomLoggers.logChangeNameExceptions("changeCameraUriReal " + cameraUri + " exception on try 3");
					sendExceptionAsEvent(e2);
					return cameraUri;
				}
			}
		}
	}
	
	/**
	 * Default leaves the address unchanged and does not touch cookieBuffer; changers that also
	 * handle cookies override it.
	 */
	String changeCameraUriAndCookieReal(String cameraUri, StringBuffer cookieBuffer, HttpClientWrapper httpClient, String referer) throws Throwable {
		return cameraUri;
	}
	
	/**
	 * Subclass hook that returns the image address for the page; throwing makes the caller try
	 * again.
	 */
	protected abstract String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable;

	@Override
	public boolean isActiveForUrlAndCookie(String url) {
		// Default: a changer handles no cookie-bearing address unless it overrides this.
		return false;
	}
	
	@Override
	public boolean isMjpgForUrl(String url) {
		return false;
	}
	
	/*** common methods for descendants ***/
	String getImageFromPattern(String content, String regex) {
		// Returns null only when content is null. Otherwise it returns group 2 of the first match,
		// or the placeholder name on no match, failure or a null group. The regex is compiled on
		// every call.
		if (content == null) {
			return null;
		} else {
			String result = getImageFromPattern(content, Pattern.compile(regex));
			if (result == null) {
				result = NOIMAGEFOUND_PNG;
			}
			return result;
		}
	}
	
	final boolean isNotFoundImage(String image) {
		return AbstractChangeUri.NOIMAGEFOUND_PNG.equals(image);
	}
	
	/**
	 * Unlike the String overload, this one returns a null group 2 as null.
	 */
	String getImageFromPattern(String content, Pattern pattern) {
		if (content == null) {
			return null;
		} else {
			String uriForImage = NOIMAGEFOUND_PNG;
			try {
				Matcher matcher = pattern.matcher(content);
				if (matcher.find()) {
					// Group 2 by convention: patterns are written as (prefix)(value)(suffix). A
					// pattern with fewer than two groups throws here and ends in the catch below.
					uriForImage = matcher.group(2);
				} else {
					uriForImage = NOIMAGEFOUND_PNG;
				}
			} catch (Exception e) {
				// Errors are reported to the handler and end as the placeholder name.
				bugHandler.sendExceptionAsEvent(e);
				uriForImage = NOIMAGEFOUND_PNG;
			}
			return uriForImage;
		}
	}
	
	/**
	 * Like getImageFromPattern but keeps the last match; null content gives the placeholder
	 * instead of null.
	 */
	final String getLastImageFromPattern(CharSequence content, String regex) {
		String result = getLastImageFromPattern(content, Pattern.compile(regex));
		if (result == null) {
			result = NOIMAGEFOUND_PNG;
		}
		return result;
	}

	private String getLastImageFromPattern(CharSequence content, Pattern pattern) {
		if (content == null) {
			return NOIMAGEFOUND_PNG;
		}
		String uriForImage = NOIMAGEFOUND_PNG;
		try {
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				uriForImage = matcher.group(2);
				// Each further match overwrites the value, so for src="a" ... src="b" with pattern
				// (src=")([^"]*)(") the result is b.
				while (matcher.find()) {
					uriForImage = matcher.group(2);
				}
				if (uriForImage == null) {
					uriForImage = NOIMAGEFOUND_PNG;
				}
			} else {
				uriForImage = NOIMAGEFOUND_PNG;
			}
		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
			uriForImage = NOIMAGEFOUND_PNG;
		}
		return uriForImage;
	}

	/**
	 * Returns group 2 of the first match, or null for null content, no match or failure; unlike
	 * the image helpers it never gives the placeholder.
	 */
	final String getDataFromPattern(CharSequence content, String regex) {
		return getDataFromPattern(content, Pattern.compile(regex));
	}

	private String getDataFromPattern(CharSequence content, Pattern pattern) {
		if (content == null) {
			return null;
		}
		String result = null;
		try {
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				result = matcher.group(2);
			} else {
				result = null;
			}
		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
		}
		return result;
	}

	final String getImageFromPatternSrc(String html) {
		// The value is matched non-greedily up to the next quote, so for <img src="cam.jpg"> group
		// 2 is cam.jpg. The quote prefix is optional, so the opening quote may be missing.
		final String patternString = "(src=[\"]*)([^\"]*?)([\"])";
		String urlImage = getImageFromPattern(html, patternString);
		return urlImage;
	}
	
	/**
	 * A null page becomes an empty document, so a failed fetch gives empty selections rather than
	 * a null pointer.
	 */
	final Document loadHtmlDocument(String htmlString) {
		if (htmlString == null) {
			return Jsoup.parse("");
		} else {
			return Jsoup.parse(htmlString);
		}
	}
	
}
