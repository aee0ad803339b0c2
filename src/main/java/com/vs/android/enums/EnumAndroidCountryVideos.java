/*
 * Maps each video theme constant to its document type and derives a lowercase, link-safe name and
 * an .html file name from the constant's own name. findByItem does the reverse lookup, from a
 * document-type id back to the constant.
 */
package com.vs.android.enums;

import java.util.Locale;

//country list of videos
public enum EnumAndroidCountryVideos {

	THEMESERBIACHILDREN(EnumDocumentType.THEMESERBIACHILDRENVIDEOS),
	THEMEUSSTANDUP			(EnumDocumentType.THEMEUSSTANDUP),
	THEMESERBIAYUROCK		(EnumDocumentType.THEMESERBIAYUROCK),
	;

	public boolean isForAndroSmartVideos(){
		return forAndroSmartVideos;
	}

	final EnumDocumentType dtVideo;
	final boolean forAndroSmartVideos;

	private String countryFilenameSafeForLink;
	private String countryFilename;

	/**
	 * The one-argument constructor leaves forAndroSmartVideos false, and all three constants use
	 * it.
	 */
	EnumAndroidCountryVideos(final EnumDocumentType dtVideo) {
		this(dtVideo, false);
	}

	EnumAndroidCountryVideos(final EnumDocumentType dtVideo, final boolean forAndroSmartVideos) {
		this.dtVideo = dtVideo;
		this.forAndroSmartVideos = forAndroSmartVideos;
		// Example: THEMEUSSTANDUP has no "AA_", slashes or backslashes, so it becomes
		// "themeusstandup" and countryFilename becomes "themeusstandup.html". toString() is not
		// overridden here, so it yields the constant's name.
		this.countryFilenameSafeForLink = toString().replace("AA_","").replace("/","-").replace("\\","-").toLowerCase(Locale.ENGLISH);
		this.countryFilename = countryFilenameSafeForLink + ".html";
	}

	public String getCountryFilename() {
		return countryFilename;
	}

	public String getCountryNameSafeForLink() {
		return countryFilenameSafeForLink;
	}

	/**
	 * Scans values() in declaration order and returns the first constant whose document-type id
	 * equals item. It returns null when none matches, so callers must handle null.
	 */
	public static EnumAndroidCountryVideos findByItem(final long item) {
		for (EnumAndroidCountryVideos d : EnumAndroidCountryVideos.values()) {
			if (item == (d.getDtVideo().getId().longValue())) {
				return d;
			}
		}
		return null;
	}

	public EnumDocumentType getDtVideo() {
		return dtVideo;
	}
}
