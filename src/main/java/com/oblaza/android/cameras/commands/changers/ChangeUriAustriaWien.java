/*
 * Builds the image address from two values in the UTF-8 page: the argument of startzeit=new
 * Date(...) and the quoted camname value. They are joined as <startzeit>_<camname>.jpg under the
 * webcam path. A missing page or a missing value gives the full placeholder URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public final class ChangeUriAustriaWien extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);
		if (html == null) {
			return AbstractChangeUri.URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			String startzeit = "";
			// The greedy .* runs to the last ); on the same line, since . does not cross line
			// breaks.
			String patternRegex = "(startzeit=new\\s+Date\\()(.*)(\\);)";
			Pattern pattern = Pattern.compile(patternRegex);
			Matcher matcher = pattern.matcher(html);
			if (matcher.find()) {
				startzeit = matcher.group(2);
			}
			String camname = "";
			patternRegex = "(camname=\")([^\"]*)(\")";
			pattern = Pattern.compile(patternRegex);
			matcher = pattern.matcher(html);
			if (matcher.find()) {
				camname = matcher.group(2);
			}
			if (isEmptyOrNull(startzeit) || isEmptyOrNull(camname)) {
				return AbstractChangeUri.URL_FULL_NOIMAGEFOUND_PNG;
			} else {
				// For startzeit 1700 and camname A1 the address ends in /webcams/1700_A1.jpg.
				String uriForImage = "http://dyn2.verkehrsauskunft.at/webcams/" + startzeit + "_" + camname + ".jpg";
				return uriForImage;
			}
		}
	}

    private boolean isEmptyOrNull(CharSequence charSequence) {
        if (charSequence == null) {
            return true;
        } else {
            return StringUtils.isEmpty(charSequence);
        }
    }

    @Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://dyn2.verkehrsauskunft.at");
	}
	
}
