/*
 * Decides, from the shared tables in ControlCamerasAllDataCore, whether an image URL needs a
 * referer header or a rewritten address, and produces them. The change-URI list is scanned in
 * order and the first active changer wins. The referer map is searched by prefix in its own
 * iteration order. Rewritten addresses from changeSrcIfNeeded are memoized in controlUriCache,
 * which lives as long as this instance.
 */
package com.oblaza.android.cameras.commands;

import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.oblaza.android.cameras.config.ControlCamerasAllDataCore;
import com.oblaza.library.consts.ConstMethods;

import java.util.Map;

import okhttp3.Request;

public class CommandCreateRefererAndCookie {

	/**
	 * Per-instance memo from src to rewritten URI, filled only by changeSrcIfNeeded.
	 */
	private ControlUriCache controlUriCache;
	private final com.vs.common.util.BugHandler bugHandler;

	public CommandCreateRefererAndCookie (
			final com.vs.common.util.BugHandler bugHandler) {
		super();
		this.controlUriCache = new ControlUriCache();
		this.bugHandler = bugHandler;
	}

	/**
	 * True only when some prefix key matches src and maps to a non-empty value. A null src gives
	 * false.
	 */
	public boolean isRefererNeeded( final String src ) {
		if (src == null) {
			return false;
		}
		final Map<String, String> map = ControlCamerasAllDataCore.getMapChangeReferer();
		for(final String key : map.keySet()) {
			if(src.startsWith(key) && ! ConstMethods.isEmptyOrNull(map.get(key))) {
				return true;
			}
		}
		return false;
	}

	public boolean isChangeSrcNeeded( final String src ) {
		for(final ChangeUri changeUri : ControlCamerasAllDataCore.getListChangeUri() ) {
			if(changeUri.isActiveForUrlAndCookie(src)) {
				return true;
			}
			if(changeUri.isActiveForUrl(src)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only changers active for URL and cookie count here; the first one may fill the cookie
	 * buffer. A null result means none matched, and createUri then falls back to
	 * changeSrcIfNeeded.
	 */
	public String createUriAndCookie(
			final String src,
			final StringBuffer cookie,
			final Request httpRequest,
			final HttpClientWrapper httpclient,
			final String referer) {
		for(final ChangeUri changeUri : ControlCamerasAllDataCore.getListChangeUri() ) {
			if(changeUri.isActiveForUrlAndCookie(src)) {
				return changeUri.changeCameraUriAndCookie(
						src,
						cookie,
						httpclient,
						referer,
						bugHandler);
			}
		}
		return null;
	}

	/**
	 * On a cache hit the changer is not called again. With no active URL-only changer, src comes
	 * back unchanged, unlike createUriAndCookie, which returns null.
	 */
	public String changeSrcIfNeeded(
			final String src,
			final HttpClientWrapper httpclient,
			final String referer) {
		for(final ChangeUri changeUri : ControlCamerasAllDataCore.getListChangeUri() ) {
			if(changeUri.isActiveForUrl(src)) {
				final UriCache uriCache = controlUriCache.getFromCache(src);
				if( uriCache != null ) {
					return uriCache.getNewUri();
				}
				final String newUri = changeUri.changeCameraUri(
						src,
						httpclient,
						referer,
						bugHandler );
				controlUriCache.addCache(src, newUri);
				return newUri;
			}
		}
		return src;
	}

	public String createReferer( final String src) {
		if (src == null) {
			return null;
		}
		final Map<String, String> map = ControlCamerasAllDataCore.getMapChangeReferer();
		for(final String key : map.keySet()) {
			if(src.startsWith(key)) {
				final String ret = map.get(key);
				if(ConstMethods.isEmptyOrNull(ret)) {
					return src;
				}
				return ret;
			}
		}
		return null;
	}
}
