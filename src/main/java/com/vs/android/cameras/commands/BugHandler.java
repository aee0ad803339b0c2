/*
 * Android side of BugHandlerCore: each callback forwards the exception to the matching static
 * ControlBugs method, together with the Context given at construction.
 */
package com.vs.android.cameras.commands;

import android.content.Context;

import com.oblaza.android.core.controls.ControlBugs;

public class BugHandler extends BugHandlerCore {
	final Context context;

	public BugHandler( final Context context ) {
		this.context = context;
	}

	@Override
	public void sendSocketTimeoutException(final Exception e) {
		ControlBugs.sendSocketTimeoutException( context, e );
	}

	@Override
	public void sendConnectTimeoutException(final Exception e) {
		ControlBugs.sendConnectTimeoutException( context, e );
	}

	@Override
	public void sendException(final Exception e) {
		ControlBugs.sendException( context, e );
	}

	@Override
	public void sendHttpHostConnectException(final Exception e) {
		ControlBugs.sendHttpHostConnectException( context, e );
	}

	@Override
	public void sendUnknownHostException(final Exception e) {
		ControlBugs.sendUnknownHostException( context, e );
	}

	@Override
	public void sendIllegalStateException(final Exception e) {
		ControlBugs.sendIllegalStateException( context, e );
	}

	@Override
	public void sendSSLPeerUnverifiedException(final Exception e) {
		ControlBugs.sendSSLPeerUnverifiedException( context, e );
	}

	/**
	 * Reports under this handler's runtime class, passed twice, rather than clazz, and prefixes
	 * message with "For". Callers in CommandGetCameraImageCore already add "For", so a src of "x"
	 * arrives as "ForForx".
	 */
	@Override
	public <T> void sendOblaZaExceptionNull(final Class<T> clazz, final String message) {
		final Class<? extends BugHandler> myClass 		= getClass();
		ControlBugs.sendOblaZaExceptionNull( context, myClass, "For"+message, myClass );
	}
}
