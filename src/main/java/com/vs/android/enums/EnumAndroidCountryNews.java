/*
 * Describes each news country as a fixed bundle of document types, document item types and action
 * strings, plus an optional smart-apps flag. The constructor stores these and derives a link-safe
 * name and an HTML filename from the constant's name. Static lookups scan the constants to map a
 * group, filter or app document type id back to its entry.
 */
package com.vs.android.enums;

import java.util.Locale;

public enum EnumAndroidCountryNews {
	;
	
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
	
	private String countryNameSafeForLink;
	private String countryFilename;
	
	public boolean isForAndroSmartApps() {
		return forAndroSmartApps;
	}
	
	/**
	 * Parameters come in the order group, filter, app, while the fields start with dtApp, so the
	 * argument order must be matched by position when constants are added.
	 */
	EnumAndroidCountryNews(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, 
			EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, 
			EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop,
			String actionGroup, String actionFilter, String actionApp) {
		// Delegates to the full constructor with forAndroSmartApps set to false.
		this(dtGroup, dtFilter, dtApp, ditGroup, ditSubgroup, ditFilter, ditPagingTop, ditPagingBottom, ditSearchTop, actionGroup, actionFilter,
				actionApp,
				false);
    }
	
	EnumAndroidCountryNews(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, 
			EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, 
			EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop,
			String actionGroup, String actionFilter, String actionApp,
			boolean forAndroSmartApps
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
    	
    	// Enum's own constructor has already set the name, so toString() is usable here; every
    	// "AN_" occurrence is removed and Locale.ENGLISH keeps lowercasing independent of the
    	// device locale, e.g. AN_EXAMPLE becomes "example".
    	countryNameSafeForLink = this.toString().replace("AN_", "").replace("/", "-").replace("\\", "-").toLowerCase(Locale.ENGLISH);
    	// Continuing the example, the filename is "example.html".
    	countryFilename = countryNameSafeForLink + ".html";
    }
	
	public String getCountryNameSafeForLink() {
		return countryNameSafeForLink;
	}
	
	public String getCountryFilename() {
		return countryFilename;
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
	 * Linear scan returning the first constant whose group document type id equals the argument,
	 * or null when none matches; each constant's dtGroup must be non-null or the call throws.
	 */
	public static EnumAndroidCountryNews findByGroup(long idDogGroup) {
		for(EnumAndroidCountryNews enumAndroidCountryNews : EnumAndroidCountryNews.values())
			if(idDogGroup == enumAndroidCountryNews.getDtGroup().getId())
				return enumAndroidCountryNews;	
		return null;
	}

	/**
	 * Same scan as findByGroup, matched against the filter document type id.
	 */
	public static EnumAndroidCountryNews findByFilter(long idDogFilter) {
		for(EnumAndroidCountryNews enumAndroidCountryNews : EnumAndroidCountryNews.values())
			if(idDogFilter == enumAndroidCountryNews.getDtFilter().getId())
				return enumAndroidCountryNews;	
		return null;
	}

	/**
	 * Matches against dtApp, the app document type, despite the item name; null when nothing
	 * matches.
	 */
	public static EnumAndroidCountryNews findByItem(long idDogItem) {
		for(EnumAndroidCountryNews enumAndroidCountryNews : EnumAndroidCountryNews.values())
			if(idDogItem == enumAndroidCountryNews.getDtApp().getId())
				return enumAndroidCountryNews;	
		return null;
	}
}
