/*
 * Finds a SigAlert camera image in two fetches. The camera page yields a traffic-data fragment,
 * from which the location of a marker JSON file is built. That file lists cameras, and each camera
 * id is compared with the cam value of the input URL. Any exception during the lookup is printed
 * and the not-found image is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.Gson;
import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.ArrayList;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsSigAl extends AbstractChangeUri {

	/**
	 * Method isEmptyOrNull
	 *
	 * @param value
	 *            String
	 *
	 * @return boolean
	 *
	 */
	public static final boolean isEmptyOrNull(final String value) {

		// Only null and the empty string count here; a string of spaces is not empty.
		return ((value == null) || value.equals(""));
	}// End method

	public ChangeUriUsSigAl() {

	}// End Constructor

	@Override
	protected String changeCameraUriReal(final String cameraInputUrl, final HttpGet theRequest, final HttpClientWrapper httpClient, final String referer) throws Throwable {

		String output = "http://images.example/visionimages/noimagefound.png";

		try {
			// The greedy .* strips everything up to the last "cam=", and then everything from the
			// first "&" is dropped: "...?cam=42&z=1" gives "42".
			final String cameraKey = cameraInputUrl.replaceFirst(".*cam=", "").replaceFirst("&.*", "");

			final String webContent = this.getHtmlDataIso(cameraInputUrl, httpClient, referer);

			final String regx = "(\"trafficData\"\\: \\[\\{\"id\"\\:)(.*cacheBuster.*)(,\"maxDataAgeMS)";
			final String jsonData = this.getDataFromPattern(webContent, regx);

			if (ChangeUriUsSigAl.isEmptyOrNull(jsonData)) {

				return "http://images.example/visionimages/noimagefound.png";
			}// End if

			// The marker data file location is built from fixed positions in the traffic data
			final String[] all = jsonData.split(",");
			// Fields 1, 2, 3 and 6 of the comma-split fragment are taken as marker id,
			// intersection id, cache buster and subfolder. A fragment with fewer than seven fields
			// throws and ends in the not-found image.
			final String markerIdLine = all[1];
			final String intersectionIdLine = all[2];
			final String cacheBusterIdLine = all[3];
			final String subFolderLine = all[6];

			// Each field has the form "name":value, so the part after the first colon is kept and
			// its quotes are removed.
			final String intersectionId = this.removeQuotes(intersectionIdLine.split("\\:")[1]);

			final String markerId = this.removeQuotes(markerIdLine.split("\\:")[1]);
			final String cacheBusterId = this.removeQuotes(cacheBusterIdLine.split("\\:")[1]);
			final String subFolder = this.removeQuotes(subFolderLine.split("\\:")[1]);

			final String jsonUri = "http://www.sigalert.com" + subFolder + "/" + intersectionId + "/" + markerId + "Data.json?cb=" + cacheBusterId;

			final String markerDataJsonString = this.getHtmlDataIso(jsonUri, httpClient, referer);

			final Gson gson = new Gson();
			final SAData saData = gson.fromJson(markerDataJsonString, SAData.class);

			for (final ArrayList<Object> cameraData : saData.cameras) {

				// Gson reads untyped JSON numbers as doubles, so an id of 42 arrives as "42.0".
				// Removing ".0" and then any remaining dot restores "42" for the comparison.
				final String camId = cameraData.get(0).toString().replace(".0", "").replace(".", "");
				if (cameraKey.equals(camId)) {

					// Index 6 of a matching camera entry holds the image address that is returned.
					return cameraData.get(6).toString();
				}// End if
			}// End for
		} catch (final Exception e) {

			e.printStackTrace();
		}// End catch

		return output;
	}// End method

	/**
	 * Method removeQuotes
	 *
	 * @param value String
	 *
	 * @return String
	 *
	 */
	private String removeQuotes(final String value) {

		return value.replace("\"", "");
	}// End method

	@Override
	public boolean isActiveForUrl(final String cameraInputUrl) {

		return cameraInputUrl.startsWith("http://www.sigalert.com/");
	}// End method

}// End Class
