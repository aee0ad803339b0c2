/*
 * Chooses one of five skimacedonia.mk cameras by the id=N text in the URL. For each, it finds the
 * text that follows a fixed camera prefix in the page, up to a single quote, then puts the site
 * root and that prefix back in front. URLs with none of these ids, and any exception in the
 * branches, give the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriMacedoniaSki extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) {
        try {
            String text = getHtmlDataUtf(url, curlWrapper, oldUrl);
            String ret;
            // The contains checks run from id=1 to id=5, so a URL with id=12 is taken by the id=1
            // branch.
            if (url.contains("id=1")) {
                ret = getImageFromPattern(text, "(/SapkaScardus)([^']*)(')");
                // A capture ending in .. is treated as no usable image, as is a page without the name.
                if (ret.endsWith("..") || isNotFoundImage(ret)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                // Page text /SapkaScardus/cam.jpg' captures /cam.jpg, giving
                // skimacedonia.mk/SapkaScardus/cam.jpg.
                return "http://skimacedonia.mk/SapkaScardus" + ret;
            } else if (url.contains("id=2")) {
                ret = getImageFromPattern(text, "(/SapkaSnowPatrolLodge)([^']*)(')");
                if (ret.endsWith("..") || isNotFoundImage(ret)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                return "http://skimacedonia.mk/SapkaSnowPatrolLodge" + ret;
            } else if (url.contains("id=3")) {
                ret = getImageFromPattern(text, "(/CasaLeone)([^']*)(')");
                if (ret.endsWith("..") || isNotFoundImage(ret)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                return "http://skimacedonia.mk/CasaLeone" + ret;
            } else if (url.contains("id=4")) {
                // Unlike the first three, the last two prefixes have no leading slash in the
                // pattern, and the site root supplies the slash when the address is rebuilt.
                ret = getImageFromPattern(text, "(MavrovoTereni)([^']*)(')");
                if (ret.endsWith("..") || isNotFoundImage(ret)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                return "http://skimacedonia.mk/MavrovoTereni" + ret;
            } else if (url.contains("id=5")) {
                ret = getImageFromPattern(text, "(MavrovoBaza)([^']*)(')");
                if (ret.endsWith("..") || isNotFoundImage(ret)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                return "http://skimacedonia.mk/MavrovoBaza" + ret;
            }
        } catch (Exception e) {
            // The exception is printed and the method falls through to the no-image URL below.
            e.printStackTrace();
        }
        return "http://www.camera-images.example/visionimages/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("skimacedonia.mk");
    }
}
