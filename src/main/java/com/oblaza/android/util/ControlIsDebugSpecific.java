/*
 * Applies optional WebView, StrictMode and layout formatting tweaks, and hands document and filter
 * descriptions to the ControlCustomFactoryComplex instance. Formatting runs only when
 * ControlConfigApps reports specific formatting, and StrictMode runs only when
 * ControlIsDebug.isDebugAuto is true. The platform lookups go through reflection, so a missing
 * class, field or method does not fail at runtime; such failures are swallowed.
 */
package com.oblaza.android.util;

import com.vs.android.util.ControlConfigApps;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Field;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.filter.Dal;
import com.vs.android.view.control.ControlCssCommands;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.entity.PdaDocument;
import java.lang.reflect.Method;

public final class ControlIsDebugSpecific {

    public static void enablePlugins(WebView webView) {
        // PluginState is looked up by reflection since it is missing on newer API levels
        try {
            Class clazz = Class.forName("android.webkit.WebSettings$PluginState");
            Field fieldPluginState = clazz.getField("ON");
            WebSettings webSettings = webView.getSettings();
            // The ON constant is static, so the argument to get is ignored; any failure here
            // leaves the settings as they were.
            webSettings.getClass().getMethod("setPluginState", clazz).invoke(webSettings, fieldPluginState.get(clazz));
        }
        catch (Exception ex) {
        }
    }

	// Ported from com.vs.android.util.ControlIsDebugSpecific.


	public static void enableStrict(Context context) {
        if (ControlIsDebug.isDebugAuto() == false){
            return;
        }
         try {
            // enableDefaults is static, hence the null receiver; any reflection failure is
            // ignored.
            Class<?> localClass = Class.forName("android.os.StrictMode");
            Method method = localClass.getMethod("enableDefaults");
            method.invoke(null);
        } catch (Exception localException) {
        }
	}

	public static void formatFieldGroup(LinearLayout fieldGroup) {
		if (ControlConfigApps.isSpecificFormatting()){
			// The padding is given as four comma-separated values, which ControlCssCommands
			// parses.
			ControlCssCommands.setPadding(fieldGroup, "0,0,0,3");
		}
	}

	public static void formatLabel(TextView labelTextView, boolean isDate) {
		if (ControlConfigApps.isSpecificFormatting()){
			ControlCssCommands.setPadding(labelTextView, "5,0,0,3");
			// Date labels also take the "date" color.
			if (isDate){
				ControlCssCommands.setColor(labelTextView, "date");
			}
		}
		
	}



	public static String getDocumentDescriptionForList(PdaDocument pdaDocument, String typeTitle) {
		// The id -1 (ControlIsDebug.ID_FAVORITE_BY_TYPE) short-circuits to the document name, so
		// the factory only sees ordinary documents.
		if(pdaDocument.getId()==ControlIsDebug.ID_FAVORITE_BY_TYPE){
			return pdaDocument.getName();
		}else{
			return ControlCustomFactoryComplex.getInstance().getDocumentDescription(pdaDocument, typeTitle);
		}
	}

	public static void formatDocumentDescriptionForList(
			PdaDocument pdaDocument, String typeTitle, TextView docDescriptionView, LinearLayout ll) {
		// Pure delegation; the same factory instance also formats the filter title and description
		// below.
		ControlCustomFactoryComplex.getInstance().formatDocumentDescriptionForList(pdaDocument, typeTitle, docDescriptionView, ll);
	}

    public static void formatFilterValueTitle(Entity entity, String type, TextView filterValueTitleTextView, LinearLayout filterValueLinearLayout, Dal dal){
        ControlCustomFactoryComplex.getInstance().formatFilterValueTitle(entity, type, filterValueTitleTextView, filterValueLinearLayout, dal);
    }

    public static void formatFilterValueDescr(Entity entity, String type, TextView filterValueDescrTextView, LinearLayout filterValueDescrLinearLayout, Dal dal){
        ControlCustomFactoryComplex.getInstance().formatFilterValueDescr(entity, type, filterValueDescrTextView, filterValueDescrLinearLayout, dal);
    }
}
