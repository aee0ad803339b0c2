/*
 * Holds one camera's data, such as name, city, country, source, image url or url parts, type,
 * refresh interval, coordinates and flags. Most members are plain getters and setters over mutable
 * fields. The derived results are the full url, a serialized line, a file-safe source, city and
 * name ordering, and group labels for the refresh interval and for a measured difference. Several
 * derived methods unbox interval or dereference city, name or type, so those fields must be set
 * before the methods are called.
 */
package com.oblaza.android.cameras.core;

import com.oblaza.library.consts.ConstMethods;

import java.io.Serializable;
import java.util.Collection;

/**
 * Describes one camera: its id, name, city, country, source and image url.
 */
public final class CameraDescription implements Serializable{

    /** if list of cameras will be sorted by camera name or by city */
    static final boolean sortByNameToo = false;
    /**
     * Because this constant is false, isStream returns false for every camera even when a stream
     * string is set.
     */
    public static final boolean ENABLE_STREAMS = false;

    /**
     * Separates the fields in the string built by toData.
     */
    private static final String DATA_DELIMITER = "@#@";

    private String onlyFromCountry;
    private boolean user;

    /**
     * Create new instance of this class with available parameters.
     */
    public CameraDescription(long imageId, String city, String country, String description, Double interval, String name,
                             String source, String type, String urlPart1, String urlPart2, String urlHtml, String onlyFromCountry, String stream) {
		super();
		this.setCameraId(imageId);
		this.city = city;
		this.country = country;
		this.description = description;
		this.interval = interval;
		this.name = name;
		this.source = source;
		this.type = type;
		this.url = null;
        this.urlPart1 = urlPart1;
        this.urlPart2 = urlPart2;
        this.urlHtml = urlHtml;
        this.onlyFromCountry = onlyFromCountry;
        this.stream = stream;
	}


    /**
     * Same as the previous constructor but leaves onlyFromCountry null.
     */
    public CameraDescription(long imageId, String city, String country, String description, Double interval, String name,
                                String source, String type, String urlPart1, String urlPart2, String urlHtml, String stream) {
        super();
        this.setCameraId(imageId);
        this.city = city;
        this.country = country;
        this.description = description;
        this.interval = interval;
        this.name = name;
        this.source = source;
        this.type = type;
        this.url = null;
        this.urlPart1 = urlPart1;
        this.urlPart2 = urlPart2;
        this.urlHtml = urlHtml;
        this.stream = stream;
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

    /**
	 * Create new instance of this class with name, url, city, source, interval, 
	 * the only country it is shown in, and country parameters.
	 */
	public CameraDescription(long imageId, String name, String url, String city, String source, double interval, String onlyFromCountry2, String country2) {
		super();
		this.setCameraId(imageId);
		this.name = name;
		this.url = url;
		this.city = city;
		this.source = source;
		this.interval = interval;
		this.type = TYPE_JPG;
		this.onlyFromCountry = onlyFromCountry2;
        this.country = country2;
    }

    private static final String TYPE_JPG = "jpg";

    /**
	 * Create new instance of this class with name, url, city, source, interval and country parameters.
	 */
	public CameraDescription(long imageId, String name, String url, String city, String source, double interval, String country2) {
		super();
		this.setCameraId(imageId);
		this.name = name;
		this.url = url;
		this.city = city;
		this.source = source;
		this.interval = interval;
		this.type = TYPE_JPG;
        this.country = country2;
    }


	/**
	 * A null interval is never treated as timelapse; otherwise the limit is below 10.1, so 10.0
	 * counts and 10.1 does not.
	 */
	public final boolean isTimelapse() {
        final Double interval = this.getInterval();
        if (interval == null) {
            return false;
        } else {
            return 10.1 > interval;
        }
    }

    /**
     * Same check with a limit of 3.1, so 3.0 counts and 3.1 does not.
     */
    public final boolean isTimelapse2() {
        final Double interval = this.getInterval();
        if (interval == null) {
            return false;
        } else {
            return 3.1 > interval;
        }
    }

	private static final String TYPE_HTML = "html";
	private String type;
	
	public final String getType() {
		return this.type;
	}
	public void setType(final String type) {
		this.type = type;
	}

	private String stream;
	public final String getStream() {
		return this.stream;
	}
	public final void setStream(final String stream) {
		this.stream = stream;
	}
	
	private String lat;
	public final String getLat() {
		return this.lat;
	}
	public final void setLat(final String lat) {
		this.lat = lat;
	}

    private String lon;
    public final String getLon() {
        return this.lon;
    }
    public final void setLon(final String lon) {
        this.lon = lon;
    }

	private boolean approved;
	public boolean isApproved() {
		return this.approved;
	}
	public final void setApproved(final boolean approved) {
		this.approved = approved;
	}
	/**
	 * Writes the raw url field, not getUrl, so a camera built from url parts writes "null" there;
	 * a null interval is written as "default", and 5.0 as "5.0".
	 */
	public String toData(){
		final String intervalStr = interval==null ? "default" : interval.toString();
		return name+DATA_DELIMITER+city+DATA_DELIMITER+url+DATA_DELIMITER+source+DATA_DELIMITER+type+DATA_DELIMITER+intervalStr;
	}

	public boolean isUser() {
        return this.user;
    }
    public void setUser(final boolean user) {
        this.user = user;
    }

	/**
	 * Compares with type as the receiver, so a camera whose type is null throws
	 * NullPointerException here.
	 */
	public final boolean isHtml() {
		return this.type.equals(TYPE_HTML);
	}

	/**
	 * Also replaces the interval with 60000.0, so getIntervalGroup then returns
	 * "Interval60-100000" whatever interval was set before.
	 */
	public final void setTypeHtml() {
		this.type = TYPE_HTML;
		this.interval = 60 * 1000d;
	}
	
	/**
     * Interval between camera image changes in seconds.
     */
    private Double interval;
    /**
     * Interval between camera image changes in seconds.
     */
    public final Double getInterval() {
        return this.interval;
    }
    public void setInterval(final Double interval) {
        this.interval = interval;
    }

    private long cameraId;

	public final long getCameraId() {
		return this.cameraId;
	}

	public final void setCameraId(final long cameraId) {
		this.cameraId = cameraId;
	}

	private String name;

	public final String getName() {
		return this.name;
	}

	public void setName(final String name) {
        this.name = name;
    }
		
	private String url;
	/** Full url */
	public final String getUrl() {
		// The two url parts take priority over the url field only when both are non-null; if
		// either is null the url field is returned.
		if ((this.urlPart1 != null) && (this.urlPart2 != null)) {
			return this.urlPart1 + this.urlPart2;
		}
        return this.url;
    }

	public void setUrl(final String url) {
        this.url = url;
    }

    private String urlPart1;

	private String urlPart2;

	private String city;

	public final String getCity() {
		return this.city;
	}

	public void setCity(final String city) {
        this.city = city;
    }

	/**
	 * Source web-site as String.
	 */
	private String source;

	 public final String getSource() {
		return this.source;
	}

	public void setSource(final String source) {
            this.source = source;
        }

    /**
     * Source web-site where "http://" and ':' are removed, '.' replaced by '-' and '/' replaced by '-'.
     */
	public final String getSourceForFileName() {
		if (this.source == null) {
			return "";
		}
        return this.source.trim().replace("http://", "").replace(":", "").replace(".", "-").replace("/", "-");
    }

	private String country;

	public final String getCountry() {
		return this.country;
	}

	public void setCountry(final String country) {
        this.country = country;
    }

	private String description;

	public final String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
            this.description = description;
        }

    private String urlHtml;

	public final String getUrlHtml() {
		return this.urlHtml;
	}

	public final void setUrlHtml(final String urlHtml) {
		this.urlHtml = urlHtml;
	}

	/**
	 * Orders by city alone, ignoring case; a null city on this camera throws NullPointerException,
	 * and a null argument city is passed to compareToIgnoreCase.
	 */
	public final int compareTo(final CameraDescription camera) {
		final String city2 = camera.getCity();

		return this.city.compareToIgnoreCase(city2);
	}

	/**
     * Compares to camera both by city and by name
     */
	public int compareToAll(final CameraDescription comparable) {
		final CameraDescription camera = comparable;
		final String city2 = camera.getCity();

 		// The equality test is case-sensitive while the ordering ignores case, so "Rome" and
 		// "rome" return 0 here without comparing names.
 		if (!this.city.equals(city2)) {
 			return this.city.compareToIgnoreCase(city2);
 		}
 		return this.name.compareToIgnoreCase(camera.getName());
	}

    public final boolean isStream() {
        return ENABLE_STREAMS && this.stream != null && !"".equals(this.stream.trim());
    }

    /** Interval of change for images of camera is 0..1s */
    public final boolean isInterval0To1() {
        // Each interval predicate unboxes interval, so a null interval throws
        // NullPointerException; the ranges meet at the .99 bounds, so 0.99 falls into 1..3 and
        // 2.99 falls into 3..5.
        return 0.99 > this.interval;
    }

    /** Interval of change for images of camera is 1..3s */
    public final boolean isInterval1To3() {
        return 0.99 <= this.interval && 2.99 > this.interval;
    }

    /** Interval of change for images of camera is 3..5s */
    public final boolean isInterval3To5() {
        return 2.99 <= this.interval && 4.99 > this.interval;
    }

    /** Interval of change for images of camera is 5..10s */
    public final boolean isInterval5To10() {
        return 4.99 <= this.interval && 9.99 > this.interval;
    }

    /** Interval of change for images of camera is 10..30s */
    public final boolean isInterval10To30() {
        return 9.99 <= this.interval && 29.99 > this.interval;
    }

    /** Interval of change for images of camera is 30..60s */
    public final boolean isInterval30To60() {
        return 29.99 <= this.interval && 59.99 > this.interval;
    }

    /** Interval of change for images of camera is more then 60s */
    public final boolean isIntervalLongerThen60() {
        return 59.99 <= this.interval;
    }

    /**
     * Tests the ranges in ascending order and returns the first match; only a value that fails
     * every comparison, such as NaN, reaches the last branch and gives "IntervalUnknownNaN".
     */
    public final String getIntervalGroup() {
        if (this.isInterval0To1()) {
            return "Interval00-01";
        } else if (this.isInterval1To3()) {
            return "Interval01-03";
        } else if (this.isInterval3To5()) {
            return "Interval03-05";
        } else if (this.isInterval5To10()) {
            return "Interval05-10";
        } else if (this.isInterval10To30()) {
            return "Interval10-30";
        } else if (this.isInterval30To60()) {
            return "Interval30-60";
        } else if (this.isIntervalLongerThen60()) {
            return "Interval60-100000";
        } else {
            return "IntervalUnknown" + this.getInterval();
        }
    }

	public final String getOnlyFromCountry() {
		return this.onlyFromCountry;
	}

	public final void setOnlyFromCountry(final String onlyFromCountry) {
		this.onlyFromCountry = onlyFromCountry;
	}

	public final boolean isOnlyFromCountrySet() {
		return !ConstMethods.isEmptyOrNull(this.onlyFromCountry);
	}

	/**
	 * Adds the camera's name, not the camera, to the given collection when isTimelapse holds.
	 */
	public void addIfTimelapse(final Collection<? super String> listTimelapseCameras) {
		if (this.isTimelapse()) {
            listTimelapseCameras.add(this.getName());
        }
	}
	
	/**
	 * The thresholds run 0.1, 990, 2990 and so on up to 179990; for example diff 2500 gives
	 * "Diff001-003", while 0 or any negative value gives the not-enough-images label.
	 */
	public final String getAverageDiffGroup(final double diff) {
		final String startInfo = "Diff";

		if (diff < 0.1) {
			return startInfo + "000-000-NotEnoughImages";
		} else if (diff < 990) {
			return startInfo + "000-001";
		} else if (diff < 2990) {
			return startInfo + "001-003";
		} else if (diff < 4990) {
			return startInfo + "003-005";
		} else if (diff < 9990) {
			return startInfo + "005-010";
		} else if (diff < 29990) {
			return startInfo + "010-030";
		} else if (diff < 59990) {
			return startInfo + "030-060";
		} else if (diff < 89990) {
			return startInfo + "060-090";
		} else if (diff < 119990) {
			return startInfo + "090-120";
		} else if (diff < 179990) {
			return startInfo + "120-180";
		} else {
			return startInfo + "180-100000";
		}

	}

}
