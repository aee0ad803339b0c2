/*
 * Resolves a vision-environnement.com webcam page into a playable URL by following embedded
 * iframes. If the embed-webcam iframe has both an RTMP server and a stream path, a video URL is
 * built. Otherwise a nested same-site iframe and then its own iframe source are followed. Each
 * dead end falls back to ControlCamerasServerLinks.getUrlFlash on the last URL found.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

public final class ChangeUriVisionEnvironment extends AbstractChangeUri
{

@Override
public boolean isActiveForUrl(String url)
{
return url.contains("www.vision-environnement.com");
}

@Override
protected String changeCameraUriReal(String sourceUri,HttpClientWrapper httpClientWrapper,String referrerToUse)
throws Throwable
{
String data = getHtmlDataUtf(sourceUri,httpClientWrapper,referrerToUse);
String iframeUrl = getImageFromPattern(data,"(<div class=\"embed-webcam\"><iframe src=\")([^\"]*)(\")");
if(isNotFoundImage(iframeUrl))
{
return ControlCamerasServerLinks.getUrlFlash(sourceUri);
}
data = getHtmlDataUtf(iframeUrl,httpClientWrapper,referrerToUse);

String rtmpLiveServer = getImageFromPattern(data,"(netConnectionUrl: ')([^']*)(')");
// The pattern consumes "stream" before the quote, so the word is appended back below: "url:
// 'live/cam1stream'" gives server + "/live/cam1stream".
String endPartStream= getImageFromPattern(data,"(url: ')([^']*)(stream')");

if(!isNotFoundImage(rtmpLiveServer) && !isNotFoundImage(endPartStream))
{
return ControlCamerasServerLinks.getUrlVideo(rtmpLiveServer+"/"+endPartStream+"stream");
}

// The captured part is a path on the same site, prefixed with the host when fetched.
data = getImageFromPattern(data,"(<iframe.*?src=\"http://www.vision-environnement.com)([^\"]*)(\")");
if(isNotFoundImage(data))
{
return  ControlCamerasServerLinks.getUrlFlash(iframeUrl);
}

data = getHtmlDataUtf("http://www.vision-environnement.com"+data,httpClientWrapper,referrerToUse);
data = getImageFromPattern(data,"(<iframe.*?src=\")([^\"]*)(\")");
if(isNotFoundImage(data))
{
return  ControlCamerasServerLinks.getUrlFlash(iframeUrl);
}


if(data.contains("youtube.com/embed/"))
{
// "youtube.com/embed/abc" becomes "youtube.com/watch?v=abc".
data = data.replace("youtube.com/embed/","youtube.com/watch?v=");
}
return ControlCamerasServerLinks.getUrlFlash(data);
}
}
