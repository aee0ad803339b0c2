package com.oblaza.android.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Field;

public final class ControlIsDebugSpecific {

    public static void enablePlugins(WebView webView) {
        // PluginState is looked up by reflection since it is missing on newer API levels
        try {
            Class clazz = Class.forName("android.webkit.WebSettings$PluginState");
            Field fieldPluginState = clazz.getField("ON");
            WebSettings webSettings = webView.getSettings();
            // The field is static, so the argument to get is ignored. A missing class, field or
            // method is silently swallowed, and the WebView keeps its defaults.
            webSettings.getClass().getMethod("setPluginState", clazz).invoke(webSettings, fieldPluginState.get(clazz));
        }
        catch (Exception ex) {
        }
    }

}
