/*
 * Defines an enum whose constants each bundle three document types, ten document item types, three
 * action strings and a flag, read back through plain getters. The constructor derives each
 * constant's link-safe name and HTML file name from its toString() value. The static finders scan
 * values() in declaration order and match an id against the getId() of the group, filter or app
 * document type. A fixed list of game category names is built once when the class initialises and
 * shared through getGameCategories().
 */
package com.vs.android.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the constructors, the cached game category list, the country file name helpers,
 * the lookups by group, filter or item id, and the accessors for the document types,
 * item types and actions.
 */
public enum EnumAndroidCountryApps {

;

	/**
	 * Set only by the full constructor, and false for constants built through the shorter one.
	 */
	public boolean isForAndroSmartApps() { return forAndroSmartApps; }

	private EnumAndroidCountryApps(	final EnumDocumentType dtGroup,
									final EnumDocumentType dtFilter,
									final EnumDocumentType dtApp,
									final EnumDocumentItemType ditCategory,
									final EnumDocumentItemType ditComment,
									final EnumDocumentItemType ditPermission,
									final EnumDocumentItemType ditScreen,
									final EnumDocumentItemType ditGroup,
									final EnumDocumentItemType ditSubgroup,
									final EnumDocumentItemType ditFilter,
									final EnumDocumentItemType ditPagingTop,
									final EnumDocumentItemType ditPagingBottom,
									final EnumDocumentItemType ditSearchTop,
									final String actionGroup,
									final String actionFilter,
									final String actionApp) {
		// Delegates to the full constructor so every field is assigned in one place, passing false
		// for the flag.
		this(dtGroup, dtFilter, dtApp,
				ditCategory, ditComment, ditPermission, ditScreen,
				ditGroup, ditSubgroup, ditFilter, ditPagingTop, ditPagingBottom, ditSearchTop,
				actionGroup, actionFilter, actionApp,
				false);
	}

	private EnumAndroidCountryApps(	final EnumDocumentType dtGroup,
									final EnumDocumentType dtFilter,
									final EnumDocumentType dtApp,
									final EnumDocumentItemType ditCategory,
									final EnumDocumentItemType ditComment,
									final EnumDocumentItemType ditPermission,
									final EnumDocumentItemType ditScreen,
									final EnumDocumentItemType ditGroup,
									final EnumDocumentItemType ditSubgroup,
									final EnumDocumentItemType ditFilter,
									final EnumDocumentItemType ditPagingTop,
									final EnumDocumentItemType ditPagingBottom,
									final EnumDocumentItemType ditSearchTop,
									final String actionGroup,
									final String actionFilter,
									final String actionApp,
									final boolean forAndroSmartApps) {
		this.dtApp = dtApp;
		this.dtGroup = dtGroup;
		this.dtFilter = dtFilter;
		this.ditCategory = ditCategory;
		this.ditComment = ditComment;
		this.ditPermission = ditPermission;
		this.ditScreen = ditScreen;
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
		// Each "AA_" anywhere in the name is removed, slashes and backslashes become hyphens, and
		// lowercasing uses Locale.ENGLISH so the result does not change with the device's default
		// locale; for example, a constant named AA_DE gives "de".
		this.countryFilenameSafeForLink = this.toString().replace("AA_", "").replace("/", "-").replace("\\", "-").toLowerCase(Locale.ENGLISH);
		// Continuing the example, AA_DE gives "de.html", so the file name is always the link-safe
		// name plus this suffix.
		this.countryFilename = this.countryFilenameSafeForLink + ".html";
	}

	final EnumDocumentType dtApp;
	final EnumDocumentType dtGroup;
	final EnumDocumentType dtFilter;
	final EnumDocumentItemType ditCategory;
	final EnumDocumentItemType ditComment;
	final EnumDocumentItemType ditPermission;
	final EnumDocumentItemType ditScreen;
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


	private String countryFilenameSafeForLink;
	private String countryFilename;


	public String getCountryFilename() { return this.countryFilename; }
	public String getCountryNameSafeForLink() { return this.countryFilenameSafeForLink; }


	/**
	 * Returns the first constant, in declaration order, whose group document type has this id, or
	 * null when none matches; a constant with a null group type would throw NullPointerException
	 * during the scan.
	 */
	public static EnumAndroidCountryApps findByGroup(long idGroup) {

		for (EnumAndroidCountryApps countryApps : EnumAndroidCountryApps.values()) {
			if (idGroup == countryApps.getDtGroup().getId()) {
				return countryApps;
			}
		}

		return null;
	}

	/**
	 * Same linear scan as findByGroup but compares against the filter document type's id,
	 * returning null when nothing matches.
	 */
	public static EnumAndroidCountryApps findByFilter(long idFilter) {

		for (EnumAndroidCountryApps countryApps : EnumAndroidCountryApps.values()) {
			if (idFilter == countryApps.getDtFilter().getId()) {
				return countryApps;
			}
		}

		return null;
	}

	/**
	 * Matches the id against the app document type, not any item type, and returns null when no
	 * constant has it.
	 */
	public static EnumAndroidCountryApps findByItem(long idApp) {

		for (EnumAndroidCountryApps appsCountry : EnumAndroidCountryApps.values()) {
			if (idApp == appsCountry.getDtApp().getId()) {
				return appsCountry;
			}
		}

		return null;
	}

	public EnumDocumentType getDtApp() {
		return this.dtApp;
	}

	public EnumDocumentType getDtGroup() {
		return this.dtGroup;
	}

	public EnumDocumentType getDtFilter() {
		return this.dtFilter;
	}

	public EnumDocumentItemType getDitCategory() { return this.ditCategory; }

	public EnumDocumentItemType getDitComment() {
		return this.ditComment;
	}

	public EnumDocumentItemType getDitPermission() {
		return this.ditPermission;
	}

	public EnumDocumentItemType getDitScreen() {
		return this.ditScreen;
	}

	public EnumDocumentItemType getDitGroup() {
		return this.ditGroup;
	}

	public EnumDocumentItemType getDitSubgroup() { return this.ditSubgroup; }

	public EnumDocumentItemType getDitFilter() {
		return this.ditFilter;
	}

	public EnumDocumentItemType getDitPagingTop() {
		return this.ditPagingTop;
	}

	public EnumDocumentItemType getDitPagingBottom() {
		return this.ditPagingBottom;
	}

	public EnumDocumentItemType getDitSearchTop() { return this.ditSearchTop; }

	public String getActionGroup() {
		return this.actionGroup;
	}

	public String getActionFilter() {
		return this.actionFilter;
	}

	public String getActionApp() {
		return this.actionApp;
	}


	/**
	 * Enum constants are constructed before this static field is initialised, so constructors must
	 * not read it.
	 */
	static final List<String> createGameCategories = createGameCategories();


	private static List<String> createGameCategories() {

		// The order added here is the order callers see.
		List<String> list = new ArrayList<>();
		list.add("Arcade & Action");
		list.add("Brain & Puzzle");
		list.add("Cards & Casino");
		list.add("Casual");
		list.add("Racing");
		list.add("Sports Games");
		return list;
	}

	/**
	 * Every call returns the same list instance rather than a copy, so a change made through one
	 * caller is visible to all.
	 */
	public static List<String> getGameCategories() {
		return createGameCategories;
	}

}
