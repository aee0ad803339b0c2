/*
 * Resolves vz.com camera links through the cookie-aware path. The id and json query values pick a
 * camera list, and each list is fetched once and shared through a static cache. The entry whose
 * first element equals the id supplies the image address. The plain path returns its input
 * unchanged and isActiveForUrl answers false, so only isActiveForUrlAndCookie claims these links.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;

public class ChangeUriUsSigAlVizzion extends AbstractChangeUri {

	/**
	 * Entries expire 90 seconds after their last access, a sweep runs every 40 seconds, and at
	 * most 300 lists are kept, shared by every instance.
	 */
	private static CrunchifyInMemoryCache<String, String> crunchifyInMemoryCache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);

	/**
	 * Method is Empty Or Null
	 *
	 * @param value String
	 *
	 * @return boolean
	 *
	 */
	public static final boolean isEmptyOrNull(final String value) {

		return ((value == null) || value.equals(""));
	}// End method

	public ChangeUriUsSigAlVizzion() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		return cameraInputUrl;
	}// End method

	/*
	 * Looks up the camera id in the (cached) JSON camera list and returns its image url.
	 */
	@Override
	protected String changeCameraUriAndCookieReal(final String cameraInputUrl, final StringBuffer cookieFile, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String output = "http://images.example/visionimages/noimagefound.png";

		try {
			if (ChangeUriUsSigAlVizzion.crunchifyInMemoryCache == null) {

				ChangeUriUsSigAlVizzion.crunchifyInMemoryCache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
			}// End if

			// Both patterns end at "&", so a value that is the last parameter of the URL has
			// nothing after it to stop the match and is not found.
			String cameraId = this.getDataFromPattern(cameraInputUrl, "(id=)(.*?)(\\&)");

			String file = this.getDataFromPattern(cameraInputUrl, "(json=)(.*?)(\\&)");

			if (ConstMethods.isEmptyOrNull(cameraId)) {

				return output;
			}// End if

			if (ConstMethods.isEmptyOrNull(file)) {

				return output;
			}// End if

			String webContent = null;

			// The key is built before a timestamp may be appended, so time-stamped requests for
			// the same list still share one cache entry.
			final String cacheKey = "data" + file;

			webContent = ChangeUriUsSigAlVizzion.crunchifyInMemoryCache.get(cacheKey);

			if (ConstMethods.isEmptyOrNull(webContent)) {
				try {
					// A list URL ending in "=" gets the current time as its value, which makes
					// each fetch distinct.
					if (file.endsWith("=")) {

						file = file + System.currentTimeMillis();
					}// End if

					webContent = this.getHtmlDataUtf(file, httpClient, referer);
				} catch (final ConnectTimeoutException cte) {

					System.out.println("ChangeUriUsSigAlVizzion.changeCameraUriAndCookieReal() ConnectTimeoutException for:");
					System.out.println(file);
					System.err.println("ChangeUriUsSigAlVizzion.changeCameraUriAndCookieReal() ConnectTimeoutException for:");
					System.err.println(file);

					// After a connect timeout the fetch is retried once, five seconds later. A
					// second timeout returns the not-found image, and other failures go to the
					// outer catch.
					try {

						Thread.sleep(5000);
					} catch (final Exception e) {

					}// End catch

					try {
						webContent = this.getHtmlDataUtf(file, httpClient, referer);
					} catch (final ConnectTimeoutException cte2) {

						return "http://images.example/visionimages/noimagefound.png";
					}// End catch
				}// End catch

				ChangeUriUsSigAlVizzion.crunchifyInMemoryCache.put(cacheKey, webContent);
			}// End if

			final JsonParser parser = new JsonParser();
			final JsonObject obj = parser.parse(webContent).getAsJsonObject();
			final JsonArray cameras = obj.getAsJsonArray("cameras");

			for (int x = 0; x < cameras.size(); x++) {

				final JsonArray camNames = cameras.get(x).getAsJsonArray();

				// In each camera entry, element 0 holds the camera id and element 6 holds its
				// image address.
				if (camNames.get(0).getAsString().equals(cameraId)) {

					return camNames.get(6).getAsString();
				}// End if
			}// End for

			return output;
		} catch (final Exception e) {

			e.printStackTrace();
		}// End catch

		return output;
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return false;
	}// End method

	@Override
	public boolean isActiveForUrlAndCookie(final String cameraInputUrl) {

		return cameraInputUrl.contains("www.vz.com");
	}// End method

}// End Class
