package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class ChangeUriUsBrasilSaoPaolo extends AbstractChangeUri {
	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet httpGet, HttpClientWrapper httpClientWraper, String referer) throws Throwable {
		String newCameraUri;
		// Recreates the cache with the initializer's settings if the static field is null.
		if (cache == null) {
			cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);
		}
		// The id runs from "id=" to the next "&", so "?id=12&x=1" gives 12, while a link whose id
		// is its last parameter yields null and the fallback image.
		String cameraId = getDataFromPattern(cameraUri, "(id=)(.*?)(\\&)");
		if (cameraId == null) {
			return "http://www.app-images.example/images/noimagefound.png";
		}
		
		String js = cache.get("data");
		if (ConstMethods.isEmptyOrNull(js)) {
			js = getHtmlDataUtf("http://www.ecovias.com.br/Xml/Cameras.xml?v=35", httpClientWraper, referer);
			cache.put("data", js);
		}
		
		Document doc = Jsoup.parse(js, "", Parser.xmlParser());
		Elements liElements2 = doc.select("camera");
		for (Element li2 : liElements2) {
			if (li2.attr("id").equals(cameraId)) {
				return "http://" + li2.attr("img");
			}
		}
		newCameraUri = "http://www.app-images.example/images/noimagefound.png";
		return newCameraUri;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("ecovias.com.br") && url.contains("id=");
	}
}
