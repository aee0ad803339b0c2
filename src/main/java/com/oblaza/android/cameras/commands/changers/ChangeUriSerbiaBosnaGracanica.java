package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSerbiaBosnaGracanica extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataUtf(uri, client, refererUrl);
        // The pattern consumes the /20 path prefix, so it is added back before the captured
        // remainder of the src URL.
        return "http://cam.gracanica.net/20" + getImageFromPattern(data, "(src=\"http://cam.gracanica.net/20)([^\"]*)(\")");
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.startsWith("http://cam.gracanica.net/");
    }

}
