/*
 * Turns a camera link carrying id, lat and lon parameters into an image-handler URL. The map page
 * is fetched with a timestamp and cached statically under "data". A regex then takes the mdotId
 * just before the record whose name equals the id and whose latitude and longitude equal lat and
 * lon. A missing parameter or unmatched record gives the fallback image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsMassdot extends AbstractChangeUri {
	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String newCameraUri;
		if (cache == null) {
			cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
		}
		// Each value runs from its key to the next "&", so every parameter needs a trailing
		// ampersand: id=A&lat=42.1&lon=-71.2& yields all three values.
		String cameraId = getDataFromPattern(cameraUri, "(id=)(.*?)(\\&)");
		String lat = getDataFromPattern(cameraUri, "(lat=)(.*?)(\\&)");
		String lon = getDataFromPattern(cameraUri, "(lon=)(.*?)(\\&)");
		
		if (cameraId == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		if (lat == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		if (lon == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		
		
		String js = cache.get("data");
		if (ConstMethods.isEmptyOrNull(js)) {
			js = getHtmlDataUtf("http://www.massdot.state.ma.us/highway/TrafficTravelResources/TrafficInformationMap.aspx?" + System.currentTimeMillis(), httpClientWraper, referer);
			cache.put("data", js);
		}
		
		// Encoded spaces in the name are decoded and its brackets and parentheses are escaped, so
		// they match literally in the regex.
		String pattern = "(\",\"publicId\"\\:[0-9]+,\"name\"\\:\"" + cameraId.replace("%20", " ").replace("[", "\\[").replace("]", "\\]").replace("(", "\\(").replace(")", "\\)") + "\".*?\"latitude\"\\:" + lat + ",\"longitude\"\\:" + lon + ")";
		String mdotId = getDataFromPattern(js, "(\"mdotId\"\\:\")([^\"]*)" + pattern);
		if (mdotId == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		newCameraUri = "http://www.massdot.state.ma.us/DesktopModules/MassDOT/MapPlugins/TrafficLand/TLImageHandler.ashx?mdotId=" + mdotId + "&refreshVersion=";
		return newCameraUri;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("massdot.state.ma.us");
	}
	
}
