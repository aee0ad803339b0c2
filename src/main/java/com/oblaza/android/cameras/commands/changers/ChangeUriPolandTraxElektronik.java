/*
 * Takes the value after &id= from the camera URL and fetches the page with getHtmlData1250. It
 * returns the src that follows that id and a quote in the page, with ../../ rewritten to the site
 * root. A missing id or src gives the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriPolandTraxElektronik extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        // (.*) takes everything after &id= up to the end of the URL: ...&id=K12 gives K12.
        String id = getImageFromPattern(url, "(&id=)(.*)");
        if (isNotFoundImage(id)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
        String content1250 = getHtmlData1250(url, curlWrapper, oldUrl);
        // For id K12, this matches K12" src="img/x.jpg and captures up to the next quote or
        // whitespace; the quotes around src are optional.
        String ret = getImageFromPattern(content1250, "(" + id + "\"\\s*src=[\"]*)([^\"\\s]*)([\"\\s])");
        if (isNotFoundImage(ret)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        } else {
            return ret.replace("../../", "https://www.traxelektronik.pl/");
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("www.traxelektronik.pl");
    }
}
