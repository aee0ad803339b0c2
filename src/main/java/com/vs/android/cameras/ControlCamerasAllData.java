/*
 * Rebuilds the global camera list held by ControlCameras. Each initAll overload ends in the
 * two-argument form, which first clears the list. It then either installs a test group from
 * ControlCamerasConfiguration, or initializes the URL changers for the package and loads camera
 * descriptions from numbered classes found by reflection. It also reads a whole asset stream into
 * memory and hands the bytes to CommandHandleZipString.extractBytes.
 */
package com.vs.android.cameras;

import android.content.Context;
import android.content.res.AssetManager;

import com.vs.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.ControlAddCamerasData;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.core.ControlGroupCameras;
import com.vs.android.cameras.core.ControlGroupCamerasFromFile;
import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.android.core.controls.BugHandlerImpl;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.util.CommandHandleZipString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.zip.DataFormatException;

public class ControlCamerasAllData {
	public static final String SEPARATOR_CHAR = "\u00ac";

	static int countFiles = 1;

	public static void initAll() {
		initAll( null );
	}

	public static void initAll(final Context context) {

		initAll( ControlCustomFactory.getInstance().getPackageName(), context );
	}

	public static void initAll(
			final String packageName ,
			final Context context) {
		ControlCameras.clearListCameras();
		final ControlGroupCameras testControlCameras = ControlCamerasConfiguration.getTestControlGroupCameras();
		// When a test group is configured, changers are not initialized and no classes are loaded.
		if (testControlCameras != null) {
			ControlCameras.initAndSort( testControlCameras );
			return;
		}
		final BugHandlerImpl bugHandler = new BugHandlerImpl();
		ControlCamerasAllDataCore.initChangers( packageName, bugHandler );
		createFromClasses( packageName, context );
	}

	private static void createFromClasses(final String selectedShopName, final Context context) {
		final List<CameraDescr> listCameras = ControlObjects.createListGeneric();
		// loads ControlAddCameras1, ControlAddCameras2, ... until one cannot be created
		for(int i = 1 ; i < 100000 ; ++ i ) {
			// The scan stops at the first index that fails, so with classes 1, 2 and 4 present
			// only 1 and 2 are loaded.
			if( ! add(listCameras,i) ) {
				break;
			}
		}
		// Only the two Serbia package names give false; any other name, including null, counts as
		// foreign.
		boolean isForeign = ! EnumForeignCameras.SERBIA.getPackageName().equals( selectedShopName );
		if( EnumForeignCameras.SERBIA_VIPUTNIK.getPackageName().equals( selectedShopName ) ) {
			isForeign = false;
		}
		final ControlGroupCameras controlGroupCameras = new ControlGroupCamerasFromFile ( listCameras, isForeign );
		ControlCameras.initAndSort( controlGroupCameras );
	}

	/**
	 * Any failure to find, create or cast the class ends the scan; a ClassCastException lands in
	 * the Throwable catch. Exceptions thrown by addAll are not caught here.
	 */
	private static boolean add( final List<CameraDescr> listCameras , int i) {
		String className = "com.oblaza.apps.cameras.ControlAddCameras" + i ;
		final ControlAddCamerasData addCameras;
		try {
			addCameras = (ControlAddCamerasData) Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			return false;
		} catch (IllegalAccessException e) {
			return false;
		} catch (InstantiationException e) {
			return false;
		} catch ( Throwable e ) {
			return false;
		}
		addCameras.addAll(listCameras);
		return true;
	}


	/**
	 * Errors while opening or reading are reported through ControlBugs with the context and turned
	 * into an empty string rather than thrown. The stream is closed on every path that opened it.
	 */
	public static String getText(
			final Context context,
			final AssetManager assets,
			final String assetsFileName) throws IOException,
			UnsupportedEncodingException, DataFormatException {
		InputStream inputStream = null;
		try {
			inputStream = assets.open( assetsFileName );
			return getText( inputStream );
		} catch ( Exception e) {
			ControlBugs.sendExceptionAsEvent(context, e);
		} finally {
			if ( inputStream != null ) {
				try {
					inputStream.close();
				} catch ( IOException e ) {
					// nothing more to release
				}
			}
		}
		return "";
	}

	private static String changeNull( final String s ) {
		if( s == null ) {
			return s;
		}
		if( "null".equals(s)) {
			return null;
		}
		return (""+new String( s )).intern();
	}

	/**
	 * Reads 16 KB at a time until read returns -1, so the whole content sits in memory before
	 * extraction. The stream is not closed here, so the caller must close it.
	 */
	public static String getText(final InputStream inputStream)
			throws IOException, UnsupportedEncodingException,
			DataFormatException {
		System.gc();
		System.gc();
		System.gc();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    byte[] buffer = new byte[ 16 * 1024 ];
		int read = 0;
	    while (true) {
	        if ((read = inputStream.read(buffer, 0, buffer.length)) == -1) {
	            break;
	        }
	        bos.write(buffer, 0, read);
	    }
	    bos.flush();
		return CommandHandleZipString.extractBytes(bos.toByteArray());
	}

}
