/*
 * Bundles the image, MJPEG, web and video views of one camera screen with its details listener, so
 * that CamerasLiveImageView can switch which one is visible. All five are fixed at construction.
 */
package com.oblaza.android.live.comp;

import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.oblaza.android.cameras.comp.CameraDetailsListener;
import com.oblaza.android.cameras.comp.CameraImageView;
import com.oblaza.android.cameras.comp.MjpegView;

public class ComplexCameraView {
	private final CameraImageView imageView;
	private final MjpegView mjpegView;
	private final WebView webView;
	private final VideoView videoView;
	private final CameraDetailsListener cameraDetailsListener;
	
	public ComplexCameraView(final CameraImageView imageView, 
			final MjpegView mjpegView, final WebView webView, final VideoView videoView,
			final CameraDetailsListener cameraDetailsListener) {
		this.imageView = imageView;
		this.mjpegView = mjpegView;
		this.webView = webView;
		this.videoView = videoView;
		this.cameraDetailsListener = cameraDetailsListener;
	}
	public CameraDetailsListener getCameraDetailsListener() {
		return cameraDetailsListener;
	}
	public CameraImageView getImageView() {
		return imageView;
	}
	public MjpegView getMjpegView() {
		return mjpegView;
	}
	public VideoView getVideoView() {
		return videoView;
	}
	public WebView getWebView() {
		return webView;
	}
	/**
	 * Callers test each view from the getters for null, but these two init methods use their view
	 * directly and need it to be non-null.
	 */
	public void initMjpegView() {
		mjpegView.setDisplayMode(4);
		mjpegView.setVisibility(View.GONE);
	}

	public void initVideoView() {
		videoView.setVisibility(View.GONE);
	}
}
