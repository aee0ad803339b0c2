/*
 * Fetches a camera image with an Apache HttpClient. Referer and URL rewriting are delegated to a
 * CommandCreateRefererAndCookie, and createRequest builds a GET from srcUri, referer and cookie.
 * The fetch then serves the local placeholder, extracts one frame from an MJPEG stream, or returns
 * the body as a stream. createRequest must run before either stream method, because both read
 * httpRequest.
 */
package com.vs.android.cameras.commands;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.enums.ControlProxyMainData;
import com.vs.server.common.net.ControlHttpClientCameras;
import com.vs.server.common.net.ControlHttpClientStreamData;
import com.vs.server.common.net.InputStreamData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public abstract class CommandGetCameraImageCommon extends
		CommandGetCameraImageCore {

	/**
	 * Built by createRequest and read by both stream methods; null until the first request is
	 * built.
	 */
	HttpGet httpRequest = null;


	private final HttpClientWrapper httpclient;

	/**
	 * With multiple proxies enabled, each call asks ControlHttpClientCameras for a client instead
	 * of reusing the one captured in the constructor.
	 */
	HttpClientWrapper getHttpclient() {
		if( ControlProxyMainData.isMultipleProxy() ) {
			return ControlHttpClientCameras.getThreadSafeClientCamera();
		}
		return httpclient;
	}


	protected final CommandCreateRefererAndCookie commandCreateRefererAndCookie;

	public CommandGetCameraImageCommon(
			final CameraDescr currentCamera,
			final com.vs.common.util.BugHandler bugHandler) {
		super(currentCamera, bugHandler );
		this.httpclient = ControlHttpClientCameras.getThreadSafeClientCamera();
		this.commandCreateRefererAndCookie = new CommandCreateRefererAndCookie(bugHandler);
	}

	public boolean isRefererNeeded() {
		return commandCreateRefererAndCookie.isRefererNeeded( src );
	}

	public boolean isChangeSrcNeeded() {
		return commandCreateRefererAndCookie.isChangeSrcNeeded( src );
	}

	@Override
	public String createReferer() {
		return commandCreateRefererAndCookie.createReferer( src );
	}

	@Override
	public String changeSrcIfNeeded(final String src) {
		return commandCreateRefererAndCookie.changeSrcIfNeeded(src, httpRequest, getHttpclient(), referer);
	}

	@Override
	public String createUriAndCookie(final String src,
			final StringBuffer cookie) throws Exception {
		return commandCreateRefererAndCookie.createUriAndCookie(src, cookie, httpRequest, getHttpclient(), referer);
	}

	@Override
	public InputStreamData getInputStreamAndDate() throws IOException,
	ClientProtocolException {
		// The no-image address set by createRequest is answered locally when a placeholder exists.
		// If building the placeholder throws, the trace is printed and the network fetch runs
		// instead.
		if(
				srcUri.equals("http://noimage.example/images/noimagefound.png")
				&& isHaveNoImage()) {
			try {
				return getDefaultNoImageInputStreamData();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// For MJPEG only one parsed segment is returned. Date, content length and response code
		// are copied from the HTTP response, so the length describes the response, not the
		// segment.
		if( isMjpeg() ) {
				final InputStreamData inputStreamDataWithoutBuffer = ControlHttpClientStreamData.getInputStreamAndDateWithoutBuffer( getHttpclient() , httpRequest );
				final ControlMjpg controlMjpg = new ControlMjpg( inputStreamDataWithoutBuffer.getInputStream());
				controlMjpg.parse();
				byte[] byteArray = controlMjpg.getSegment();
				ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
				final InputStreamData inputStreamData =
						new InputStreamData(
								inputStreamDataWithoutBuffer.getDate(),
								inputStream,
								inputStreamDataWithoutBuffer.getContentLength(),
								inputStreamDataWithoutBuffer.getResponseCode());
				return inputStreamData;
		} else {
			return ControlHttpClientStreamData.getInputStreamAndDate( getHttpclient(), httpRequest);
		}
	}

	@Override
	public InputStream getInputStreamData() throws IOException,
	ClientProtocolException {
		if(
				srcUri.equals("http://noimage.example/images/noimagefound.png")
				&& isHaveNoImage()) {
			return getDefaultNoImageInputStream();
		}
		if( isMjpeg() ) {
				final InputStream inputStream = ControlHttpClientCameras.getInputStreamDataWithoutBuffer( getHttpclient() , httpRequest );
				final ControlMjpg controlMjpg = new ControlMjpg( inputStream );
				controlMjpg.parse();
				byte[] byteArray = controlMjpg.getSegment();
				ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
				return bais;
		} else {
			return ControlHttpClientCameras.getInputStreamData( getHttpclient(), httpRequest);
		}
	}

	@Override
	protected void createRequest() {
		// A bare "noimagefound.png" becomes the full no-image address that the stream methods
		// compare against.
		if( "noimagefound.png".equals( srcUri)) {
            srcUri = "http://noimage.example/images/noimagefound.png";
		}
		// Only spaces are escaped: "cam 1.jpg" becomes "cam%201.jpg".
		srcUri = srcUri.replace(" ", "%20");
		httpRequest = new HttpGet(srcUri);
		// Referer and cookie headers are each set under both a lower-case and a capitalized name.
		if( referer != null ) {
			httpRequest.setHeader( "referer", referer );
			httpRequest.setHeader( "Referer", referer );
		}
		if( cookie != null ) {
			httpRequest.setHeader( "Cookie", cookie );
			httpRequest.setHeader( "cookie", cookie );
		}
		// Connection close asks the server not to keep the socket open after the response.
		httpRequest.setHeader("Connection", "close");
	    httpRequest.setHeader(
	    		"User-Agent",
	    		"Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36" );
	}

	public abstract boolean isHaveNoImage();

	public abstract InputStreamData getDefaultNoImageInputStreamData();

	public abstract InputStream getDefaultNoImageInputStream();


}
