/*
 * Creates or configures a WebView with JavaScript, zoom controls and
 * ControlIsDebugSpecific.enablePlugins. It reports page progress to the activity's progress bar
 * and shows load errors as a short toast.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.vs.android.text.ConstText;
import com.vs.android.util.ControlIsDebugSpecific;

public class ControlWebView {


	/**
	 * Creates a WebView set up by initWebView.
	 */
	public static WebView createWebView(Activity activity) {
		WebView webView = new WebView(activity);
		initWebView(activity, webView);
		return webView;
	}

	public static void initWebView(final Activity activity, WebView webView) {
		webView.getSettings().setJavaScriptEnabled(true);
		ControlIsDebugSpecific.enablePlugins(webView);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// WebChromeClient reports 0 to 100, while Activity.setProgress takes 0 to 10000;
				// for example, 45 becomes 4500.
				activity.setProgress(progress * 100);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// The toast text is ConstText.PROBLEM followed by the platform's error
				// description.
				Toast.makeText(activity, ConstText.PROBLEM + description, Toast.LENGTH_SHORT).show();
			}
		});

	}
	
}
