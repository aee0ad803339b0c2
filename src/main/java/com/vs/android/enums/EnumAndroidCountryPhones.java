/*
 * Maps each country's phone catalogue to three document types (group, filter and single item), six
 * item types and three network action names. The six item types cover group, subgroup, filter,
 * paging top and bottom, and search rows. The static lookups scan values() in declaration order
 * and return the first constant whose matching document type id equals the argument, or null.
 * Every constant uses the shorter constructor, so isForAndroSmartApps is false for all three.
 */
package com.vs.android.enums;

public enum EnumAndroidCountryPhones {
	
	/**
	 * The Serbian entry takes its item types from EnumDocumentItemTypeNews, while the other two
	 * use EnumDocumentItemTypeCommon. Both fit because the fields are typed EnumDocumentItemType.
	 * Action names follow the order group, filter, by-id.
	 */
	ANDROID_PHONES_SRBIJA(EnumDocumentType.SITE_GROUP_PHONES, EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER, EnumDocumentType.PHONE
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES_SUBGROUP
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_PAGING_TOP
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM
			, EnumDocumentItemTypeNews.SITE_GROUP_PHONES_FOR_FILTER_SEARCH_TOP
			, "NetActionPhonesGroup", "NetActionPhonesForFilter", "NetActionPhoneForId")
	, ANDROID_PHONES_CROATIA(EnumDocumentType.SITE_CRO_GROUP_PHONES, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER
			, EnumDocumentType.SITE_CRO_PHONE
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_SUBGROUP
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_TOP
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM
			, EnumDocumentItemTypeCommon.SITE_CRO_GROUP_PHONES_FOR_FILTER_SEARCH_TOP
			, "NetActionCroPhonesGroup", "NetActionCroPhonesForFilter", "NetActionCroPhoneForId")
	, ANDROID_PHONES_ENGLISH(EnumDocumentType.SITE_ENG_GROUP_PHONES, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER
			, EnumDocumentType.SITE_ENG_PHONE
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_SUBGROUP
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_TOP
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM
			, EnumDocumentItemTypeCommon.SITE_ENG_GROUP_PHONES_FOR_FILTER_SEARCH_TOP
			, "NetActionEngPhonesGroup", "NetActionEngPhonesForFilter", "NetActionEngPhoneForId")

	;

	/**
	 * The fields are declared app first, but both constructors take group, filter, app; new
	 * constants must follow the constructor order.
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
	 * Delegates to the full constructor with forAndroSmartApps set to false.
	 */
	EnumAndroidCountryPhones(EnumDocumentType dtGroup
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

	EnumAndroidCountryPhones(EnumDocumentType dtGroup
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
	 * Example: passing the id of SITE_CRO_GROUP_PHONES fails against the Serbian group id and
	 * matches the Croatian one, which is returned. Callers must handle null when no group id
	 * matches.
	 */
	public static EnumAndroidCountryPhones findByGroup(long dtid) {
		for(EnumAndroidCountryPhones e: EnumAndroidCountryPhones.values())
		{
			if (dtid == e.getDtGroup().getId()){			
				return e;
			}		
		}		
		return null;
	}
	
	/**
	 * Compares only against the filter document type; a group or item id returns null unless it
	 * equals some filter id.
	 */
	public static EnumAndroidCountryPhones findByFilter(long dtid) {
		for(EnumAndroidCountryPhones e: EnumAndroidCountryPhones.values())
		{
			if (dtid == e.getDtFilter().getId()){			
				return e;
			}		
		}		
		return null;
	}
	
	/**
	 * Compares against dtApp, the single-phone document type, not against any item type.
	 */
	public static EnumAndroidCountryPhones findByItem(long dtid) {
		for(EnumAndroidCountryPhones e: EnumAndroidCountryPhones.values())
		{
			if (dtid == e.getDtApp().getId()){			
				return e;
			}		
		}		
		return null;
	}

}
