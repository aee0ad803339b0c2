/*
 * Builds the request URLs for server commands. The two createLink overloads are the entry point.
 * Update actions map to fixed file names in the folder the url names. Every other action gets a
 * link carrying the action, the user id, optional command parameters and a configured suffix.
 * addConfigParams adds version, package and account parameters, but only when ControlCustomFactory
 * reports ERP mode, and it is shared with addConfigToUrl for full URLs. The account getters choose
 * their value only by whether the package name equals COM_VARDUNA_PERGAMENT_KOMERCIJALIST.
 */
package com.vs.server.common.net;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vs.android.constants.ControlConfigParams;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.params.CommandParam;
import com.vs.pda.enumdata.EnumAction;
import com.vs.pda.enumdata.EnumRequestParametar;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.net.RequestParametar;
import com.oblaza.library.net.OblaZaLink;

import java.util.List;

public class CommandHttpCommon {
	
	private final static String PERGAMАNT_VENDING_APK = "PergamentVending.apk";
	private final static String PERGAMАNT_KOMERCIJALIST_APK = "PergamentKomercijalist.apk";
	private final static String UPDATE_ZIP = "update.zip";
	private final static String UPDATEVERSION_SQL = "updateversion.txt";
	private final static String UPDATETEST_ZIP = "updatetest.zip";
	private final static String UPDATETEST_TXT = "updatetest.txt";
	private final static String COM_VARDUNA_PERGAMENT_KOMERCIJALIST = "com.vs.pergament.komercijalist";
	
	/**
	 * Builds the link in a fixed order: base url, then ACTION and USERID, then the config
	 * parameters, then each command parameter, and last the raw suffix.
	 */
	public static String createLink(EnumAction enumAction,
								    List<CommandParam> commandParams,
								    String url,
								    Long loggedUserId,
								    boolean uploadAll,
								    Context context){
		
		OblaZaLink link = new OblaZaLink();
		link.createUrl(url);
		
		link.addParametarNameAndValue(EnumRequestParametar.ACTION, enumAction.getParametarValue());
		link.addParametarNameAndValue(EnumRequestParametar.USERID, loggedUserId);
		
		addConfigParams(uploadAll, context, link);
		
		// The other createLink overload passes null here, so a link with no command parameters is
		// still built.
		if (commandParams != null)
		{
			for (CommandParam commandParam : commandParams) {
				// toParametar wraps each CommandParam so that its own name becomes the request
				// parameter name, paired with its value.
				link.addParametarNameAndValue(toParametar(commandParam), commandParam.getValue());
			}	
		}

		// The suffix is appended as a raw query string. It is skipped when it is empty or null.
		String add = ControlConfigParams.getUrlSuffix();
		if(!ConstMethods.isEmptyOrNull(add)){
			link.addQueryString(add);
		}
		
		return link.getData();
	}
	
	public static void addConfigParams(boolean uploadAll, Context context, OblaZaLink link) {
		// Outside ERP mode nothing is added, so the link carries only what createLink itself puts
		// in.
		if(ControlCustomFactory.getInstance().isErp()){
			String versionName = getVersionName(context);
			String versionCode = getVersionCode(context);
			String packageName = getPackageName(context);
			link.addParametarNameAndValue(EnumRequestParametar.VERSION, versionName);
			link.addParametarNameAndValue(EnumRequestParametar.VERSIONCODE, versionCode);
			link.addParametarNameAndValue(EnumRequestParametar.APPPACKAGE, packageName);
			// The key, firm, password and sync type all come from the package name read through
			// the PackageManager, not from the factory's package name.
			link.addParametarNameAndValue(EnumRequestParametar.KEY, getUserKey(packageName, context));
			link.addParametarNameAndValue(EnumRequestParametar.FIRM, getUserFirm(packageName, context));
			link.addParametarNameAndValue(EnumRequestParametar.PASSWORD, getUserPassword(packageName, context));
			link.addParametarNameAndValue(EnumRequestParametar.TYPE, getSyncType(packageName, context));
			link.addParametarNameAndValue(EnumRequestParametar.ALLUSERS, uploadAll);
		}
	}

	/**
	 * The context is not used. Any package name other than the komercijalist constant, including
	 * the fallback strings from getPackageName, gets "vending".
	 */
	public static String getSyncType(String packageName, Context context) {
		if(COM_VARDUNA_PERGAMENT_KOMERCIJALIST.equals(packageName)){
			return "komercijalist";
		}
		return "vending";

	}
	public static String getUserKey(String packageName,
			Context context) {
		if(COM_VARDUNA_PERGAMENT_KOMERCIJALIST.equals(packageName)){
			return "YOUR_KOMERCIJALIST_KEY";
		}
		return "YOUR_VENDING_KEY";

	}

	public static String getUserFirm(String packageName,
			Context context) {
		if(COM_VARDUNA_PERGAMENT_KOMERCIJALIST.equals(packageName)){
			return "examplefirm1";
		}
		return "examplefirm2";

	}

	public static String getUserPassword(String packageName,
			Context context) {
		if(COM_VARDUNA_PERGAMENT_KOMERCIJALIST.equals(packageName)){
			return "YOUR_KOMERCIJALIST_PASSWORD";
		}
		return "YOUR_VENDING_PASSWORD";
	}
	
	/**
	 * Returns a fixed marker string instead of throwing, both when the context is null and when
	 * the package is not found.
	 */
	public static String getVersionName(Context context){
		String result = null;
		try {
			if(context!=null){
				result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;	
			}else{
				result = "versionnocontext";
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			result = "versionerror";
		}
		return result;
	}
	public static String getVersionCode(Context context){
		String result = null;
		try {
			if(context!=null){
				// Concatenating with "" turns the int versionCode into a String.
				result = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;	
			}else{
				result = "versioncodenocontext";
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			result = "versioncodeerror";
		}
		return result;
	}

	/**
	 * Looks up the PackageInfo for the context's own package and returns its packageName. When the
	 * context is null or the package is not found, it returns a fixed marker.
	 */
	public static String getPackageName(Context context) {
		String result = null;
		try {
			if(context!=null){
				result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;	
			}else{
				
				result = "packagenamenocontext";
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			result = "packagenameerror";
		}
		return result;
	}

	/**
	 * Each call to getName on the returned object reads commandParam.getName().
	 */
	private static RequestParametar toParametar(final CommandParam commandParam)
	{
		return new RequestParametar() {
			@Override
			public String getName() {
				return commandParam.getName();
			}
		};
	}

	/**
	 * Checks the actions in order and returns on the first match. For example, url "srv/upd" with
	 * UPDATE gives "srv/upd/update.zip". A null url or action throws a NullPointerException before
	 * any check.
	 */
	public static String createLink(EnumAction enumAction,
			 					   String url,
			 					   Long loggedUserId,
			 					   boolean uploadAll,
			 					   Context context) {
			
		// the files lie in the folder the url names
		String folder = url.endsWith("/") ? url : url + "/";
		if(enumAction.equals(EnumAction.UPDATE)){
			url = folder + UPDATE_ZIP;
			return url;
		}
		if(enumAction.equals(EnumAction.TEST_UPDATE)){
			url = folder + UPDATETEST_ZIP;
			return url;
		}
		if(enumAction.equals(EnumAction.TEST_UPDATE_TEXT)){
			url = folder + UPDATETEST_TXT;
			return url;
		}
		if(enumAction.equals(EnumAction.UPDATE_APP)){
			String packageName = ControlCustomFactory.getInstance().getPackageName();

			// Any package the factory reports other than the komercijalist constant gets the
			// vending APK.
			if(getPackageNameKomercijalist().equals(packageName)){
				url = folder + PERGAMАNT_KOMERCIJALIST_APK;
			}else{
				url = folder + PERGAMАNT_VENDING_APK;
			}


			return url;
		}
		if(enumAction.equals(EnumAction.QUERY_UPDATE)){
			url = folder + UPDATEVERSION_SQL;
			return url;
		}
		if(enumAction.equals(EnumAction.FULL_URL)){
			// The url is kept as given, with no ACTION or USERID. Only the config parameters are
			// added, and only in ERP mode.
			return addConfigToUrl(url, uploadAll, context);
		}
		// Every other action is sent to the generic builder with no command parameters.
		return createLink(enumAction, null, url, loggedUserId, uploadAll, context);
	}

	/**
	 * Outside ERP mode, this returns just the url as OblaZaLink rebuilds it.
	 */
	public static String addConfigToUrl(String url, boolean uploadAll, Context context) {
		OblaZaLink link = new OblaZaLink();
		// A URL that already carries a query string is kept whole
		if(url.contains("?")){
			link.createUrlForFull(url);
		}else{
			link.createUrl(url);
		}
		addConfigParams(uploadAll, context, link);
		return link.getData();
	}

	public static String getPackageNameKomercijalist() {
		return COM_VARDUNA_PERGAMENT_KOMERCIJALIST;
	}
}
