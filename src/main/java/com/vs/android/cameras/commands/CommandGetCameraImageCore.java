/*
 * Fetches one camera image in steps. createImageSource builds src from the camera, and createUri
 * turns it into srcUri through the subclass hooks, possibly setting referer and cookie.
 * createRequest builds the HTTP request from those fields, and the abstract stream methods perform
 * the fetch. The public wrappers compute srcUri when it is still null, run createRequest, and turn
 * each failure into a report to the given BugHandlerCore and a null result instead of an
 * exception.
 */
package com.vs.android.cameras.commands;

import com.vs.android.cameras.commands.changers.ChangeUri;
import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CommandGetCameraImageToCheck;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public abstract class CommandGetCameraImageCore {


	/**
	 * Raw URL from createImageSource; empty until then.
	 */
	protected String src 							= "";
	/**
	 * Final URL after rewriting. Null means not computed yet, which makes the wrappers call
	 * createUri.
	 */
	protected String srcUri 						= null;

	protected String cookie							= null;

	protected String referer						= null;

	protected CameraDescr currentCamera;

	protected com.vs.common.util.BugHandler bugHandler;

	/**
	 * Value returned by CommandGetCameraImageToCheck.createImageSource alongside the URL.
	 */
	protected double unique;

	public CommandGetCameraImageCore(
			final CameraDescr currentCamera,
			final com.vs.common.util.BugHandler bugHandler) {
		super();
		this.currentCamera = currentCamera;
		this.bugHandler = bugHandler;
	}


	/**
	 * Checks the raw src, not the rewritten srcUri, against the changers.
	 */
	public boolean isMjpeg() {
		for( ChangeUri changeUri : ControlCamerasAllDataCore.getListChangeUri() ) {
			if( changeUri.isMjpgForUrl( src )) {
				return true;
			}
		}
		return false;
	}

	public CameraDescr getCurrentCamera() {
		return currentCamera;
	}

	public void setCurrentCamera(final CameraDescr currentCamera) {
		this.currentCamera = currentCamera;
	}

	public abstract String createReferer();

	public abstract String changeSrcIfNeeded(final String src2);

	public abstract String createUriAndCookie(
			final String src,
			final StringBuffer cookie2) throws Exception;

	/**
	 * A cookie changer takes priority: when createUriAndCookie returns non-null, referer becomes
	 * the original src and cookie becomes the buffer's text, or null if that is empty. Otherwise
	 * cookie is cleared, referer is kept, and the URL-only rewrite decides the result.
	 */
	protected String createUri( final String src) throws Exception {
		StringBuffer cookie = new StringBuffer();
		final String newSrc = createUriAndCookie( src, cookie);
		if ( newSrc != null ) {
            this.referer = src;
			final String newCookie = cookie.toString();
			if(! ConstMethods.isEmptyOrNull(newCookie)) {
				this.cookie  = newCookie;
			} else {
				this.cookie  = null;
			}
			return newSrc;
		}
		this.cookie  = null;
		return changeSrcIfNeeded( src );
	}


	/**
	 * Order matters here. createReferer runs after createUri and overwrites the referer it set, so
	 * a cookie changer's referer of src survives only when the referer map maps that prefix to an
	 * empty value. Any exception goes to the field bugHandler and leaves srcUri or referer at
	 * their earlier values.
	 */
	public void createImageUrl() {
		createImageSource();
		try {
			srcUri 			= createUri(src);
			referer 		= createReferer();
		} catch (Exception e) {
			bugHandler.sendExceptionAsEvent(e);
		}
	}


	public void createImageSource() {
		final StringBuffer url = ControlObjects.createStringBuffer();
		unique = CommandGetCameraImageToCheck.createImageSource( currentCamera, url);
		src = url.toString();
	}

	public InputStreamData getInputStreamAndDate(final BugHandlerCore bugHandler) throws Exception {
		if( srcUri 			== null ) {
			try {
				// Spaces are escaped and stored back into src before rewriting, so later calls see
				// the escaped form.
				src = src.replace(" ", "%20");
				srcUri 			= createUri(src);
			} catch (Exception e) {
				bugHandler.sendException(e);
				return null;
			}
		}
		if (srcUri == null) {
			bugHandler.sendOblaZaExceptionNull(getClass(), "For"+src);
			return null;
		}
		try {
			createRequest();
		} catch (Exception e) {
			bugHandler.sendException(e);
			return null;
		}
		// Each network failure type goes to its own callback, and everything else goes to
		// sendException. Every path except success returns null.
		try {
			return getInputStreamAndDate();
		} catch (final SocketTimeoutException e ) {
			bugHandler.sendSocketTimeoutException(e);
		} catch (final ConnectTimeoutException e ) {
			bugHandler.sendConnectTimeoutException(e);
		} catch ( final HttpHostConnectException e ) {
			bugHandler.sendHttpHostConnectException(e);
		} catch ( final UnknownHostException e ) {
			bugHandler.sendUnknownHostException(e);
		} catch ( final IllegalStateException e ) {
			bugHandler.sendIllegalStateException(e);
		} catch ( final SSLPeerUnverifiedException e ) {
			bugHandler.sendSSLPeerUnverifiedException(e);
		} catch ( final Exception e ) {
			bugHandler.sendException(e);
		}
		return null;
	}

	/**
	 * Unlike getInputStreamAndDate, src is not escaped here. A createUri exception is reported,
	 * then srcUri is still null, so the next check reports it a second time. Fewer failure types
	 * get their own callback.
	 */
	public InputStream getInputStreamData(final BugHandlerCore bugHandler) throws Exception {
		if (srcUri == null) {
			try {
				srcUri = createUri( src );
			} catch (Exception e) {
				bugHandler.sendException(e);
			}
		}
		if (srcUri == null) {
			bugHandler.sendOblaZaExceptionNull(getClass(), "For"+src);
			return null;
		}
		try {
			createRequest();
		} catch (Exception e) {
			bugHandler.sendException(e);
			return null;
		}
		try {
			return getInputStreamData();
		} catch ( final SocketTimeoutException e ) {
			bugHandler.sendSocketTimeoutException(e);
		} catch (final UnknownHostException e ) {
			bugHandler.sendUnknownHostException(e);
		} catch (final ConnectTimeoutException e ) {
			bugHandler.sendConnectTimeoutException(e);
		} catch ( final Exception e ) {
			bugHandler.sendException(e);
		}
		return null;
	}

	public InputStream getInputStreamData(
			final BugHandlerCore bugHandler,
			final String src ) throws Exception {
		// srcUri is always rebuilt from the given src, replacing any earlier value. If createUri
		// throws, the earlier srcUri stays and null is returned. The null report names
		// this.src, not the argument.
		try {
			srcUri 			= createUri(src);
		} catch (Exception e) {
			bugHandler.sendException(e);
			return null;
		}
		if (srcUri == null) {
			bugHandler.sendOblaZaExceptionNull(getClass(), "For"+this.src);
			return null;
		}
		try {
			createRequest();
		} catch (Exception e) {
			bugHandler.sendException(e);
			return null;
		}
		try {
			return getInputStreamData();
		} catch (final UnknownHostException e ) {
			bugHandler.sendUnknownHostException(e);
		} catch ( final SocketTimeoutException e ) {
			bugHandler.sendSocketTimeoutException(e);
		} catch (final ConnectTimeoutException e ) {
			bugHandler.sendConnectTimeoutException(e);
		} catch ( final Exception e ) {
			bugHandler.sendException(e);
		}
		return null;
	}

	protected abstract void createRequest();

	public abstract InputStreamData getInputStreamAndDate() throws Exception;

	public abstract InputStream getInputStreamData() throws Exception;


	public String getSrc() {
		return src;
	}

	public String getSrcUri() {
		return srcUri;
	}

}
