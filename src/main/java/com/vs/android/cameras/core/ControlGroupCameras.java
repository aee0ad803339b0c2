/*
 * Turns many source-specific camera factory signatures into a few calls on one shared
 * ControlGroupCamerasCore instance: create, createLatLon, createStreamLatLon, createReal and
 * createRealLatLon. The media helpers (YouTube, flash, video and screen-image entries) branch on
 * the static flag ControlGroupCamerasCore.disableservercameras. When the flag is set, they
 * register the caller's direct URL, provided ConstMethods.isEmptyOrNull does not reject it. When
 * it is clear, they first ask the core's isToAdd and then build a URL from an id through
 * ControlCamerasServerLinks. Most source-specific methods take long lists of charset, regex, user
 * and agent strings, but only the identity, address, time value and optional x/y are passed on.
 * Subclasses supply the entries through the abstract list hooks, which initList runs in a fixed
 * order.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ConstMethods;

/**
 * Each subclass is one group of cameras. It reports its country through getCountryName and its
 * start through getGroupStart, may report a state through getStateName, and fills itself by
 * calling the create methods below from its initList hooks. Every core call made here passes this
 * as its first argument, so all entries registered through one instance go to that instance's own
 * controlGroupCamerasCore.
 */
public abstract class ControlGroupCameras {
	/**
	 * Site string paired with MOBOTIX_TIME below; both are public static and not final, so a
	 * reassignment anywhere changes them for every group at once.
	 */
	public static String MOBOTIX_SITE = "http://www.mobotix.ro";
	public static double MOBOTIX_TIME = 1;
	/**
	 * Site string paired with DECKCHAIR_TIME, under the same shared and reassignable rules as the
	 * pair above.
	 */
	public static String DECKCHAIR_SITE = "http://camera.deckchair.com";
	public static double DECKCHAIR_TIME = 60;
	
	/**
	 * Registers a direct stream address through core.create, but only when
	 * ConstMethods.isEmptyOrNull(url) does not report it empty. It never looks at
	 * disableservercameras, so it behaves the same in server and direct mode. Inside the call, url
	 * takes the slot that the source-specific forwarders fill with info, and info and country
	 * shift one slot right. For example, createMjpegJpeg(4, c, "", "cam.mjpg", "Rome", "Italy",
	 * 10) reaches core.create(this, 4, c, "cam.mjpg", "Rome", "Italy", 10).
	 */
	public void createMjpegJpeg(int countNo, String create, String id, String url, String info, String country, double time) {
		if (!ConstMethods.isEmptyOrNull(url)) {
			controlGroupCamerasCore.create(this, countNo, create, url, info, country, time);
		}
	}
	
	/**
	 * Every parameter after time is accepted only to match the list format. The address comes from
	 * ip and the time from the caller, not from the MOBOTIX_TIME field.
	 */
	public void createMobotixCamera(int countNo, String info, String country, String city, final String ip, final double time, final String username, final String password, 
			String terrain, String mountain, String street, String road, String water, String troad, String vroad, 
			String cstreet, String vstreet, String wclimb,String wski, String wsnow, String webcam, String ski ) {
		// Mobotix entries exist only in server mode: with disableservercameras set, this returns
		// before touching the core.
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		// core.create receives info, country, city and ip in the four string slots that the other
		// forwarders fill with create, info, country and ip. So here info lands where create
		// normally goes.
		controlGroupCamerasCore.create(this, countNo, info, country, city, ip, time);		
	}
	
	/**
	 * Supplies 120 as the time for callers that have none. That value only matters in direct mode,
	 * because the server branch of the seven-argument overload always passes 300.
	 */
	public void createYoutube(int countNo, String create, String idyoutube, String url, String info, String country) {
		createYoutube(countNo, create, idyoutube, url, info, country, 120);
	}
	
	/**
	 * In server mode, a YouTube entry is known only by its id. The caller's url and time are used
	 * only by the direct branch.
	 */
	public void createYoutube(int countNo, String create, String idyoutube, String url, String info, String country, double time) {
		// without the server only the direct url can be used
		if (ControlGroupCamerasCore.disableservercameras) {
			// The empty check keeps entries with no direct address out of the list. This branch
			// has no id-based fallback, so such a call adds nothing.
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url, info, country, time);
			}
			// Returning here keeps direct mode from ever calling isToAdd or
			// ControlCamerasServerLinks.
			return;
		}
		
		// isToAdd is asked before the link is built, so a rejected countNo costs no URL
		// construction. For example, in server mode createYoutube(7, c, "abc", "u", i, co) calls
		// isToAdd(this, true, 7) and, if accepted, getUrlFlash("abc") followed by createReal(...,
		// 300).
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			// YouTube ids use the same getUrlFlash builder as createFlash, createFlashOrVideo and
			// createSkyline.
			String urlYoutube = ControlCamerasServerLinks.getUrlFlash(idyoutube);			
			// The time is fixed at 300 here, whatever the caller passed; only the direct branch
			// honours the time argument.
			controlGroupCamerasCore.createReal(this, countNo, create, urlYoutube, info, country, 300);
		}
	}
	
	/**
	 * Chooses between two prepared addresses instead of building one: url2 with time 120 in direct
	 * mode, or url1 with time 300 in server mode after isToAdd. Neither address passes through
	 * ControlCamerasServerLinks.
	 */
	public void createEarthTv(int countNo, String create, String url1, String url2, String info, String country) {
		if (ControlGroupCamerasCore.disableservercameras) {
			// Only url2 is checked for emptiness; url1 is registered unchecked in server mode.
			if (!ConstMethods.isEmptyOrNull(url2)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url2, info, country, 120);
			}
			return;
		}
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createReal(this, countNo, create, url1, info, country, 300);
		}
	}
	
	/**
	 * Server-only: in direct mode it registers nothing, because no direct URL parameter exists. In
	 * server mode the id goes through getUrlFlash, and a fixed site string fills the country slot
	 * of createReal, so no caller country is recorded for these entries.
	 */
	public void createSkyline(int countNo, String create, String idskyline, String resolution, String info) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlSkyline = ControlCamerasServerLinks.getUrlFlash(idskyline);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlSkyline, info, "http://www.skylinewebcams.com", 300);
		}
	}
	
	/**
	 * Server-only page-image entry: getUrlPageImage turns idscreen into an address, which
	 * createReal records with time 300. Direct mode adds nothing.
	 */
	public void createScreenImage(int countNo, String create, String idscreen, String info, String country) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlSkyline = ControlCamerasServerLinks.getUrlPageImage(idscreen);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlSkyline, info, country, 300);
		}
	}
	
	/**
	 * Same flow as the five-argument form, but it goes through createRealLatLon, so x and y travel
	 * with the entry as its last two values.
	 */
	public void createScreenImage(int countNo, String create, String idscreen, String info, String country, String x, String y) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlSkyline = ControlCamerasServerLinks.getUrlPageImage(idscreen);			
			controlGroupCamerasCore.createRealLatLon(this, countNo, create, urlSkyline, info, country, 300, x, y);
		}
	}
	
	/**
	 * Supplies the 120 default time. As with createYoutube, the default only reaches the core in
	 * direct mode.
	 */
	public void createFlash(int countNo, String create, String idflash, String url, String info, String country) {
		createFlash(countNo, create, idflash, url, info, country, 120);
	}
	
	/**
	 * Two-mode flash entry. Direct mode registers the given url with the caller's time, once
	 * ConstMethods.isEmptyOrNull accepts it. Server mode asks isToAdd, then records
	 * getUrlFlash(idflash) with time 300.
	 */
	public void createFlash(int countNo, String create, String idflash, String url, String info, String country, double time) {
		if (ControlGroupCamerasCore.disableservercameras) {
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url, info, country, time);
			}
			return;
		}
		
		// Server mode ignores url completely; a missing idflash still produces whatever
		// getUrlFlash returns for it.
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlFlash = ControlCamerasServerLinks.getUrlFlash(idflash);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlFlash, info, country, 300);
		}
	}
	
	/**
	 * Unlike createFlash, this has no disableservercameras branch. It always asks isToAdd and
	 * registers getUrlFlash(idflash) with time 300, even when server cameras are disabled.
	 */
	public void createFlashOrVideo(int countNo, String create, String idflash, String idvideo, String resolution, String info, String country) {
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlFlash = ControlCamerasServerLinks.getUrlFlash(idflash);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlFlash, info, country, 300);
		}
	}
	
	/**
	 * Supplies the 120 default time and keeps no position values, so the entry ends up in plain
	 * createReal.
	 */
	public void createVideo(int countNo, String create, String idvideo, String url, String info, String country) {
		createVideo(countNo, create, idvideo, url, info, country, 120);
	}
	
	/**
	 * Supplies the 120 default time and passes resoX and resoY on as the final two strings of the
	 * nine-argument overload, which hands them to createRealLatLon.
	 */
	public void createVideo(int countNo, String create, String idvideo, String url, String info, String country, String resoX, String resoY) {
		createVideo(countNo, create, idvideo, url, info, country, 120, resoX, resoY);
	}
	
	/**
	 * Two-mode video entry. Direct mode registers url with the caller's time. Server mode asks
	 * isToAdd, then records getUrlVideo(idvideo).
	 */
	public void createVideo(int countNo, String create, String idvideo, String url, String info, String country, double time) {
		if (ControlGroupCamerasCore.disableservercameras) {
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url, info, country, time);
			}
			return;
		}
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlVideo = ControlCamerasServerLinks.getUrlVideo(idvideo);			
			// Server video entries always carry 3, where server flash and YouTube entries carry
			// 300. So for video, the caller's time only survives in direct mode.
			controlGroupCamerasCore.createReal(this, countNo, create, urlVideo, info, country, 3);
		}
	}
	
	/**
	 * Same two modes as the seven-argument form, but both branches use createRealLatLon, so resoX
	 * and resoY are kept in either mode. The server branch again replaces time with 3.
	 */
	public void createVideo(int countNo, String create, String idvideo, String url, String info, String country, double time, String resoX, String resoY) {
		if (ControlGroupCamerasCore.disableservercameras) {
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createRealLatLon(this, countNo, create, url, info, country, time, resoX, resoY);
			}
			return;
		}
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			String urlVideo = ControlCamerasServerLinks.getUrlVideo(idvideo);			
			controlGroupCamerasCore.createRealLatLon(this, countNo, create, urlVideo, info, country, 3, resoX, resoY);
		}
	}
	
	/**
	 * Server-only. The id itself is registered as the address, with no ControlCamerasServerLinks
	 * lookup, and with time fixed at 300; direct mode adds nothing.
	 */
	public void createFlashWithChange(int countNo, String create, String id, String info, String country) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createReal(this, countNo, create, id, info, country, 300);
		}
	}
	
	/**
	 * Server-only video counterpart of createFlashWithChange: idvideo is recorded as the address
	 * itself, with time 3.
	 */
	public void createVideoWithChange(int countNo, String create, String idvideo, String info, String country) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createReal(this, countNo, create, idvideo, info, country, 3);
		}
	}
	
	/**
	 * As the five-argument form, but through createRealLatLon, so x and y go with the entry. Time
	 * is again fixed at 3, and direct mode adds nothing.
	 */
	public void createVideoWithChange(int countNo, String create, String idvideo, String info, String country, String x, String y) {
		if (ControlGroupCamerasCore.disableservercameras) return;
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createRealLatLon(this, countNo, create, idvideo, info, country, 3, x, y);
		}
	}
	
	/**
	 * Has no disableservercameras branch: whenever isToAdd accepts countNo, url1 is registered
	 * with the caller's time. idvideo never goes through ControlCamerasServerLinks, so server and
	 * direct mode record the same address.
	 */
	public void createVideoButImageFirst(int countNo, String create, String idvideo, String url1, String info, String country, double time) {
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createReal(this, countNo, create, url1, info, country, time);
		}
	}
	
	/**
	 * Same as the seven-argument form, but through createRealLatLon, so resoX and resoY are kept;
	 * several forwarders below pass their x and y into these two slots.
	 */
	public void createVideoButImageFirst(int countNo, String create, String idvideo, String url1, String info, String country, double time, String resoX, String resoY) {
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createRealLatLon(this, countNo, create, url1, info, country, time, resoX, resoY);
		}
	}
	
	/**
	 * Adds a region string, which goes into the ten-argument createRealLatLon between time and
	 * resoX/resoY; createUsaAlabamaTrafficCamera uses it to pass UNITED_STATES.
	 */
	public void createVideoButImageFirst(int countNo, String create, String idvideo, String url1, String info, String country, double time, String region, String resoX, String resoY) {
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) {
			controlGroupCamerasCore.createRealLatLon(this, countNo, create, url1, info, country, time, region, resoX, resoY);
		}
	}
	
	/**
	 * Follows the same flow as createVideo with a time value: direct mode uses url and the
	 * caller's time, server mode uses getUrlVideo(idvideo) and 3. data reaches neither branch.
	 */
	public void createVideo2(int countNo, String create, String idvideo, String data, String url, String info, String country, double time) {
		if (ControlGroupCamerasCore.disableservercameras) {
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url, info, country, time);
			}
			return;
		}
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) { ////versiunea cu server
			String urlVideo = ControlCamerasServerLinks.getUrlVideo(idvideo);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlVideo, info, country, 3);
		}
	}
	
	/**
	 * Supplies the 120 default time for createVideo2.
	 */
	public void createVideo2(int countNo, String create, String idvideo, String data, String url, String info, String country) {
		createVideo2(countNo, create, idvideo, data, url, info, country, 120);
	}
	
	/**
	 * Like createVideo2 but with no time parameter: direct mode always passes 120 and server mode
	 * 3. createSouthKoreaTrafficCamera reaches the core through here.
	 */
	public void createVideo3(int countNo, String create, String idvideo, String resolution, String data, String url, String info, String country) {
		if (ControlGroupCamerasCore.disableservercameras) {
			if (!ConstMethods.isEmptyOrNull(url)) {
				controlGroupCamerasCore.createReal(this, countNo, create, url, info, country, 120);
			}
			return;
		}
		
		if (controlGroupCamerasCore.isToAdd(this, true, countNo)) { ////versiunea cu server
			String urlVideo = ControlCamerasServerLinks.getUrlVideo(idvideo);			
			controlGroupCamerasCore.createReal(this, countNo, create, urlVideo, info, country, 3);
		}
	}
	
	/**
	 * Calls createStreamLatLon in a shifted shape: x goes where most stream forwarders pass an
	 * empty string, and charsetname and regex go where they pass x and y. Any change to
	 * createStreamLatLon's parameter meaning has to allow for both shapes.
	 */
	public void createNetherlandsVidCamera(int countNo, String create, String info, String country, String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, String x) {		
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, x, charsetname, regex);
	}

	/**
	 * Plain entry: core.create receives the six common values (countNo, create, info, country, ip,
	 * time) and no position.
	 */
	public void createNetherlandsAnwbCamera(int countNo, String create, String info, String country, String ip, 
			final double time, String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Stream entry with x in the first extra slot, followed by two empty strings instead of x and
	 * y.
	 */
	public void createNetherlandsGelderlandCamera(int countNo, String create, String info, String country, String ip, 
			final double time, String charsetname, String x) {		
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, x, "", "");
	}
	
	/**
	 * Plain entry through core.create. None of the user, password, regex or agent strings reach
	 * the core from here.
	 */
	public void createSigAlertCamera(int countNo, String create, String info, String country, final String ip, final double time, String username, String password, 
			String regex, String regexbegin, String regexend, String regex2, String regexend2, String charsetname, String agent) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}

	/**
	 * The usual stream shape: an empty string, then x and y after time. Most later
	 * createStreamLatLon callers use this same shape.
	 */
	public void createTexasHoustontranstar(int countNo, String create, String info, String country, String ip, 
			final double time, String x, String y, 
			String regex, String regexbegin, String regexend, String regex2, String regexend2, String charsetname, String agent,
			String regex3) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);		
	}

	/**
	 * Plain core.create entry; the area string does not reach the core.
	 */
	public void createFinlandLiikennetilanneCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexbegin2, String regexend2,
			String regex3, String regexbegin3, String regexend3, String area)  {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Plain core.create entry. x and y are accepted but not passed, so the entry gets no position
	 * from this call.
	 */
	public void createHungaryOnlineCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			String x, String y, final String username, final String password, final String agent) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape ("", x, y); none of the numbered regex families reach the core.
	 */
	public void createHungaryKozutCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String regex, String regexbegin, String regexend, 
			String regex2, String regexbegin2, String regexend2, String regex3,
			String regexbegin3, String regexend3, String regex4, String regexbegin4,
			String regexend4, String regex5, String regexbegin5, String regexend5,
			String username, String password, String regex0, String regexbegin0, String regexend0) {	
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);    	 
	}

	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createAustriaWienCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);

	}

	/**
	 * The usual stream shape with x and y; the user and password strings do not reach the core.
	 */
	public void createAustriaTirolGvCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent, String regex2) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape; only the first nine values and x and y are forwarded.
	 */
	public void createAustriaAsfinagCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String regex2, String regexbegin2, String regexend2,
			String agent, String regex3,
			String regexb2, String rege2, String regexb3, String rege3, String regexb4, String rege4, String regexb5, String rege5,
			String regexb6, String rege6, String regexb7, String rege7, String regexb8, String rege8, String regexb9, String rege9) { 	 
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createOregonTripcheckCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String regex2) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createWashingtonDcDdotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String regex2) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createNorthCarolinaNCDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createMassachusettsMassDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y; the five numbered regex triples do not reach the core.
	 */
	public void createNewHampshireDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6
			) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry; no position is passed.
	 */
	public void createRhodeIslandDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			final String username) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createNewJerseyThruwayCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String regex2, String regexbegin2, String regexend2, String agent) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry even though x and y are parameters, so these entries carry no
	 * position from this call.
	 */
	public void createColoradoDenverCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			String x, String y, final String username, final String password) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createCaliforniaSantaClaraCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6
			) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createGeorgiaGaDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4
			) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createArizona511Camera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry. Both createBcHighwaysCamera overloads reach exactly the same core
	 * call, so callers may use either parameter list.
	 */
	public void createBcHighwaysCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2, String agent, String rege2, String nd) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Shorter overload with the same core.create result as the sixteen-parameter form.
	 */
	public void createBcHighwaysCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createIowaDotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createWyomingWydotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createMontanaMdotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createIdaho511Camera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Uses createLatLon rather than createStreamLatLon, so x and y follow time directly with no
	 * leading extra string.
	 */
	public void createWi511Camera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent, String x, String y,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6,
			String regex7, String regexb7
			) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createIllinoisPeoriaCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex
			) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createIllinoisEastStLouisCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createMDCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3
			) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry; the x and y parameters do not reach it.
	 */
	public void createKentuckyTrimarcCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			String x, String y, final String username, final String password,
			String regex2, String regexb2, String regexe2
			) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createLakeCountyCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password,
			String regex2, String regexb2, String regexe2
			) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createMidwestCameras(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Plain core.create entry; x and y are not passed.
	 */
	public void createFlTallahasseeCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, String regex, String regexbegin, String regexend, 
			String x, String y, final String username, final String password, String agent) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Plain core.create entry; x, y and z are not passed.
	 */
	public void createFlKeyWestCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, String regex, String regexbegin, String x, String y, String z) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * createLatLon entry: x and y directly follow time.
	 */
	public void createFl511Camera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2, String x, String y,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, 
			String regex7, String regexb7, String regexe7, String regex8, String regexb8) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createCaliforniaGo511(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createCaliforniaDotCa(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Stream entry whose first extra slot carries regexbegin1 instead of the empty string most
	 * stream forwarders pass, followed by x and y.
	 */
	public void createPennsylvania511pa(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, 
			String regexbegin1, String regexend1, String nd) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, regexbegin1, x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createNewYorkNitTec(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Uses the ten-argument createLatLon, with UNITED_STATES as the region between time and x/y.
	 * The region is fixed, whatever country the caller passes.
	 */
	public void createNewYorkDotSignal(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, 
			String regex, String regexbegin, String regexend, 
			String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, UNITED_STATES, x, y);
	}

	/**
	 * Same core call as createNewYorkDotSignal, including the fixed UNITED_STATES region, so the
	 * two methods register entries in an identical way.
	 */
	public void createNYDotSignalProbablyDuplicateFrom511Ny(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, 
			String regex, String regexbegin, String regexend, 
			String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, UNITED_STATES, x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createColoradoSpringsTraffic(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createTexas(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password,
			String regex2, String regexb2) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createIndianaIndotCamera(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createNewYork511NY(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password, String agent) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createTennesseeTdot(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createUtahGov(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, String regex, String regexbegin, String regexend, 
			final String username, final String password,
			String regex2, String regexb2, String regexe2,
			String regex3) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * The usual stream shape with x and y.
	 */
	public void createCoTripStill(int countNo, String create, String info, String country, final String ip, 
			final double time, String x, String y, String charsetname, 
			String regex, String regexbegin, String regexend, String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6, String regex7, String regexb7, String regexe7,
			String regex8, String regexb8, String regexe8) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, "", x, y);
	}

	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSingaporeOneMotoringCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}

	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createMalaysiaItisCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createMalaysiaJalanowCamera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry; the four regex triples do not reach it.
	 */
	public void createVietnam0511Camera(int countNo, String create, String info, String country, final String ip, final double time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Takes the flash path with the 120 default. idflash feeds getUrlFlash in server mode and url
	 * is the direct-mode address, while country and ip fill the six-argument createFlash's info
	 * and country slots. For example, in server mode the core's createReal gets
	 * getUrlFlash(idflash), country, ip and 300.
	 */
	public void createWhatsupCamera(int countNo, String create, String info, String country, final String ip, String resolution, 
			String charsetname, String idflash, String regex, String url, String regexbegin) {
		createFlash(countNo, create, idflash, url, country, ip);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createHongKongTrafficTdGovCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createWetterringAtCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Goes through createVideo3 with shifted arguments: info becomes idvideo, idvideo becomes
	 * resolution, resolution becomes data, "" becomes url, country becomes info and ip becomes
	 * country. In server mode the core receives getUrlVideo(info), country, ip and 3. In direct
	 * mode the empty url goes through ConstMethods.isEmptyOrNull.
	 */
	public void createSouthKoreaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String idvideo, String resolution, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3) {
		createVideo3(countNo, create, info, idvideo, resolution, "", country, ip);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createRussiaI74TrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Through the nine-argument createVideoButImageFirst: info becomes url1, country becomes info,
	 * ip becomes country, and x and y become resoX and resoY. After isToAdd, createRealLatLon gets
	 * info, country, ip, time, x and y, in both modes.
	 */
	public void createTaiwanKctmcTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String x, String y,
			String regex2, String regexb2, String idvideo) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createTaiwanFreewayTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Same mapping as createTaiwanKctmcTrafficCamera: info is registered as the address, with x
	 * and y, whenever isToAdd accepts countNo.
	 */
	public void createTaiwanTaipeiTmsTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String idvideo,
			String regex3, String regexb3, String regexe3, String regex4) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y directly after time.
	 */
	public void createMoldaviaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String x, String y, String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGuernseyNestGgCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Through createVideoWithChange, where info becomes the id, country the info and ip the
	 * country. Entries exist only in server mode, and the core gets info as the address with time
	 * 3, so the time argument here is not forwarded.
	 */
	public void createUruguayVeraCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex) {
		createVideoWithChange(countNo, create, info, country, ip, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createPolandTraxelectronikCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Same route as createUruguayVeraCamera. The method has no time parameter, and
	 * createVideoWithChange supplies 3; direct mode adds nothing.
	 */
	public void createGermanyFeratelCamera(int countNo, String create, String info, String country, final String ip, String resolution, 
			String charsetname, String regex, String regexbegin, String regexend, String x, String y, String regex2) {
		createVideoWithChange(countNo, create, info, country, ip, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createBelarusGpkGovCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry. x and y sit in the middle of the regex list, so callers must keep their
	 * positions exactly.
	 */
	public void createGermanyLiveSpottingCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String x, String y, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6,
			String regex7, String regexb7, String regexe7, String regex8, String regexb8, String regexe8,
			String regex9, String regexb9, String regexe9, String regex10) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGermanyMainZielFrankfurtCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createVideo with info as idvideo, "" as url, country as info and ip as country,
	 * so the time here is replaced by 120. Server mode records getUrlVideo(info) with 3.
	 */
	public void createGermanyVerkehrsserviceFrankfurtCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2) {
		createVideo(countNo, create, info, "", country, ip);
	}
	
	/**
	 * createLatLon entry with x and y directly after time.
	 */
	public void createGermanyKoelnDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGermanyBayernDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createBadenWurttembergCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGermanyBayernInfoDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createDresdenVvoDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGermanyFoehrDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createGermanyNurburgringDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * The shorter createGermanyBremenVmzDeCamera overload goes to core.create without a position.
	 */
	public void createGermanyBremenVmzDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * The longer overload adds x and y and goes to createLatLon instead, so which overload a
	 * caller picks decides whether the entry has a position.
	 */
	public void createGermanyBremenVmzDeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String x, String y) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry; x and y come third and fourth after time in this parameter list.
	 */
	public void createUsaConnecticutCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaAlaskaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Server-only page-image route: createScreenImage gets info as idscreen, country as info and
	 * ip as country. createRealLatLon then records getUrlPageImage(info) with time 300 and x, y,
	 * so the time argument is not forwarded.
	 */
	public void createUsaAlaskaCameraAksigops(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend, String regex2, String regexb2) {
		createScreenImage(countNo, create, info, country, ip, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createUsaWashingtonStateTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaNevadaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3, String regex4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createDenmarkTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Eight-argument createVideo, which adds the 120 default time. info is the video id, the url
	 * is empty, country becomes info, ip becomes country, and x and y become resoX and resoY;
	 * server mode records getUrlVideo(info) with 3.
	 */
	public void createUsaVirginiaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4) {
		createVideo(countNo, create, info, "", country, ip, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createUsaSouthDakotaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSloveniaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSloveniaMeteoCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createCroatiaRijekaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCroatiaHakTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String x, String y, String regex2, String regexb2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Same eight-argument createVideo route as createUsaVirginiaTrafficCamera; the time argument
	 * is replaced by 120, and by 3 in server mode.
	 */
	public void createUsaSouthCarolina511Camera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3) {
		createVideo(countNo, create, info, "", country, ip, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createUsaSouthCarolinaBeaufortCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCroatiaPljusakLokalnaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Same core call as createCroatiaPljusakLokalnaCamera, so both parameter lists register
	 * identically.
	 */
	public void createCroatiaPljusakCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Same eight-argument createVideo route as createUsaVirginiaTrafficCamera.
	 */
	public void createUsaDelawereTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3) {
		createVideo(countNo, create, info, "", country, ip, x, y);
	}
	
	/**
	 * createLatLon entry; here x and y follow regexbegin in the parameter list.
	 */
	public void createUsaLouisianaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaKcscoutTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaMissouriMdotKcscoutTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createEstoniaTeeinfoTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createEstoniaTalinnTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createEstoniaIlmEeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createEstoniaBalticRoadsTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createLatviaBalticRoadsTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createVideo with info as the video id; time becomes 120 in direct mode and 3 in
	 * server mode.
	 */
	public void createEstoniaWebcamTtVideoCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		createVideo(countNo, create, info, "", country, ip);
	}
	
	/**
	 * Same eight-argument createVideo route as createUsaVirginiaTrafficCamera.
	 */
	public void createMarylandTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4) {
		createVideo(countNo, create, info, "", country, ip, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaKentuckyTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createCroatiaPlavaLagunaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createCroatiaRijekaArzTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createSerbiaNaxiTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSerbiaSkijalistaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createAustraliaQldTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createAustraliaNswTrafficCameras(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createAustraliaMRWATrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createIrelandMotorwayTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createIrelandDublinTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createLithuaniaVilniausTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createMacaoTrafficCameras(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createAustraliaVictoriaTrafficCameras(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createAustraliaWeatherNetworkCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createAustraliaSkiCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Seven-argument createVideoButImageFirst: info is registered as the address with the caller's
	 * time once isToAdd accepts countNo, in either mode.
	 */
	public void createAustraliaSurfcamsCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String idvideo, String regexbegin, String regexend) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createRomaniaJurnalulCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createYoutube with info as the id and an empty direct url. Server mode records
	 * getUrlFlash(info) with 300, and direct mode depends on the empty-url check.
	 */
	public void createRomaniaJurnalulYoutubeCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		createYoutube(countNo, create, info, "", country, ip);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createRomaniaTrafficGuideCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createRomaniaTuristicaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Seven-argument createYoutube, so the caller's time is kept, but only in direct mode; server
	 * mode still uses 300.
	 */
	public void createRomaniaTuristicaCameraYoutube(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		createYoutube(countNo, create, info, "", country, ip, time);
	}
	
	/**
	 * Six-argument createFlash with info as the flash id, so server mode records getUrlFlash(info)
	 * with 300.
	 */
	public void createRomaniaTuristicaCameraFlash(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		createFlash(countNo, create, info, "", country, ip);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createRomaniaInbucovinaCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createRomaniaBrasovLiveCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createVideo, the same route as createEstoniaWebcamTtVideoCamera.
	 */
	public void createCroatiaMarinaPunatCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin) {
		createVideo(countNo, create, info, "", country, ip);
	}
	
	/**
	 * createLatLon entry with x and y; this overload has no city parameter.
	 */
	public void createWundergroundCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6, String regex7, String regexb7, String regexe7,
			String regex8) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * The overload with a city parameter. city is not passed, so both createWundergroundCamera
	 * overloads produce the same createLatLon call.
	 */
	public void createWundergroundCamera(int countNo, String create, String info, String city, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSeeWebcamCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createYoutube, the same route as createRomaniaJurnalulYoutubeCamera.
	 */
	public void createSeeWebcamCameraYoutube(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend) {
		createYoutube(countNo, create, info, "", country, ip);
	}
	
	/**
	 * Six-argument createYoutube with info as the id; the time argument is replaced by the 120
	 * default.
	 */
	public void createUsaUtahWeatherCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname) {
		createYoutube(countNo, create, info, "", country, ip);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createUsaArizonaAc7ilCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * Six-argument createVideo where info is the video id for server mode and idvideo is the
	 * direct-mode url. For example, in server mode the core gets getUrlVideo(info) with 3.
	 */
	public void createUsaHdontapCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String idvideo,
			String regexb2, String regexe2) {
		createVideo(countNo, create, info, idvideo, country, ip);
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createUsaNorthDakotaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaHonoluluTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaKansasTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaVermontNewEnglandTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaOklahomaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String regexbegin, String x, String y, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Nine-argument createVideoButImageFirst: info is the address, and x and y are kept; idvideo
	 * is passed but is never turned into a link.
	 */
	public void createUsaNewMexicoTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String idvideo, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUsaNebraskaTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
	}
	
	/**
	 * Same createVideoButImageFirst route as createUsaNewMexicoTrafficCamera.
	 */
	public void createUsaMississippiTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String idvideo, String regex4, String regexb4, String regexe4, String regex5, String regexb5) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * Same eight-argument createVideo route as createUsaVirginiaTrafficCamera.
	 */
	public void createUsaNewJerseyTrafficCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String regex, String x, String y, String regexbegin, String regexend, String regex2) {
		createVideo(countNo, create, info, "", country, ip, x, y);
	}
	
	/**
	 * From here on many forwarders take time as an int. This one uses the ten-argument
	 * createLatLon with UNITED_STATES as a fixed region before x and y.
	 */
	public void createUsaNebraska511TrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, UNITED_STATES, x, y);
	}
	
	/**
	 * Ten-argument createLatLon with the fixed UNITED_STATES region, like
	 * createUsaNebraska511TrafficCamera.
	 */
	public void createUsaMichiganTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, UNITED_STATES, x, y);
	}
	
	/**
	 * The ten-argument createVideoButImageFirst puts UNITED_STATES in its region slot; the int
	 * time widens to that method's double parameter.
	 */
	public void createUsaAlabamaTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String idvideo, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, UNITED_STATES, x, y);
	}
	
	/**
	 * Nine-argument createVideoButImageFirst with info as the address and x, y kept; the int time
	 * widens to double.
	 */
	public void createItalyAutostradeTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String idvideo, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * The short overload is a plain core.create entry with the six common values.
	 */
	public void createItalyMeteoWebcamCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * info is required to be non-null, because endsWith is called on it directly.
	 */
	public void createItalyMeteoWebcamCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4) {
		// mjpg streams are handed to createMjpegJpeg
		if (info.endsWith(".mjpg")) {
			// createMjpegJpeg shifts the arguments into its own slots. For example, info
			// "cam.mjpg" becomes url, country becomes info and ip becomes country. The result is
			// core.create(this, countNo, create, "cam.mjpg", country, ip, time), the same values
			// the else branch passes, with the time widened to double.
			createMjpegJpeg(countNo, create, "", info, country, ip, time);
		} else {
			controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
		}
	}
	
	/**
	 * The outcome depends on two static flags on ControlGroupCamerasCore. With server cameras on,
	 * the entry goes through the nine-argument createVideo, and only its server branch can run.
	 * With them off, it falls to createLatLon only if disableserverforpathget is also clear. With
	 * both flags set, nothing is registered.
	 */
	public void createFranceAutoroutesCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String idvideo, String x, String y, String regex, String regexbegin, String regexend,
			String regex2, String regexb2, String regexe2, String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5) {
		if (!ControlGroupCamerasCore.disableservercameras) {
			// Mapping into createVideo: idvideo stays the id, info becomes url, country becomes
			// info and ip becomes country. So the core gets getUrlVideo(idvideo), country, ip, 3,
			// x and y.
			createVideo(countNo, create, idvideo, info, country, ip, time, x, y);
		} else if (!ControlGroupCamerasCore.disableserverforpathget) {
			controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
		}
	}
	
	/**
	 * Seven-argument createVideoButImageFirst with info in both the idvideo and url1 slots; info
	 * is registered as the address with the widened time.
	 */
	public void createFranceViewSurfCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String jpeg) {
		createVideoButImageFirst(countNo, create, info, info, country, ip, time);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createItalyFVGCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createFranceWebCamHdCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, 
			String rege1, String regeb1, String rege2, String regb2, String rege3, String regb3,
			String rege4, String regb4, String rege5, String regb5) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);
	}
	
	/**
	 * The short createNorwayVegvesenCamera overload uses createLatLon with its x and y.
	 */
	public void createNorwayVegvesenCamera(int countNo, String create, String info, String country, final String ip, final int time, String charsetname, 
			String x, String y, String regex) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * The long overload also has x and y parameters, but it calls core.create, so entries made
	 * through it carry no position.
	 */
	public void createNorwayVegvesenCamera(int countNo, String create, String info, String country, final String ip, final int time, String charsetname, 
			String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String m, String x, String y, String n, String o, String p, String jpeg) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createNorwaySvorkaCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * Nine-argument createVideoButImageFirst with info as the address and x, y kept.
	 */
	public void createCzechOvanetCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String idvideo, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		createVideoButImageFirst(countNo, create, idvideo, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createCzechDopravniInfoCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCzechPrahaEuCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createCzechPrahaCzCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin, String regexend, String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCzechChmiMeteoCamera(int countNo, String create, String info, String country, final String ip, 
			final int time, String charsetname, String x, String y, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6) 		{
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCzechWebcamLiveCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) 		{
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * The short createCzechSumavaCamera overload is a plain core.create entry.
	 */
	public void createCzechSumavaCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname) 		{
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * The long overload uses createLatLon with x and y.
	 */
	public void createCzechSumavaCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4) 		{
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}

	/**
	 * createLatLon entry with x and y; this overload ends at regex9.
	 */
	public void createSwedenTrafikVerketCameraRoad(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7, String regexb7, String regexe7,
			String regex8, String regexb8, String regexe8, String regex9) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * The longer overload adds a ninth regex triple and a tenth pair but makes the same
	 * createLatLon call.
	 */
	public void createSwedenTrafikVerketCameraRoad(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7, String regexb7, String regexe7,
			String regex8, String regexb8, String regexe8, String regex9, String regexb9, String regexe9,
			String regex10, String regexb10) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createIcelandTrafficVegagerdinCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7, String regexb7) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createNewZealandTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createSpainMadridCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createItalyTorinoTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createHungaryIdokepCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCanadaMeteoNavCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7, String regexb7, String regexe7) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createSwedenWebbkamerorCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex, String regexbegin) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUkraineVideoprobkiCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Nine-argument createVideo with idvideo as the id and info as the direct url. Direct mode
	 * keeps the widened time, and server mode replaces it with 3.
	 */
	public void createMexicoWebCameraStream(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String idvideo, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5) {
		createVideo(countNo, create, idvideo, info, country, ip, time, x, y);
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createMexicoWebCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCanadaNovaScotiaCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3, String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5, String regex6, String regexb6, String regexe6, String regex7) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createChilleAirportCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createBrasilBeloHorizonteCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createBrasilSaoPaoloEcoviasCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2, String regex3) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createAndorraMobilitatCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1, String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y; here time is a double, unlike its int neighbours.
	 */
	public void createThailandSeeItLiveCameras(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y,
			String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4, String regex5, String regexb5, String regexe5,
			String regex6, String regexb6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y; none of the twelve regex groups reach the core.
	 */
	public void createPortugalAzoresCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6, String regexb6, String regexe6,
			String regex7, String regexb7, String regexe7,
			String regex8, String regexb8, String regexe8,
			String regex9, String regexb9, String regexe9,
			String regex10, String regexb10, String regexe10,
			String regex11, String regexb11, String regexe11,
			String regex12, String regexb12) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUnitedKingdomTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUnitedKingdomTrafficScotlandCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5, String regexe5,
			String regex6) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Plain core.create entry with the six common values.
	 */
	public void createIrelandTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String regex1, String regexbegin1, String regexend1,
			String regex2) {
		controlGroupCamerasCore.create(this, countNo, create, info, country, ip, time);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createUnitedKingdomNorthIrelandTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createLuxembourgTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * createLatLon entry with x and y.
	 */
	public void createCanadaOntarioTrafficCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, String regexbegin1, String regexend1,
			String regex2, String regexb2, String regexe2,
			String regex3, String regexb3, String regexe3,
			String regex4, String regexb4, String regexe4,
			String regex5, String regexb5) {
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);		
	}
	
	/**
	 * Stream entry whose first extra slot carries regex9, followed by x and y.
	 */
	public void createRussiaStagilaCamera(int countNo, String create, String info, String country, final String ip, final int time, 
			String charsetname, String x, String y, String regex1, 
			String regex2, String regexb2,
			String regex9) {
		controlGroupCamerasCore.createStreamLatLon(this, countNo, create, info, country, ip, time, regex9, x, y);
	}
	
	/**
	 * createLatLon entry with the caller's time; the DECKCHAIR_TIME field is not read here.
	 */
	public void createDeckChairCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, String x, String y, String regex, String regexbegin, String regexend, 
			String regex1, String regexb1, String regexe1,
			String regex2
	) {		
		controlGroupCamerasCore.createLatLon(this, countNo, create, info, country, ip, time, x, y);
  	}
	
	public void createCoTripStream(int countNo, String create, String info, String country, final String ip, 
			final double time, String charsetname, 
			String regex, String regexbegin, String regexend,
			String regex3, String regexb3, String regexe3, 
			String regex4, String regexb4, String regexe4, 
			String regex5, String regexb5,
			String regex6, String regexb6, String regexe6,
			String regex7, String regexb7, String regexe7,
			String regex9, String regexb9
	) {
  	}
	
	public void createEstoniaTalinnZooCamera(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, 
			String regex9, String regexbegin, String regexend,
			String regex2, String regexb2
	) {		
  	}
	
	public void createTaiwanFreewayTrafficCamera2(int countNo, String create, String info, String country, final String ip, final double time, 
			String charsetname, 
			String regex9, String regexbegin, String regexend,
			String regex2, String regexb2,String regexe2,
			String regex3, String regexb3
	) {		
  	}
	
	/**
	 * One core per group instance. Field initialisers run before any subclass constructor body, so
	 * create calls made from a subclass constructor already find it set. It is final, so every
	 * entry of this group goes to the same object.
	 */
	public final ControlGroupCamerasCore controlGroupCamerasCore = new ControlGroupCamerasCore();
	
	public void initListDepricated() {
	}
	
	/**
	 * Fixed region string for the forwarders that use the ten-argument createLatLon and
	 * createVideoButImageFirst overloads.
	 */
	public static final String UNITED_STATES = "United States";
	
	/**
	 * Static, so one setting governs every group. It must not be null, because initList calls
	 * equals on it.
	 */
	public static EnumShowType enumShowType = EnumShowType.ONLY_GOOD;
	
	/**
	 * Final, so subclasses cannot change the order: problematic entries are added before good
	 * ones, and test entries come last. Test entries are added only when enumShowType equals
	 * ONLY_TEST. With the default ONLY_GOOD, the first two hooks run and initListTest is skipped.
	 */
	public final void initList() {
		initListProblematic();
		initListGood();
		
		if (enumShowType.equals(EnumShowType.ONLY_TEST))
			initListTest();
	}
	
	/**
	 * Subclass-supplied start value for the group; nothing in this class reads it.
	 */
	public abstract int getGroupStart();
	/**
	 * Hook for test-only entries, called by initList only in ONLY_TEST mode.
	 */
	public abstract void initListTest();
	/**
	 * Hook that initList always calls first, before initListGood.
	 */
	public abstract void initListProblematic();

	/**
	 * Each subclass must name its country.
	 */
	public abstract String getCountryName();
	/**
	 * Defaults to null for groups with no state; subclasses override it when they have one.
	 */
	public String getStateName() {return null;}
	/**
	 * Hook that initList always calls, right after initListProblematic.
	 */
	public abstract void initListGood();
	/**
	 * Defaults to true; subclasses override it to return false.
	 */
	public boolean isSortList() {
		return true;
	}
}
