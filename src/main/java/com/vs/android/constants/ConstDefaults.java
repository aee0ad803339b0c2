/*
 * Holds login and settings defaults. The two admin password constants are computed once, when the
 * class loads, from the package name that the customization factory reports.
 */
package com.vs.android.constants;

import com.vs.android.custom.ControlCustomFactory;

public class ConstDefaults {

	public static final String VARDUNA_PDA = "IncrementumPda";
	public static final String VARDUNAPREFIX = "Incrementum";	
	/**
	 * Must stay declared above the password constants. Static fields initialize in textual order,
	 * and getAdminUserPass reads this field while those constants are being set.
	 */
	private static EnumClient enumClient = EnumClient.MP;
	
	public static final String DB_SCRIPT_VERSION_DEFAULT = "1";
	
	/**
	 * Evaluated during class initialization, so ControlCustomFactory.getInstance() runs the first
	 * time this class is touched, and the value never changes afterwards.
	 */
	public static final String USER_PASSWORD_ADMINPDA  = getAdminUserPass();
	public static final String USER_PASSWORD_АДМИНПДА = getAdminUserPassCyrilic();
	
	/**
	 * When the current package equals the commercial package name, returns
	 * enumClient.getUsernamePass(); for every other package it returns the fixed Latin default.
	 */
	public static String getAdminUserPass(){
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		
		if (getPackageNameKomercijalist().equals(packageName)){
			return enumClient.getUsernamePass();
		}
		
		return "adminpda";
	}
	
	/**
	 * Same package test as getAdminUserPass, but the fallback is the Cyrillic spelling.
	 */
	public static String getAdminUserPassCyrilic(){
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		
		if (getPackageNameKomercijalist().equals(packageName)){
			return enumClient.getUsernamePass();
		}
		
		return "админпда";

	}
		
	public final static boolean DEFAULT_REMEMBER_USERNAME = true;
	public final static boolean DEFAULT_REMEMBER_PASSWORD = true;
	public final static boolean DEFAULT_LOG_ALL_USERS_ID = false;
	public final static boolean DEFAULT_CRYPT_PASSWORD = false;
	public final static long DEFAULT_LAST_USED_CAMERA_ID = 0;
	public final static long DEFAULT_USER_ID = 0;
	public final static int DEFAULT_SERVER_NO = 1;
	public final static boolean DEFAULT_CHANGE_PASSWORD = true;
	
	public static String getPackageNameKomercijalist(){
		return "com.vs.pergament.komercijalist";
	}
}
