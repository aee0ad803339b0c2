package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.common.util.BugHandler;

import org.apache.http.client.methods.HttpGet;

/**
 * Turns a camera page URL into the URL to load. The isActive methods tell which rewrite, plain or
 * with cookie, applies to a URL.
 */
public interface ChangeUri {

	public abstract String changeCameraUri(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer,
			BugHandler bugHandler);

	public abstract String changeCameraUriAndCookie(String url, StringBuffer cookie, HttpGet get, HttpClientWrapper httpClientWrapper,
			String referer, BugHandler bugHandler);

	public abstract boolean isActiveForUrl(String url);

	public abstract boolean isActiveForUrlAndCookie(String url);

	public abstract boolean isMjpgForUrl(String url);
}
