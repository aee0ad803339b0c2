/*
 * Adds "open on market" actions for other apps and reads the device's mobile country code. getMmc
 * reads the code from the resource configuration and returns -1 on failure; addForMcc passes the
 * code on to addForMccCountry. Each link action is added only if the target package is not this
 * app's own package and is not already installed; the install check asks PackageManager. Clicking
 * a link calls ControlCustomActions.showApp with the package name.
 */
package com.oblaza.android.core.custom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlConfigAppNames;
import com.vs.android.system.AbstractSystemAction;
import com.vs.android.system.SystemAction;

import java.util.List;

public class ControlCustomActionsForCountry {

	private final static String CVA = "com.oblaza.cameras.";
	
	
	static void addForMcc(List<SystemAction> actions, Context context, int mcc) {
		addForMccCountry(actions, context, mcc);
	}
	
	/**
	 * Both the given name and its fixPackage form must pass both checks: not this app's own
	 * package and not installed. Only the fixed name is opened on click. label becomes the key and
	 * name the visible text.
	 */
	static void addAppLink(List<SystemAction> actions, final Context context, final String label, final String name, String packageName) {
		if (packageName.equals(ControlCustomFactory.getInstance().getPackageName())) {
			return;
		}
		
		if (isPackageExisted(packageName, context)) {
			return;
		}
		
		// fixPackage may return a different name, so the self and install checks are repeated on
		// its result.
		final String packageNameToOpen = ControlConfigAppNames.fixPackage(packageName);
		if (packageNameToOpen.equals(ControlCustomFactory.getInstance().getPackageName())) {
			return;
		}
		
		if (isPackageExisted(packageNameToOpen, context)) {
			return;
		}
		
		actions.add(new AbstractSystemAction() {
			
			@Override
			public void executeIt() {
				ControlCustomActions.showApp(context, packageNameToOpen);
			}
			
			@Override
			public String getNameOriginal() {
				return label;
			}
			
			@Override
			public String getName() {
				return name;
			}
		});
	}
	
	
	/**
	 * Takes the package name exactly as given; unlike addAppLink, it does not run fixPackage.
	 */
	static void addAppLink2(List<SystemAction> actions, final Context context, final String label, final String name, final String packageNameToOpen) {
		if (packageNameToOpen.equals(ControlCustomFactory.getInstance().getPackageName())) {
			return;
		}
		
		if (isPackageExisted(packageNameToOpen, context)) {
			return;
		}
		
		if (packageNameToOpen.equals(ControlCustomFactory.getInstance().getPackageName())) {
			return;
		}
		
		if (isPackageExisted(packageNameToOpen, context)) {
			return;
		}
		
		actions.add(new AbstractSystemAction() {
			
			@Override
			public void executeIt() {
				ControlCustomActions.showApp(context, packageNameToOpen);
			}
			
			@Override
			public String getNameOriginal() {
				return label;
			}
			
			@Override
			public String getName() {
				return name;
			}
		});
	}
	
	/**
	 * On Android, Configuration.mcc is 0 when undefined; any exception here yields -1, which
	 * addForMcc reads as unknown.
	 */
	static int getMmc(Context context) {
		try {
			Configuration config = context.getResources().getConfiguration();
			return config.mcc;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	private final static String CURRENTCOUNTRYAPP = "currentcountryapp";

	private static void addForMccCountry(List<SystemAction> actions, Context context, int mcc_country) {
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed. Any
	 * successful lookup counts as present.
	 */
	public static boolean isPackageExisted(String packageName, Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info = null;
		try {
			info = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
		} catch (NameNotFoundException e) {
			return false;
		}
		return true;
	}

	public static void addForMccImportant(List<SystemAction> actions, Context context) {
	}
}
