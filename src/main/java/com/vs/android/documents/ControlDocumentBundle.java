/*
 * Builds and reads the Bundle extras that open documents, favorites, filters and services. Each
 * factory writes a fixed set of keys (dtid, forceview, FAVORITES, colname, colvalue, FILTERID,
 * param1 to param10 and others), and the receiving screen reads them back by the same names. The
 * key strings must therefore stay in step with that reader. Service parameters pass through
 * changeSystemParam, which swaps the exact placeholder ${user} for the logged user's id taken from
 * settings.
 */
package com.vs.android.documents;

import android.content.Context;
import android.os.Bundle;

import com.vs.android.prefs.ControlSettingsUser;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ConstMethods;

import java.io.Serializable;
import java.util.List;

public class ControlDocumentBundle {

	/**
	 * Puts the whole string into param1 unchanged. Unlike creatBundleShowDocument, there is no
	 * comma splitting and no ${user} substitution.
	 */
	public static Bundle creatBundleShowActivityWithParams(String params) {
		Bundle bundle = new Bundle();
		bundle.putString("param1",params);
		return bundle;
	}
	
	/**
	 * Sets both FAVORITES_ALL and FAVORITES_ALL_DIALOG, while the method below sets only
	 * FAVORITES_ALL.
	 */
	public static Bundle creatBundleShowDocumentFavoritesAllDialog() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("FAVORITES_ALL",true);
		bundle.putBoolean("FAVORITES_ALL_DIALOG",true);
		return bundle;
	}
	
	public static Bundle creatBundleShowDocumentFavoritesAll() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("FAVORITES_ALL",true);
		return bundle;
	}
	

	/**
	 * dtid is unboxed by putLong, so a null dtid throws NullPointerException.
	 */
	public static Bundle creatBundleShowDocument(Long dtid,boolean forceview,boolean isFavorites,String param,Context oblaZaActivity) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putBoolean("forceview",forceview);		
		bundle.putBoolean("FAVORITES", isFavorites);
		
		// A null or empty param adds no paramN keys. A comma list fills param1, param2 and so on
		// in order: 'a,${user}' gives param1 'a' and param2 the user id. String.split drops
		// trailing empty pieces, so 'a,b,' sets only two keys, while 'a,,b' sets param2 to an
		// empty string. Pieces after the tenth are ignored.
		if(ConstMethods.isEmptyOrNull(param)) {
			
		}
		else if(param.contains(",")){
			// prosledjeni parametri
			String[] i = param.split(",");
			int j=1;
			for (String string : i) {
				ControlDocumentBundle.addParamsToServiceBundle(bundle, string, j, oblaZaActivity);
				j++;
			}
		}
		else{
			ControlDocumentBundle.addParamsToServiceBundle(bundle, param, oblaZaActivity);
		}
		
		return bundle;
	}
	
	public static Bundle creatBundleShowDocumentAction(Long dtid,boolean forceview,boolean isFavorites) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putBoolean("forceview",forceview);		
		bundle.putBoolean("FAVORITES", isFavorites);
		return bundle;
	}
	
	/**
	 * Writes empty colname and colvalue explicitly, so the reader finds empty strings rather than
	 * missing keys. id and dtid are unboxed, so null throws.
	 */
	public static Bundle creatBundleShowDocument(Long dtid,Long id,boolean forceview) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putLong("id", id);
		bundle.putString("colname","");
		bundle.putString("colvalue","");
		bundle.putBoolean("forceview",forceview);				
		return bundle;
	}
	
	public static Bundle creatBundleShowDocument(Long dtid,String colname,String colvalue,boolean forceView,String initdata) {
		Bundle bundle = new Bundle();
		bundle.putLong("dtid", dtid);
		bundle.putString("colname",colname);
		bundle.putString("colvalue",colvalue);
		bundle.putBoolean("forceview",forceView);		
		bundle.putString("initdata", initdata);
		return bundle;
	}


	public static Bundle createBundleShowFilter(long filterId) {
		Bundle bundle = new Bundle();
		bundle.putLong("FILTERID",filterId);
		return bundle;
	}

	/**
	 * The Integer value is unboxed into the same FILTERID key that the numeric variant uses, so a
	 * null value throws NullPointerException. The field name goes to FILTERWHERE.
	 */
	public static Bundle createBundleShowFilter(String fieldName,Integer value) {
		Bundle bundle = new Bundle();
		bundle.putLong("FILTERID",value);
		bundle.putString("FILTERWHERE",fieldName);		
		return bundle;
	}

	public static void addDocumentsToBundle(Bundle bundle,List<PdaDocument> listDocument) {
		// The cast throws ClassCastException if the list implementation is not Serializable.
		bundle.putSerializable("documentlist",(Serializable)listDocument);	
	}
	public static void addDocumentToBundle(Bundle bundle,PdaDocument listDocument) {
		bundle.putSerializable("document",listDocument);	
	}

	
	/**
	 * Returns null when nothing is stored under documentlist. The cast to List<PdaDocument> is not
	 * checked at runtime.
	 */
	@SuppressWarnings("unchecked")
	public static List<PdaDocument> getListDocument(Bundle bundle) {
       return (List<PdaDocument>) bundle.getSerializable("documentlist");
	}

	public static void addServiceToBundle(Bundle bundle,String service,boolean isForList) {
	    bundle.putString("serviceForDocument",service);	
	    bundle.putBoolean("serviceForDocumentList",isForList);
	}

	/**
	 * idx is 1-based. Only 1 to 10 map to keys, and any other index is skipped without error.
	 */
	public static void addParamsToServiceBundle(Bundle bundle,String param,int idx,Context context) {

		param=changeSystemParam(param,context);
				
		if(idx==1)bundle.putString("param1",param);
		else
		if(idx==2)bundle.putString("param2",param);
		else
		if(idx==3)bundle.putString("param3",param);
		else
		if(idx==4)bundle.putString("param4",param);
		else
		if(idx==5)bundle.putString("param5",param);
		else
		if(idx==6)bundle.putString("param6",param);
		else
		if(idx==7)bundle.putString("param7",param);
		else
		if(idx==8)bundle.putString("param8",param);
		else
		if(idx==9)bundle.putString("param9",param);
		else
		if(idx==10)bundle.putString("param10",param);
	}

	/**
	 * Only an exact match of ${user} is replaced, with the id turned into a string by
	 * concatenation. A value that merely contains the placeholder, or null, is returned unchanged.
	 */
	public static String changeSystemParam(String param,Context context) {
		String newParam=param;
	
		if(param!=null) {
			
			if("${user}".equals(param)) {
				newParam=""+ControlSettingsUser.getLoggedUserIdOrForAdminFromSettings(context); 
			}
			
		}
		return newParam;
	
	}    
	
	/**
	 * The fixed-count overloads apply the same substitution and then overwrite param1 to paramN.
	 * They write a key even when its value is null.
	 */
	public static void addParamsToServiceBundle(Bundle bundle,String param1,Context context) {
		param1=changeSystemParam(param1,context);
		bundle.putString("param1",param1);
	}
	
	public static void addParamsToServiceBundle(Bundle bundle,String param1,String param2,Context context) {
		param1=changeSystemParam(param1,context);
		param2=changeSystemParam(param2,context);
		bundle.putString("param1",param1);
		bundle.putString("param2",param2);	
	}
	
	public static void addParamsToServiceBundle(Bundle bundle,String param1,String param2,String param3,Context context) {
		param1=changeSystemParam(param1,context);
		param2=changeSystemParam(param2,context);
		param3=changeSystemParam(param3,context);
		bundle.putString("param1",param1);
		bundle.putString("param2",param2);	
		bundle.putString("param3",param3);	
	}
	
	public static void addParamsToServiceBundle(Bundle bundle,String param1,String param2,String param3,String param4,Context context) {
		param1=changeSystemParam(param1,context);
		param2=changeSystemParam(param2,context);
		param3=changeSystemParam(param3,context);
		param4=changeSystemParam(param4,context);
		bundle.putString("param1",param1);
		bundle.putString("param2",param2);	
		bundle.putString("param3",param3);	
		bundle.putString("param4",param4);	
		
	}
	
}
