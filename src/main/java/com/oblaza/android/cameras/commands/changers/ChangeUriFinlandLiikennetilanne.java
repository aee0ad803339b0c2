/*
 * Reads a JSON array from the camera URL and builds an image address from it. The camera path is
 * the URL minus its fixed cameras/ prefix, and the array's first element, read as a string, is
 * appended as the image id. An empty array switches to a .jpg on the tiekamerat host. A null body,
 * a parse failure or any other exception gives the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriFinlandLiikennetilanne extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) {
        try {
            String jsonData = getHtmlDataUtf(url, curlWrapper, oldUrl);
            if (jsonData == null) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            }
            // JsonParser.parse throws on malformed text, and getAsJsonArray throws when the top
            // level is not an array; both end in the catch below.
            JsonArray jsonObject = new JsonParser().parse(jsonData).getAsJsonArray();
            if (jsonObject == null) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            }
            if (jsonObject.size() == 0) {
                // With an empty array, a URL ending in cameras/C01 becomes C01.jpg on the
                // tiekamerat host.
                return "http://tiekamerat.tassa.fi/" + url.replace("http://137.116.198.92/cameras/", "") + ".jpg";
            }
            if (jsonObject.size() > 0) {
                final JsonElement element0 = jsonObject.get(0);
                final String imageId = element0.getAsString();
                // Path and id are joined with no separator: path C01 and first element "abc" give
                // imageId=C01abc.
                return "http://137.116.198.92/tilannekuva-ws/cameras?imageId=" + url.replace("http://137.116.198.92/cameras/", "") + imageId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "http://www.camera-images.example/visionimages/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://137.116.198.92");
    }

}
