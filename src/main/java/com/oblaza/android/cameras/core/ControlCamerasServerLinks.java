/*
 * Wraps a camera URL into a request to a relay server on port 9090, with one method per endpoint:
 * screen, video, videopath and screenimage. Each method URL-encodes the input as UTF-8 and adds
 * decode=true. The package-private static flag local switches the host to 127.0.0.1.
 */
package com.oblaza.android.cameras.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ControlCamerasServerLinks {

	private static final String LOCALHOST = "127.0.0.1";

	/**
	 * Read on every call, so code in this package can switch all four links to the local host at
	 * once.
	 */
	static boolean local = false;

	
	public static String getUrlFlash(String url) {
		try {
			url=URLEncoder.encode(url,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(local) {
			return "http://"+LOCALHOST+":9090/screen?url="+url+"&decode=true";
		}
		else {
			return "http://www.webcam-relay.example:9090/screen?url="+url+"&decode=true";
		}
	}

	
	public static String getUrlVideo(String url) {
		try {
			url=URLEncoder.encode(url,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(local) {
			return "http://"+LOCALHOST+":9090/video?url="+url+"&decode=true";
		}
		else {
			return "http://www.webcam-relay.example:9090/video?url="+url+"&decode=true";
		}
	}


	public static String getUrlVideopath(String url) {
		try {
			url=URLEncoder.encode(url,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(local) {
			return "http://"+LOCALHOST+":9090/videopath?url="+url+"&decode=true";
		}
		else {
			return "http://www.webcam-relay.example:9090/videopath?url="+url+"&decode=true";
		}
	}


	public static String getUrlPageImage(String url) {
		try {
			url=URLEncoder.encode(url,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(local) {
			return "http://"+LOCALHOST+":9090/screenimage?url="+url+"&decode=true";
		}
		else {
			return "http://www.webcam-relay.example:9090/screenimage?url="+url+"&decode=true";
		}
	}

}
