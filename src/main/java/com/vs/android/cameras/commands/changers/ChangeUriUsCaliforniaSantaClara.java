/*
 * Maps a camera link to its large JPEG using the link's id parameter. The camera JSON array is
 * fetched through a proxy URL and stored in a static cache under "data", which later calls reuse.
 * The array element whose publicId equals the id supplies content.hugeJpeg.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsCaliforniaSantaClara extends AbstractChangeUri {
	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String newCameraUri;
		if (cache == null) {
			cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
		}
		String cameraId = getDataFromPattern(cameraUri, "(id=)(.*?)(\\&)");
		if (cameraId == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		
		String js = cache.get("data");
		if (ConstMethods.isEmptyOrNull(js)) {
			// The millisecond timestamp makes each fetch URL different, and an empty cached value
			// triggers a refetch just as a missing one does.
			js = getHtmlDataUtf("https://www.sccgov.org/sites/scc/_layouts/SCCGOV/SccgovProxy.aspx?a=tlj&b=%26ignore%3Dtrue&" + System.currentTimeMillis(), httpClientWraper, referer);
			cache.put("data", js);
		}
		
		JsonParser parser = new JsonParser();
		JsonElement rootElement = parser.parse(js);
		JsonArray array = rootElement.getAsJsonArray();
		for (JsonElement jsonEl : array) {
			JsonObject jsonObject = jsonEl.getAsJsonObject();
			// publicId is compared as a string, so a JSON number 7 matches id=7. An element
			// without publicId or content makes the lookup throw rather than be skipped.
			if (jsonObject.get("publicId").getAsString().equals(cameraId)) {
				String image = jsonObject.get("content").getAsJsonObject().get("hugeJpeg").getAsString();
				return image;
			}
		}
		newCameraUri = "http://www.app-images.example/images/noimagefound.png";
		return newCameraUri;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("www.sccgov.org");
	}
}
