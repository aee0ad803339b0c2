/*
 * Holds the state of one camera-image fetch and the order in which it is built. createImageUrl
 * fills src and unique from the camera description; createUri then derives srcUri and cookie, and
 * createReferer sets referer. The subclass reads these package-private fields. Each public fetch
 * method makes sure srcUri exists, calls createRequest and then the subclass fetch, turning any
 * exception into a call on the given BugHandlerCore and a null result. The fetch methods return
 * null both on failure and when no URI could be built.
 */
package com.oblaza.android.cameras.commands;

import com.vs.common.util.BugHandler;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.oblaza.android.cameras.config.ControlCamerasAllDataCore;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CommandGetCameraImageToCheck;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CommandGetCameraImageCore {
	/**
	 * Starts empty rather than null, so string calls such as src.replace work before
	 * createImageSource fills it.
	 */
	String src = "";
	String srcUri;
	String cookie;
	String referer;
	/**
	 * Holds the value returned by CommandGetCameraImageToCheck.createImageSource, read back
	 * through getUnique.
	 */
	private double unique;
	private CameraDescription currentCamera;
	private final BugHandler bugHandler;

	CommandGetCameraImageCore(CameraDescription cameraDescription, BugHandler bugHandler){
		currentCamera = cameraDescription;
		this.bugHandler = bugHandler;
	}

	/**
	 * True when any registered ChangeUri marks the current src as MJPEG; an empty list gives
	 * false.
	 */
	final boolean isMjpeg(){
		for(ChangeUri changeUri : ControlCamerasAllDataCore.getListChangeUri()){
			if(changeUri.isMjpgForUrl(src)){
				return true;
			}
		}
		return false;
	}
	public CameraDescription getCurrentCamera(){
		return currentCamera;
	}
	public void setCurrentCamera(CameraDescription currentCamera) {
		this.currentCamera = currentCamera;
	}
	/**
	 * A non-null result from createUriAndCookie wins: referer becomes the input, and an empty
	 * cookie buffer maps to null. Otherwise the cookie is cleared and changeSrcIfNeeded supplies
	 * the URI.
	 */
	private String createUri(final String pUri){
		String uri = null;
		StringBuffer cookieB = new StringBuffer();
		if((uri = createUriAndCookie(pUri, cookieB)) != null){
			referer = pUri;
			String cookie2 = cookieB.toString();
			this.cookie = ConstMethods.isEmptyOrNull(cookie2) ? null : cookie2; 
			return uri;
		}
		this.cookie = null;
		return changeSrcIfNeeded(pUri);
	}

	/**
	 * createReferer overwrites the referer that createUri may have set. A failure in either step
	 * is sent as an event instead of being thrown.
	 */
	public final void createImageUrl(){
		createImageSource();
		try {
			srcUri = createUri(src);
			referer = createReferer();
		} catch (Exception e) {
			getBugHandler().sendExceptionAsEvent(e);
		}
	}

	private void createImageSource(){
		final StringBuffer srcB = ControlObjects.createStringBuffer();
		setUnique(CommandGetCameraImageToCheck.createImageSource(currentCamera, srcB));
		src = srcB.toString();
	}
	
	/**
	 * srcUri is built lazily from src only when unset. Any failure is reported through
	 * bugHandler and yields null.
	 */
	public final InputStreamData getInputStreamAndDate(final BugHandlerCore bugHandler){
		if(srcUri == null){
			try {
				src = src.replace(" ", "%20");
				srcUri = createUri(src);
			} catch (Exception e) {
				bugHandler.sendException(e);
				return null;
			}
		}

		// Reached when createUri returned null, for example when changeSrcIfNeeded gives null.
		if(srcUri == null)
			return null;
		else
		{
			try {
				createRequest();
			} catch (Exception e) {
				bugHandler.sendException(e);
				return null;
			}
		}
		// Specific network failures go to their own handler methods; any other exception falls
		// through to sendException.
		try {
			return getInputStreamAndDate();
		} catch (SocketTimeoutException e) {
			bugHandler.sendSocketTimeoutException(e);
		} catch (UnknownHostException e) {
			bugHandler.sendUnknownHostException(e);
		} catch (IllegalStateException e) {
			bugHandler.sendIllegalStateException(e);
		} catch (SSLPeerUnverifiedException e) {
			bugHandler.sendSSLPeerUnverifiedException(e);
		} catch (Exception e) {
			bugHandler.sendException(e);
		}


		return null;
	}

	/**
	 * Unlike the date variant, spaces in src are not encoded here. A createUri failure is reported
	 * without returning, so a srcUri that is still null then yields null.
	 */
	public InputStream getInputStreamData(final BugHandlerCore bugHandler){
		if(srcUri == null){
			try {
				srcUri = createUri(src);
			} catch (Exception e) {
				bugHandler.sendException(e);
			}
		}

		if(srcUri == null)
			return null;
		else
		{
			try {
				createRequest();
			} catch (Exception e) {
				bugHandler.sendException(e);
				return null;
			}
		}
		try {
			return getInputStreamData();
		} catch (SocketTimeoutException e) {
			bugHandler.sendSocketTimeoutException(e);
		} catch (UnknownHostException e) {
			bugHandler.sendUnknownHostException(e);
		} catch (Exception e) {
			bugHandler.sendException(e);
		} 
		return null;
	}

	public InputStream getInputStreamData(final BugHandlerCore bugHandlerCore, final String pSrcUri){
		try {
			// Always replaces srcUri from pSrcUri. If this throws, null is returned.
			srcUri = createUri(pSrcUri);
		} catch (Exception e) {
			bugHandlerCore.sendException(e);
			return null;
		}

		if(srcUri == null)
			return null;
		else
		{
			try {
				createRequest();
			} catch (Exception e) {
				bugHandlerCore.sendException(e);
				return null;
			}
		}
		try {
			return getInputStreamData();
		}catch (UnknownHostException e) {
			bugHandlerCore.sendUnknownHostException(e);
		} catch (SocketTimeoutException e) {
			bugHandlerCore.sendSocketTimeoutException(e);
		} catch (Exception e) {
			bugHandlerCore.sendException(e);
		}

		return null;
	}

	public final String getSrc() {
		return src;
	}

	public final String getSrcUri() {
		return srcUri;
	}

	public final BugHandler getBugHandler() {
		return bugHandler;
	}

	public double getUnique() {
		return unique;
	}
	private void setUnique(double unique) {
		this.unique = unique;
	}

	protected abstract void createRequest();
	protected abstract InputStreamData getInputStreamAndDate() throws Exception;
	protected abstract InputStream getInputStreamData() throws Exception;
	protected abstract String createReferer();
	protected abstract String changeSrcIfNeeded(String src);
	protected abstract String createUriAndCookie(String src, StringBuffer cookie);

}
