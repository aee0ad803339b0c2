/*
 * Decides the language flags from the app's package name and app-type checks. It forwards
 * resource-name, Cyrillic and dynamic-string lookups to custom resource helpers keyed by the same
 * package name.
 */
package com.vs.android.lang;

import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlConfigAppNames;
import com.vs.android.text.ControlResourcesCustom;
import com.vs.android.text.ControlResourcesLangCustom;

public class ControlCustomLanguageImpl implements ControlCustomLanguage {
	
	@Override
	public boolean isEnglish() {
		final String name = ControlCustomFactory.getInstance().getPackageName();
		// Order matters: the Bosna check runs first and returns false even where a later check
		// would return true. Otherwise English applies to market-type apps, foreign-language
		// camera packages and the isMyVipCalls case.
		if (ControlConfigAppNames.isAndroidBosna()) {
			return false;
		} else if (ControlConfigAppNames.isAndroidMarketTypeOfApp()) {
			return true;
		} else if (EnumForeignCameras.isForeignLanguageCameraApp(name)) {
			return true;
		} else if (ControlConfigAppNames.isMyVipCalls()) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean isCroatian() {
		final String name = ControlCustomFactory.getInstance().getPackageName();
		// Croatian holds for the CROATIA camera package, a Croatia app or a Bosna app, so a Bosna
		// app reports Croatian but not English.
		if (EnumForeignCameras.CROATIA.getPackageName().equals(name)) {
			return true;
		} else if (ControlConfigAppNames.isAndroidCroatia()) {
			return true;
		} else if (ControlConfigAppNames.isAndroidBosna()) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public String getResourcesName() {
		// Each call asks the factory for the package name again, and nothing is cached in this
		// class.
		return ControlResourcesLangCustom.getResourceName(ControlCustomFactory.getInstance().getPackageName());
	}

	@Override
	public boolean isCirilic() {
		return ControlResourcesLangCustom.isCirilic(ControlCustomFactory.getInstance().getPackageName());
	}

	@Override
	public String getStringDynamic(final String str) {
		return ControlResourcesCustom.getStringDynamic(str);
	}

}
