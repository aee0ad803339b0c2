/*
 * Collects the parameters of a document or document list screen: type and document ids, an
 * optional column filter, favorites and service settings, ten free string parameters and initial
 * data. createDocumentParams reads them from an Android Bundle under fixed keys. No setters exist,
 * so the values can only be read after construction. ControlDocumentsList uses the service name,
 * the favorites flags, the column filter and the type id to choose where documents come from.
 */
package com.vs.android.data;

import android.os.Bundle;

public class DocumentParams 
{	
	/**
	 * These fields are boxed and may hold null, but createDocumentParams reads primitives, so
	 * dtid, id, forceView, favorites and serviceList are never null when built from a Bundle.
	 */
	private Long dtid; 
	private Long id;
	private String colname;
	private String colvalue;
	private Boolean forceView;
	private Boolean favorites;
	private String service;
	private Boolean serviceList;
	
	private String param1;	 
	private String param2;
	private String param3;
	private String param4;
	private String param5;
	private String param6;
	private String param7;
	private String param8;
	private String param9;
	private String param10;

	/**
	 * Primitive flags, unlike favorites above, so they default to false and cannot be null.
	 */
	private boolean favoritesAll;
	private boolean favoritesAllDialog;
	private String initdata;
	
	/**
	 * Positional constructor whose last three arguments are favoritesAll, favoritesAllDialog and
	 * initdata; any change to this order must be matched in createDocumentParams.
	 */
	public DocumentParams(Long dtid, Long id, String colname, String colvalue, 
			Boolean forceView, Boolean favorites, String service, Boolean serviceList, 
			String param1, String param2, String param3, String param4, String param5,
			String param6, String param7, String param8, String param9, String param10, 
			boolean favoritesAll, boolean favoritesAllDialog, String initdata) 
	{
		this.dtid = dtid;
		this.id = id;
		this.colname = colname;
		this.colvalue = colvalue;
		this.forceView = forceView;
		this.favorites = favorites;
		this.service = service; 
		this.serviceList = serviceList;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param6 = param6;
		this.param7 = param7;
		this.param8 = param8;
		this.param9 = param9;
		this.param10 = param10;
		this.favoritesAll = favoritesAll;
		this.favoritesAllDialog = favoritesAllDialog;
		this.initdata = initdata;
	}

	
	/**
	 * True for any non-null name, including an empty string; ControlDocumentsList tests the
	 * service against null in the same way.
	 */
	public boolean haveService() {
		return service != null;
	}
	/**
	 * @return the dtid
	 */
	public Long getDtid() {
		return dtid;
	}
	
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the colname
	 */
	public String getColname() {
		return colname;
	}
	/**
	 * @return the colvalue
	 */
	public String getColvalue() {
		return colvalue;
	}
	/**
	 * @return the forceView
	 */
	public Boolean getForceView() {
		return forceView;
	}
	/**
	 * @return the favorites
	 */
	public Boolean getFavorites() {
		return favorites;
	}
	/**
	 * @return the service
	 */
	public String getService() {
		return service;
	}
	/**
	 * @return the serviceList
	 */
	public Boolean getServiceList() {
		return serviceList;
	}
	/**
	 * @return the param1
	 */
	public String getParam1() {
		return param1;
	}
	/**
	 * @return the param2
	 */
	public String getParam2() {
		return param2;
	}
	/**
	 * @return the param3
	 */
	public String getParam3() {
		return param3;
	}
	/**
	 * @return the param4
	 */
	public String getParam4() {
		return param4;
	}
	/**
	 * @return the param5
	 */
	public String getParam5() {
		return param5;
	}
	/**
	 * @return the param6
	 */
	public String getParam6() {
		return param6;
	}
	/**
	 * @return the param7
	 */
	public String getParam7() {
		return param7;
	}
	/**
	 * @return the param8
	 */
	public String getParam8() {
		return param8;
	}
	/**
	 * @return the param9
	 */
	public String getParam9() {
		return param9;
	}
	/**
	 * @return the param10
	 */
	public String getParam10() {
		return param10;
	}
	public boolean isFavoritesAll() {
		return favoritesAll;
	}
	
	public boolean isFavoritesAllDialog() {
		return favoritesAllDialog;
	}


	public String getInitdata() {
		return initdata;
	}


	public static DocumentParams createDocumentParams (final Bundle extras) {
		
		// getLong returns 0 for a missing key, so an absent dtid or id becomes 0, not null.
		final long dtid = extras.getLong("dtid");
		final long id = extras.getLong("id");
		final String colname = extras.getString("colname");
		final String colvalue = extras.getString("colvalue");
		// Boolean keys that are missing read as false.
		final boolean forceview = extras.getBoolean("forceview");
		// The keys differ in case: FAVORITES, FAVORITES_ALL and FAVORITES_ALL_DIALOG are upper
		// case while the others are lower or camel case, so callers must match each one exactly.
		final boolean favorites = extras.getBoolean("FAVORITES");
		final String initdata = extras.getString("initdata");
		final boolean favoritesAll = extras.getBoolean("FAVORITES_ALL");
		final boolean favoritesAllDialog = extras.getBoolean("FAVORITES_ALL_DIALOG");
		// The service name is stored under serviceForDocument and the list flag under
		// serviceForDocumentList.
		final String service = extras.getString("serviceForDocument");
		final boolean serviceForDocumentList = extras.getBoolean("serviceForDocumentList");
		// getString returns null for a missing key, so absent parameters stay null;
		// DocumentData.getParamsForId treats null and empty the same way.
		final String param1 = extras.getString("param1");
		final String param2 = extras.getString("param2");
		final String param3 = extras.getString("param3");
		final String param4 = extras.getString("param4");
		final String param5 = extras.getString("param5");
		final String param6 = extras.getString("param6");
		final String param7 = extras.getString("param7");
		final String param8 = extras.getString("param8");
		final String param9 = extras.getString("param9");
		final String param10 = extras.getString("param10");		
		
		// The values are read in a different order than the constructor takes them; favoritesAll,
		// favoritesAllDialog and initdata go last here.
		return new DocumentParams(dtid, id, colname, colvalue, 
				forceview, favorites, service, serviceForDocumentList, 
				param1, param2, param3, param4, param5,
				param6, param7, param8, param9, param10, 
				favoritesAll, favoritesAllDialog, initdata);
	}
		
}
