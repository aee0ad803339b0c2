/*
 * Fetches one camera image over HTTP for the command flow in CommandGetCameraImageCore. Referer,
 * cookie and source rewriting go to a CommandCreateRefererAndCookie. createRequest turns srcUri,
 * referer and cookie into the OkHttp Request kept in httpRequest, so it must run before either
 * fetch method. Sources that a ChangeUri marks as MJPEG are read without buffering and cut down by
 * ControlMjpg to one segment, which is returned as an in-memory stream; other sources are streamed
 * directly. Subclasses decide whether the fixed no-image URL is served from a local default.
 */
package com.oblaza.android.cameras.commands;

import com.vs.android.enums.ControlProxyMainDataCameras;
import com.vs.common.util.BugHandler;
import com.vs.server.common.net.ControlHttpClientCameras;
import com.vs.server.common.net.ControlHttpClientStreamData;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.cameras.core.CameraDescription;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;

public abstract class CommandGetCameraImageCommon extends CommandGetCameraImageCore {
	

	/**
	 * The client is fetched once per instance and is used only when multiple-proxy mode is off.
	 */
	private final HttpClientWrapper httpclient = ControlHttpClientCameras.getThreadSafeClientCamera();
	

	private Request httpRequest;
	final private CommandCreateRefererAndCookie commandCreateRefererAndCookie;

	protected CommandGetCameraImageCommon(CameraDescription cameraDescription, BugHandler bugHandler) {
		super(cameraDescription, bugHandler);
		commandCreateRefererAndCookie = new CommandCreateRefererAndCookie(bugHandler);
	}
	
	/**
	 * In multiple-proxy mode a client is fetched on every call instead of reusing the one cached
	 * at construction.
	 */
	private HttpClientWrapper getHttpclient() {
		return ControlProxyMainDataCameras.isMultipleProxy() ? ControlHttpClientCameras.getThreadSafeClientCamera() : httpclient;
	}
	
	@Override
	public String createReferer() {
		return commandCreateRefererAndCookie.createReferer( src );
	}
	
	@Override
	public String changeSrcIfNeeded(final String src) {
		return commandCreateRefererAndCookie.changeSrcIfNeeded( src, getHttpclient(), referer);
	}   

	@Override
	public String createUriAndCookie(String src, final StringBuffer cookieB) {
		return commandCreateRefererAndCookie.createUriAndCookie(src, cookieB, httpRequest, getHttpclient(), referer);
	}


	@Override
	public InputStreamData getInputStreamAndDate() throws IOException {
		// If the local default throws, the error is printed and the fixed URL is then fetched over
		// the network like any other source.
		if(srcUri.equals("http://www.images.example/visionimages/noimagefound.png") && isHaveNoImage()){
			try {
				return getDefaultNoImageInputStreamData();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(isMjpeg()){
			InputStreamData source = ControlHttpClientStreamData.getInputStreamAndDateWithoutBuffer(getHttpclient(), httpRequest);
			// Stays empty when the response has no body stream, so the caller gets a zero-length
			// stream rather than null.
			byte[] segment = new byte[0];
			
			if(source != null){
				InputStream inputStream = source.getInputStream();
				if(inputStream != null){
					final ControlMjpg controlMjpg = new ControlMjpg(inputStream);
					controlMjpg.parse();
					segment = controlMjpg.getSegment();
				}
				return new InputStreamData(source.getDate(), new ByteArrayInputStream(segment), source.getContentLength(), source.getResponseCode());
			}
			// When there is no response at all, the result is an empty stream with a null date,
			// length and code.
			return new InputStreamData(null, new ByteArrayInputStream(segment), null, null);
		}else{
			return ControlHttpClientStreamData.getInputStreamAndDate(getHttpclient(), httpRequest);
		}
		
	}

	@Override
	public InputStream getInputStreamData() throws IOException {
		if(srcUri.equals("http://www.images.example/visionimages/noimagefound.png") && isHaveNoImage()){
			return getDefaultNoImageInputStream();
		}
		if(isMjpeg()){
			InputStream inputStreamDataWithoutBuffer = ControlHttpClientCameras.getInputStreamDataWithoutBuffer(getHttpclient(), httpRequest);
			ControlMjpg controlMjpg = new ControlMjpg(inputStreamDataWithoutBuffer);
			controlMjpg.parse();
			byte[] segment = controlMjpg.getSegment();
			return new ByteArrayInputStream(segment);
		}else{
			return ControlHttpClientCameras.getInputStreamData(getHttpclient(), httpRequest);
		}
	}
	@Override
	protected void createRequest() {
		if("noimagefound.png".equals(srcUri)){
			srcUri = "http://www.images.example/visionimages/noimagefound.png";
		}
		// Encodes spaces, so for example 'cam 1.jpg' becomes 'cam%201.jpg'.
		srcUri = srcUri.replace(" ", "%20");

		Request.Builder requestBuilder = new Request.Builder().url(srcUri);
		if(referer != null){
			requestBuilder.header("referer", referer);
			requestBuilder.header("Referer", referer);
		}   
		if(cookie != null){
			requestBuilder.header("Cookie", cookie);
			requestBuilder.header("cookie", cookie);
		}
		// Asks the server to close the connection after this response.
		requestBuilder.header("Connection", "close");

		/* Use chrome user agent */
		requestBuilder.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36");

		httpRequest = requestBuilder.build();    
	}

	protected abstract boolean isHaveNoImage();

	protected abstract InputStreamData getDefaultNoImageInputStreamData();
	protected abstract InputStream getDefaultNoImageInputStream();

}
