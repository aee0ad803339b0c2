/*
 * Describes one camera: its id, name, place, source, image URL, refresh interval and flags, plus
 * helpers that group it by interval or by measured image spacing. The URL is either stored whole
 * or split into two parts, which getUrl joins when both are set. compareTo sorts by city, and also
 * by name when the static sortByNameToo is set. compareToAll always compares city, then name.
 * toData writes six fields joined by "@#@".
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ConstMethods;

public class CameraDescr {

    private static final String DATA_DELIMITER = "@#@";
    private static final String TYPE_HTML = "html";
    private static final String TYPE_JPG = "jpg";
    
	private long cameraId;//=0
	
	private String lat;
	
    private String lon;
    
    private String onlyFromCountry;

	/** user entered camera */	
	private boolean user=false;
	
    /**
     * Null means no interval was given. toData then writes "default" and isTimelapse returns
     * false, but the isInterval checks and getIntervalGroup unbox the value, so they need it
     * non-null.
     */
    private Double interval =null;

    private String name;

	private String url;

	private String city;

	private String descr;

	private String source;

	private String country;

	private boolean approved;

	private String stream;

	private String urlHtml;
	/** Source type, e.g. jpg or html */
	private String type;
	
	/**
	 * Static and package-private, so changing it changes compareTo for every instance at once.
	 */
	static boolean sortByNameToo = false;
	/**
	 * When both urlPart1 and urlPart2 are non-null, getUrl uses them instead of url.
	 */
	private String urlPart1;
	private String urlPart2;

	
	/**
	 * Leaves url null, so the URL comes only from urlPart1 and urlPart2. lat, lon, stream and
	 * approved keep their defaults.
	 */
	public CameraDescr(long cameraId, String city, String country, String descr, Double interval, String name, String source, String type, String urlPart1, String urlPart2, String urlHtml){
		setCameraId(cameraId);
		this.city=city;
		this.country=country;
		this.descr=descr;
		this.interval=interval;
		this.name=name;
		this.source=source;
		this.type=type;
		this.url = null;
		this.urlPart1 = urlPart1;
		this.urlPart2 = urlPart2;
		this.urlHtml = urlHtml;
	}
    public CameraDescr(long cameraId, String city, String country, String descr, Double interval, String name, String source, String type, String urlPart1, String urlPart2, String urlHtml, String onlyFromCountry){
        setCameraId(cameraId);
        this.city=city;
        this.country=country;
        this.descr=descr;
        this.interval=interval;
        this.name=name;
        this.source=source;
        this.type=type;
        this.url = null;
        this.urlPart1 = urlPart1;
        this.urlPart2 = urlPart2;
        this.urlHtml = urlHtml;
        this.onlyFromCountry = onlyFromCountry;
    }


	/**
	 * Type is always jpg here and the URL is stored whole. The urlPart fields stay null, so getUrl
	 * returns url.
	 */
	public CameraDescr(long cameraId, String name, String url, String city, String source, double interval, String country) {
		setCameraId(cameraId);
		this.name=name;
		this.url=url;
		this.city=city;
		this.source=source;
		this.interval=interval;
		this.type=TYPE_JPG;
		this.country=country;
	}
	public CameraDescr(long cameraId, String name, String url, String city, String source, double interval, String onlyFromCountry, String country) {
        setCameraId(cameraId);
        this.name=name;
        this.url=url;
        this.city=city;
        this.source=source;
        this.interval=interval;
        this.type=TYPE_JPG;
        this.onlyFromCountry = onlyFromCountry;
        this.country=country;
    }


	public String getUrlPart1() {
		return urlPart1;
	}

	public void setUrlPart1(String urlPart1) {
		this.urlPart1 = urlPart1;
	}

	public String getUrlPart2() {
		return urlPart2;
	}

	public void setUrlPart2(String urlPart2) {
		this.urlPart2 = urlPart2;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	
	public void setInterval(Double interval) {
		this.interval=interval;
	}

	

	/**
	 * A null interval counts as not timelapse. Otherwise 10.0 gives true and 10.2 gives false.
	 */
	public boolean isTimelapse() {
		Double interval = getInterval();
		if(interval == null){
		    return false;
		}
        //include intervals 0-10
		return (interval<10.1);
	}
	public String getStream() {
		return stream;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public boolean isApproved() {
		return approved;
	}

	public void setApproved(boolean approved) {
		this.approved = approved;
	}

	
	public String toData(){
		// Example: name A, city B, url u, source s, type jpg and interval 5.0 give
		// A@#@B@#@u@#@s@#@jpg@#@5.0. The raw url field is written, not getUrl, so a camera built
		// from URL parts writes null there.
		final String intervalStr = interval==null ? "default" : interval.toString();
		return name+DATA_DELIMITER+city+DATA_DELIMITER+url+DATA_DELIMITER+source+DATA_DELIMITER+type+DATA_DELIMITER+intervalStr;
	}

	
	public boolean isUser() {
		return user;
	}

	public boolean isHtml(){
		// Throws NullPointerException when type is null.
		return type.equals(TYPE_HTML);
	}
	
	public void setUser(boolean user) {
		this.user = user;
	}

	/**
	 * Also overwrites interval with 60000, which getIntervalGroup puts in Interval60-100000.
	 */
	public void setTypeHtml() {
		type = TYPE_HTML;
		interval = 60000D;
	}

	public Double getInterval() {
		return interval;
	}

	/* ------------------- default automatic ------------------- */

	public void setCameraId(long cameraId) {
		this.cameraId = cameraId;		
	}
	public long getCameraId() {
		return cameraId;
	}
	public void setName(String name) {
		this.name=name;
	}
	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url=url;
	}
	public String getUrl() {
		if(urlPart1!=null && urlPart2!=null){
			return urlPart1+urlPart2;
		}
		return url;
	}
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city=city;
	}
	public String getSource() {
		return source;
	}

	public String getSourceForFileName() {
        String ret;
        if (source == null) {
            ret = "";
        }
        else {
            ret = source
                    .trim()
                    .replace("http://", "")
                    .replace(":", "")
                    .replace(".", "-")
                    .replace("/", "-");
        }
        return ret;
    }
	public void setSource(String source) {
		this.source = source;
	}
	public String getCountry() {
		return country;
	}
	

	public String getDescr() {
		return descr;
	}

	public String getUrlHtml() {
		return urlHtml;
	}

	public void setCountry(String country) {
		this.country=country;
	}

	
	public void setDescr(String descr) {
		this.descr=descr;
	}
	public void setUrlHtml(String urlHtml) {
		this.urlHtml=urlHtml;
	}

	/**
	 * Throws NullPointerException if city is null. With sortByNameToo, cities that differ only in
	 * case return 0 here without reaching the name comparison.
	 */
	public int compareTo(CameraDescr compareWith) {
		if(sortByNameToo) {
			final String city2 = compareWith.getCity();
			if (!city.equals(city2)) {
				return city.compareToIgnoreCase(city2);
			}
			return name.compareToIgnoreCase(compareWith.getName());
		}
		else {
			final String city3 = compareWith.getCity();
			return city.compareToIgnoreCase(city3);
		}
	}

	/**
	 * Ignores sortByNameToo. Only cities that match exactly fall through to the case-insensitive
	 * name comparison.
	 */
	public int compareToAll(CameraDescr compareWith) {
		final String city2 = compareWith.getCity();
		if (!city.equals(city2)) {
			return city.compareToIgnoreCase(city2);
		}
		return name.compareToIgnoreCase(compareWith.getName());
    }


	/**
	 * Each band starts 0.01 below a whole second, so 0.99 falls in 1To3 and 2.98 does too.
	 */
	public boolean isInterval0To1(){
		return interval<0.99;
	}


	public boolean isInterval1To3(){
		return interval>=0.99 && interval<2.99;
	}


	public boolean isInterval3To5(){
		return interval>=2.99 && interval<4.99;
	}


    public boolean isInterval5To10(){
		return interval>=4.99 && interval<9.99;
	}


    public boolean isInterval10To30(){
		return interval>=9.99 && interval<29.99;
	}


    public boolean isInterval30To60(){
		return interval>=29.99 && interval<59.99;
	}


    public boolean isIntervalLongerThen60(){
		return interval>=59.99;
	}
	/**
	 * Tests the bands in order and returns the first match, so 4.0 gives Interval03-05. Every
	 * number except NaN falls in some band, negatives included, so the final return gives
	 * "IntervalUnknownNaN".
	 */
	public String getIntervalGroup() {
		if(isInterval0To1()) {
			return "Interval00-01";
		}
		else if(isInterval1To3()) {
			return "Interval01-03";
		}
		else if(isInterval3To5()) {
			return "Interval03-05";
		}
		else if(isInterval5To10()) {
			return "Interval05-10";
		}
		else if(isInterval10To30()) {
			return "Interval10-30";
		}
		else if(isInterval30To60()) {
			return "Interval30-60";
		}
		else if(isIntervalLongerThen60()) {
			return "Interval60-100000";
		}
        return "IntervalUnknown" + getInterval();
	}


    public String getOnlyFromCountry() {
        return onlyFromCountry;
    }


    public void setOnlyFromCountry(String onlyFromCountry) {
        this.onlyFromCountry = onlyFromCountry;
    }


    /**
     * True unless ConstMethods.isEmptyOrNull reports onlyFromCountry as empty or null.
     */
    public boolean isOnlyFromCountrySet(){
        return !ConstMethods.isEmptyOrNull(onlyFromCountry);
    }


    /**
     * Each band starts 10 ms below a whole second, so 2995 gives Diff003-005 and 180000 gives
     * Diff180-100000. Values under 0.1, including 0, mean there were too few images to measure.
     */
    public String getAverageDiffGroup(double averageDiff) {
        //averageDiff is in milliseconds, group names are in seconds
        if(averageDiff<0.1) {
            return "Diff000-000-NotEnoughImages";
        }
        else if(averageDiff<990) {
            return "Diff000-001";
        }
        else if(averageDiff<2990) {
            return "Diff001-003";
        }
        else if(averageDiff<4990) {
            return "Diff003-005";
        }
        else if(averageDiff<9990) {
            return "Diff005-010";
        }
        else if(averageDiff<29990) {
            return "Diff010-030";
        }
        else if(averageDiff<59990) {
            return "Diff030-060";
        }
        else if(averageDiff<89990) {
            return "Diff060-090";
        }
        else if(averageDiff<119990) {
            return "Diff090-120";
        }
        else if(averageDiff<179990) {
            return "Diff120-180";
        }
        return "Diff180-100000";
    }

}
