/*
 * Maps the text catalogue to its group, filter and single-item document types, six item types and
 * three network action names, with one constant. The static lookups scan values() and return that
 * constant when the id matches its corresponding document type id, otherwise null. The constant
 * uses the shorter constructor, so isForAndroSmartApps is false.
 */
package com.vs.android.enums;

public enum EnumAndroidCountryTexts {

	/**
	 * Item types come from EnumDocumentItemTypeNews; action names follow the order group, filter,
	 * by-id.
	 */
	ANDROID_TEXTS_SRBIJA(EnumDocumentType.SITE_GROUP_TEXT, EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER, EnumDocumentType.ANDROID_VEST
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT_SUBGROUP
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_PAGING_TOP
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_PAGING_BOTTOM
			, EnumDocumentItemTypeNews.SITE_GROUP_TEXT_FOR_FILTER_SEARCH_TOP
			, "NetActionTextGroup", "NetActionTextForFilter", "NetActionTextForId")
	;

	/**
	 * Declared app first, while both constructors take group, filter, app; keep the constructor
	 * order when adding constants.
	 */
	final EnumDocumentType dtApp;
	final EnumDocumentType dtGroup;
	final EnumDocumentType dtFilter;
	final EnumDocumentItemType ditGroup;
	final EnumDocumentItemType ditSubgroup;
	final EnumDocumentItemType ditFilter;
	final EnumDocumentItemType ditPagingTop;
	final EnumDocumentItemType ditPagingBottom;	
	final EnumDocumentItemType ditSearchTop;

	final String actionGroup;
	final String actionFilter;
	final String actionApp;
	final boolean forAndroSmartApps;


	public boolean isForAndroSmartApps() {
		return forAndroSmartApps;
	}

	/**
	 * Delegates with forAndroSmartApps set to false.
	 */
	EnumAndroidCountryTexts(EnumDocumentType dtGroup
			, EnumDocumentType dtFilter, EnumDocumentType dtApp
			, EnumDocumentItemType ditGroup
			, EnumDocumentItemType ditSubgroup
			, EnumDocumentItemType ditFilter
			, EnumDocumentItemType ditPagingTop
			, EnumDocumentItemType ditPagingBottom 
			, EnumDocumentItemType ditSearchTop
			, String actionGroup
			, String actionFilter
			, String actionApp
			) {
		this(dtGroup, dtFilter, dtApp, ditGroup, ditSubgroup, ditFilter
				, ditPagingTop, ditPagingBottom, ditSearchTop
				, actionGroup, actionFilter, actionApp
				, false);
	}
	
	EnumAndroidCountryTexts(EnumDocumentType dtGroup
			, EnumDocumentType dtFilter, EnumDocumentType dtApp
			, EnumDocumentItemType ditGroup
			, EnumDocumentItemType ditSubgroup
			, EnumDocumentItemType ditFilter
			, EnumDocumentItemType ditPagingTop
			, EnumDocumentItemType ditPagingBottom 
			, EnumDocumentItemType ditSearchTop
			, String actionGroup
			, String actionFilter
			, String actionApp
			, boolean forAndroSmartApps
			) {
		this.dtApp = dtApp;
		this.dtGroup = dtGroup;
		this.dtFilter = dtFilter;
		this.ditGroup = ditGroup;
		this.ditSubgroup = ditSubgroup;
		this.ditFilter = ditFilter;
		this.ditPagingTop = ditPagingTop;
		this.ditPagingBottom = ditPagingBottom;
		this.ditSearchTop = ditSearchTop;
		this.actionGroup = actionGroup;
		this.actionFilter = actionFilter;
		this.actionApp = actionApp;
		this.forAndroSmartApps = forAndroSmartApps;
	}

	public EnumDocumentType getDtApp() {
		return dtApp;
	}

	public EnumDocumentType getDtGroup() {
		return dtGroup;
	}

	public EnumDocumentType getDtFilter() {
		return dtFilter;
	}

	public EnumDocumentItemType getDitGroup() {
		return ditGroup;
	}

	public EnumDocumentItemType getDitSubgroup() {
		return ditSubgroup;
	}

	public EnumDocumentItemType getDitFilter() {
		return ditFilter;
	}
	
	public EnumDocumentItemType getDitPagingTop() {
		return ditPagingTop;
	}

	public EnumDocumentItemType getDitPagingBottom() {
		return ditPagingBottom;
	}

	public EnumDocumentItemType getDitSearchTop() {
		return ditSearchTop;
	}

	public String getActionGroup() {
		return actionGroup;
	}

	public String getActionFilter() {
		return actionFilter;
	}

	public String getActionApp() {
		return actionApp;
	}
	
	/**
	 * Returns ANDROID_TEXTS_SRBIJA only when dtid equals the id of SITE_GROUP_TEXT, otherwise
	 * null.
	 */
	public static EnumAndroidCountryTexts findByGroup(long dtid) {
		for(EnumAndroidCountryTexts e: EnumAndroidCountryTexts.values())
		{
			if (dtid == e.getDtGroup().getId()){			
				return e;
			}		
		}		
		return null;
	}
	
	/**
	 * Matches only the id of SITE_GROUP_TEXT_FOR_FILTER.
	 */
	public static EnumAndroidCountryTexts findByFilter(long dtid) {
		for(EnumAndroidCountryTexts e: EnumAndroidCountryTexts.values())
		{
			if (dtid == e.getDtFilter().getId()){			
				return e;
			}		
		}		
		return null;
	}
	
	/**
	 * Matches the id of ANDROID_VEST, the single-item document type.
	 */
	public static EnumAndroidCountryTexts findByItem(long dtid) {
		for(EnumAndroidCountryTexts e: EnumAndroidCountryTexts.values())
		{
			if (dtid == e.getDtApp().getId()){			
				return e;
			}		
		}		
		return null;
	}

}
