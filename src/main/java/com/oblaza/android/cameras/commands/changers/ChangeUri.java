/*
 * Contract for changers that turn a camera page URL into a usable image or stream URL, optionally
 * collecting cookies; the isActive and isMjpg checks tell callers which URLs a changer handles.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.vs.common.util.BugHandler;

public interface ChangeUri {

	public abstract String changeCameraUri(String url, HttpClientWrapper httpClientWrapper, String referer,
			BugHandler bugHandler);

	public abstract String changeCameraUriAndCookie(String url, StringBuffer cookie, HttpClientWrapper httpClientWrapper,
			String referer, BugHandler bugHandler);

	public abstract boolean isActiveForUrl(String url);

	public abstract boolean isActiveForUrlAndCookie(String url);

	public abstract boolean isMjpgForUrl(String url);
}
