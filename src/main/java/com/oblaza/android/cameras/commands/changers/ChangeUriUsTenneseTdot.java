/*
 * Resolves a Tennessee DOT camera page to an image URL. The page is fetched as ISO text, and a
 * "src=live…jpg" still image is tried first. Failing that, a trafficland embed is sought in
 * single- and then double-quoted form. The embed is unescaped, prefixed with its host and passed
 * to ChangeUriUsConnecticutCt for the final lookup. If nothing matches, the no-image URL is
 * returned.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsTenneseTdot extends AbstractChangeUri
{

@Override
public boolean isActiveForUrl(String url)
{
// Both the host prefix and the "asp" ending must hold.
return url.startsWith("http://www.tdot.state.tn.us") && url.endsWith("asp");
}

@Override
protected String changeCameraUriReal(String sourceUri, HttpClientWrapper httpClientWrapper, String referrerToUse)
throws Throwable
{
String data = getHtmlDataIso(sourceUri, httpClientWrapper, referrerToUse);
String imgCam = fromNameLive(data,sourceUri);
if (!"noimagefound.png".equals(imgCam))
{
return imgCam;
}
// The captured part is the path after the embed host, which is prefixed again below.
imgCam = getImageFromPattern(data, "(src='http://embed.trafficland.com)([^']*)(')");
if ("noimagefound.png".equals(imgCam))
{
imgCam = getImageFromPattern(data, "(src=\"http://embed.trafficland.com)([^\"]*)(\")");
if ("noimagefound.png".equals(imgCam))
{
imgCam = fromNameLive(data,sourceUri);
if (!"noimagefound.png".equals(imgCam))
{
return imgCam;
}
}

}
// Captured query strings are HTML-escaped, so "&amp;" must become "&" before the URL is requested.
imgCam = imgCam.replace("&amp;", "&");
if("noimagefound.png".equals(imgCam))
{
return "http://www.images-host.example/images/noimagefound.png";
}
else
{
imgCam = "http://embed.trafficland.com/" + imgCam;
}
// The helper gets this instance's bug handler, so its failures are reported the same way.
ChangeUriUsConnecticutCt changeUriUsConnecticutCt = new ChangeUriUsConnecticutCt();
changeUriUsConnecticutCt.setBugHandler(bugHandler);
return changeUriUsConnecticutCt.getTlCameraUriLevel2(imgCam,httpClientWrapper,referrerToUse);
}

private String fromNameLive(String data,String sourceUri)
{
// The lazy match stops at the first ".jpg", so "src=live123.jpg" yields "123".
String imgCam =  getImageFromPattern(data, "(src=live)(.*?)(.jpg)");
if ("noimagefound.png".equals(imgCam))
{
return "noimagefound.png";
}

// Only source URIs containing "cctvmemp" use that folder; every other URI falls to cctvknox.
if (sourceUri.contains("cctvmemp"))
{
imgCam = "http://www.tdot.state.tn.us/cctv/cctvmemp/live" + imgCam + ".jpg";
}
else
{
imgCam = "http://www.tdot.state.tn.us/cctv/cctvknox/live" + imgCam + ".jpg";
}
return imgCam;
}

}
