package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public final class ChangeUriUsBrasilSaoPaolo extends AbstractChangeUri {

    /**
     * Static, so every instance shares this cache, which holds the downloaded list under the
     * single key "data".
     */
    private static final CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<>(90L, 40L, 300);

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        // The pattern needs a '&' after the id, e.g. "?id=7&x=1" gives "7".
        String cameraId = getDataFromPattern(uri, "(id=)(.*?)(\\&)");
        if (cameraId == null) {
            return "http://www.images-host.example/images/noimagefound.png";
        }

        String allData = cache.get("data");
        // An empty or missing cache entry triggers a fresh download, which is stored back at once.
        if (ConstMethods.isEmptyOrNull(allData)) {
            allData = getHtmlDataUtf("http://www.ecovias.com.br/Xml/Cameras.xml?v=35", client, refererUrl);
            cache.put("data", allData);
        }

        Document xmlDocument = Jsoup.parse(allData, "", Parser.xmlParser());
        Elements cameras = xmlDocument.select("camera");
        for (Element elem : cameras) {
            String id = elem.attr("id");
            if (id.equals(cameraId)) {
                String img = elem.attr("img");
                return "http://" + img;
            }
        }
        return "http://www.images-host.example/images/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.contains("ecovias.com.br") && uri.contains("id=");
    }

}
