/*
 * Lazily builds and caches the app-wide customization by trying, in order, a reflectively loaded
 * ControlCustomSpecific, then ControlCustomDefaultComplex, then a plain ControlCustomDefault.
 * Every load failure is swallowed, so getInstance never returns null, and the first result is
 * reused by every later call.
 */
package com.vs.android.custom;

public class ControlCustomFactory {

	/**
	 * Set on the first getInstance call and never reset afterwards.
	 */
	private static ControlCustom controlCustom;
	
	public static ControlCustom getInstance(){
		if (controlCustom != null){
			return controlCustom;
		}
		
		// ControlCustomSpecific sits in this package, so this first lookup normally succeeds and
		// the fallbacks below are not reached.
		controlCustom = getControlCustom();
		
		if (controlCustom != null){
			return controlCustom;
		}
		
		controlCustom = getControlCustomDefaultComplex();
		
		if (controlCustom != null){
			return controlCustom;
		}
		
		controlCustom = new ControlCustomDefault();
		
		return controlCustom;
	}
	
	/**
	 * Needs a public no-arg constructor. Any failure, including a ClassCastException when the
	 * loaded class is not a ControlCustom, is caught and gives null.
	 */
	private static ControlCustom getControlCustom(){
		try{
			
			// the app-specific customization is looked up by its class name
			ControlCustom controlCustom = (ControlCustom)Class.forName("com.vs.android.custom.ControlCustomSpecific").newInstance();
			return controlCustom; 
			
		} catch (ClassNotFoundException cnfe){
			showError(cnfe);
		} catch (IllegalAccessException iae){
			showError(iae);
		} catch (InstantiationException ie){
			showError(ie);
		} catch (Throwable t){
			showError(t);
		}
		
		return null;
	}
	
	private static ControlCustom getControlCustomDefaultComplex(){
		try{
			ControlCustom controlCustom = (ControlCustom)Class.forName("com.vs.android.custom.ControlCustomDefaultComplex").newInstance();
			return controlCustom; 
		} catch (ClassNotFoundException cnfe){
			showError(cnfe);
		} catch (IllegalAccessException iae){
			showError(iae);
		} catch (InstantiationException ie){
			showError(ie);
		} catch (Throwable t){
			showError(t);
		}
		
		return null;
	}
	
	/**
	 * Does nothing, so load failures leave no trace.
	 */
	private static void showError(Throwable t){
	}

	/**
	 * Case-sensitive substring test on the package name; for example, "com.vs.android" gives
	 * false.
	 */
	public static boolean isWorldwide(){
		return getInstance().getPackageName().contains("worldwide");
	}	

}
