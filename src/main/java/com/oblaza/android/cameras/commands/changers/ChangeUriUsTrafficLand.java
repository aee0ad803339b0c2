/*
 * Turns an ie.trafficland.com camera link into a current feed URL by querying trafficland's
 * video_feeds endpoint. Only a reply that itself starts with the ie host is accepted. Anything
 * else, including an exception, yields the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsTrafficLand extends AbstractChangeUri
{
@Override
protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClientWrapper, String referrerToUse)
{
try
{
String link = "http://www.trafficland.com/video_feeds/url/";
cameraUri = cameraUri.replace("https://", "http://");
cameraUri = cameraUri.replaceFirst("http://ie.trafficland.com/v1.0/", "");
cameraUri = cameraUri.replaceFirst("http://ie.trafficland.com/", "");
cameraUri = cameraUri.replaceFirst("/.*", "");
// The millisecond "cache" value makes each request URL distinct.
link = link + cameraUri + "?cache=" + System.currentTimeMillis();

String dataTemp = getHtmlDataUtf(link, httpClientWrapper, referrerToUse);
if(dataTemp == null)
{
return "http://www.images-host.example/images/noimagefound.png";
}
if (dataTemp.startsWith("http://ie.trafficland.com"))
{
return dataTemp;
}
else
{
return "http://www.images-host.example/images/noimagefound.png";
}
}
catch (Exception ex)
{
ex.printStackTrace();
}
return "http://www.images-host.example/images/noimagefound.png";
}

@Override
public boolean isActiveForUrl(String url)
{
return url.startsWith("http://ie.trafficland.com") || url.startsWith("https://ie.trafficland.com");
}
}
