/*
 * Prepares WebViews with plugins enabled through reflection, zoom with built-in controls, and a
 * client that reports load errors as short toasts. createWebView builds a new view and runs the
 * same setup.
 */
package com.oblaza.android.view.control;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.util.ControlIsDebugSpecific;
import android.app.Activity;
import android.webkit.WebChromeClient;
import com.vs.android.text.ConstText;

public final class ControlWebView {

    public static void initWebView(final Context context, WebView webView) {
        ControlIsDebugSpecific.enablePlugins(webView);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The client captures the context passed in, so the toasts use that context for as long as
        // the WebView lives.
        WebViewClient webViewClient = new WebViewClient() {
            // The request-based callback exists only on newer API levels and may fire for
            // sub-resources as well as for the main page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                CharSequence charSeq = error.getDescription();
                String tmp = context.getString(R.string.system_error, charSeq);
                Toast.makeText(context, tmp, Toast.LENGTH_SHORT).show();
            }

            // Older API levels call this deprecated form instead; both forms format the same
            // system_error string.
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                String tmp = context.getString(R.string.system_error, description);
                Toast.makeText(context, tmp, Toast.LENGTH_SHORT).show();
            }
        };

        webView.setWebViewClient(webViewClient);
    }

	// Ported from com.vs.android.view.control.ControlWebView.



	/**
	 * Creates a WebView set up by initWebView.
	 */
	public static WebView createWebView(Activity activity) {
		WebView webView = new WebView(activity);
		initWebView(activity, webView);
		return webView;
	}
}
