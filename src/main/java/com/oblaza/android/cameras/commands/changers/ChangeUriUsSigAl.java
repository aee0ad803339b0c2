/*
 * Finds the image for a camera id by reading the trafficData block embedded in a page. Fixed
 * positions in that block build the address of a JSON data file, whose cameras list is then
 * searched for the id. Any exception along the way is printed and turns into the placeholder
 * address.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.Gson;
import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.List;

public final class ChangeUriUsSigAl extends AbstractChangeUri {
    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) {
        try {
            // Keeps only the cam parameter value, e.g. "...?cam=42&x=1" gives "42".
            String suff = uri.replaceFirst(".*cam=", "").replaceFirst("&.*", "");

            String htmlString = getHtmlDataIso(uri, httpClient, referer);

            // The capture starts after the first id key and runs greedily to the last maxDataAgeMS
            // marker that follows a cacheBuster.
            String htmlStringData = getDataFromPattern(htmlString, "(\"trafficData\"\\: \\[\\{\"id\"\\:)(.*cacheBuster.*)(,\"maxDataAgeMS)");

            if (isEmptyOrNull(htmlStringData)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }

            // Fields are taken by position after a plain comma split, so the block must keep its
            // field order and none of its first seven values may contain a comma.
            String[] splitData = htmlStringData.split(",");
            String s1 = splitData[1];
            String s2 = splitData[2];
            String s3 = splitData[3];
            String s4 = splitData[6];


            // Each field is "key:value"; index 1 keeps only the text up to any further colon.
            String s22 = s2.split("\\:")[1];
            String s11 = s1.split("\\:")[1];
            String s33 = s3.split("\\:")[1];
            String s44 = s4.split("\\:")[1];

            String dir1 = removeQuotes(s22);
            String dir2 = removeQuotes(s11);
            String dir3 = removeQuotes(s33);
            String dir4 = removeQuotes(s44);

            // The path is dir4, then dir1, then dir2 followed by "Data.json", with dir3 as the cb
            // query value.
            final String dataUrl = "http://www.sigalert.com" + dir4 + "/" + dir1 + "/" + dir2 + "Data.json?cb=" + dir3;
            String jsonData = getHtmlDataIso(dataUrl, httpClient, referer);
            final Gson gson = new Gson();
            SAData response = gson.fromJson(jsonData, SAData.class);
            for (List<Object> list : response.cameras) {
                // Gson reads untyped numbers as doubles, so an id of 42 arrives as "42.0";
                // removing ".0" and then any "." gives "42" for the comparison with the cam value.
                String valueId = list.get(0).toString().replace(".0", "").replace(".", "");
                if (suff.equals(valueId)) {
                    // Position 6 of a matching camera entry holds the image address.
                    String mapImgUrl = list.get(6).toString();
                    return mapImgUrl;
                }
            }
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        } catch (Exception e) {
            e.printStackTrace();
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }
    }

    private String removeQuotes(String str) {
        return str.replace("\"", "");
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://www.sigalert.com/");
    }

    /**
     * Null and "" both count as empty.
     */
    private static final boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }
}
