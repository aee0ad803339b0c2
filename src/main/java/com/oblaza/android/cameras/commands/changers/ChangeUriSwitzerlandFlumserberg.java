/*
 * Resolves a camera page in two hops. A src on the page, single-quoted tried before double-quoted,
 * names a page under a fixed directory; that page is fetched in turn, and its src is the image.
 * Image paths starting with ".." are rewritten onto the site root.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSwitzerlandFlumserberg extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataIso(uri, client, refererUrl);
		String getUrl = getImageFromPattern(data, "(src=')([^']*)(')");
		if(getUrl.equals("noimagefound.png")) {
			getUrl = getImageFromPattern(data, "(src=\")([^\"]*)(\")");
			if (getUrl.equals("noimagefound.png")) {
				// If still nothing found, image could not be loaded.
				return "http://www.images-host.example/images/noimagefound.png";
			}
		}

		// The second fetch reuses the same client and referer as the first.
		String urlMobotix = "http://www.livecams.flumserberg.ch/mobotix-seeben-ost/" + getUrl;
        String dataMobotix = getHtmlDataIso(urlMobotix, client, refererUrl);
		String imageUrl = getImageFromPattern(dataMobotix, "(src=')([^']*)(')");
		if(imageUrl.equals("noimagefound.png")) {
			imageUrl = getImageFromPattern(dataMobotix, "(src=\")([^\"]*)(\")");
			if (imageUrl.equals("noimagefound.png")) {
				// If still nothing found, image could not be loaded.
				return "http://www.images-host.example/images/noimagefound.png";
			}
		}

		// replace rewrites every "..", e.g. "../img/a.jpg" becomes the site root followed by
		// "/img/a.jpg".
		if (imageUrl.startsWith("..")) {
			imageUrl = imageUrl.replace("..", "http://www.livecams.flumserberg.ch");
		}
		return imageUrl;
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.contains("flumserberg.ch");
    }

}
