/*
 * Keeps one static, shared list of cameras and offers factory overloads that each build a
 * CameraDescription, mark its approval, fill optional fields such as coordinates, stream, html url
 * or country restriction, and add it to that list. initAndSort lets a ControlGroupCameras manager
 * fill the list and then sorts it when the manager asks for sorting. Every factory returns the
 * camera it built even when addCamera skips it for having no name. clearListCameras swaps in a new
 * list, so a reference taken earlier from getListCameras keeps the old list.
 */
package com.oblaza.android.cameras.core;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

/**
 * Holds the static list of cameras and creates {@link CameraDescription} instances that are added to it.
 */
public final class ControlCameras {
	private ControlCameras() {
	}
    /**
     * If only timelapse cameras will be shown
     */
    static final boolean onlyTimeLapse = false;
    /**
     * If only timelapse cameras will be shown (check entire code version)
     */
    static final boolean onlyTimeLapseByCode = false;
    /**
     * Shared by every static method here; it is replaced, not emptied, by clearListCameras.
     */
    private static List<CameraDescription> listCameras = ControlObjects.createListGeneric();

    /**
     * Calls manager.initList first; ControlCamerasSort.sortList runs on the shared list only when
     * manager.isSortList() is true.
     */
    public static void initAndSort(final ControlGroupCameras manager) {
		manager.initList();
		if (manager.isSortList()) {
			ControlCamerasSort.sortList(listCameras);
		}
	}

    /**
     * Adds the camera to the list unless it is null or has no name.
     */
    static void addCamera(final CameraDescription cameraDescription) {
        // A camera skipped here is still returned by the calling factory, so callers cannot tell
        // from the result whether it was added.
        if ((cameraDescription != null) && !ConstMethods.isEmptyOrNull(cameraDescription.getName())) {
            listCameras.add(cameraDescription);
        }
    }

    /**
     * The int cameraId widens to the long id of CameraDescription; the camera is approved and
     * added before it is returned.
     */
    public static CameraDescription createForeignCameraDescription(final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, final String country) {
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city,
                source, interval, country);
        cameraDescription.setApproved(true);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescription(final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, final String lat, final String lon, String country) {
        // Uses the constructor without onlyFromCountry, then sets coordinates before adding.
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city, source, interval, country);
        cameraDescription.setApproved(true);
        cameraDescription.setLat(lat);
        cameraDescription.setLon(lon);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescription(final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, final String onlyFromCountry, String country) {
        // Passes onlyFromCountry to the constructor; this overload and the one taking urlHtml both
        // have eight parameters and differ only by where the double sits.
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city,
                source, interval, onlyFromCountry, country);
        cameraDescription.setApproved(true);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescriptionLatLon(final int cameraId, 
    		final String name, final String url, final String city,
            final String source, final double interval, final String onlyFromCountry, final String lat, final String lon, String country) {
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city,
                source, interval, onlyFromCountry, country);
        cameraDescription.setApproved(true);
        cameraDescription.setLat(lat);
        cameraDescription.setLon(lon);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescription(final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, final String stream, final String lat, final String lon, String country) {
        // Sets stream, which isStream ignores while streams are disabled.
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city, source, interval, country);
        cameraDescription.setApproved(true);
        cameraDescription.setStream(stream);
        cameraDescription.setLat(lat);
        cameraDescription.setLon(lon);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescription(
    		final int cameraId, final String name, final String url, 
    		final String city,
            final String source, final double interval, final String stream, 
            final String lat, final String lon, 
            final String onlyFromCountry, String country) {
        // Here onlyFromCountry is set through its setter after construction instead of through the
        // constructor.
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city, source, interval, country);
        cameraDescription.setApproved(true);
        cameraDescription.setStream(stream);
        cameraDescription.setLat(lat);
        cameraDescription.setLon(lon);
        cameraDescription.setOnlyFromCountry(onlyFromCountry);
        addCamera(cameraDescription);
        return cameraDescription;
    }

    public static List<CameraDescription> getListCameras() {
    	// Returns the shared list itself, so changes by a caller affect every other user.
    	return listCameras;
    }

	public static CameraDescription createForeignCameraDescription(final boolean approved, final int cameraId, final String name, final String url, final String city,
            final String source, final String urlHtml, final double interval, String country) {
        // Resolves to the boolean overload below, which returns null when approved is true, so
        // urlHtml is set only for unapproved cameras.
        final CameraDescription cameraDescription = createForeignCameraDescription(approved,
                cameraId, name, url, city, source, interval, country);
        if (cameraDescription!=null)
            cameraDescription.setUrlHtml(urlHtml);
        return cameraDescription;
    }

	/**
	 * Builds a camera only when approved is false; for true it returns null and adds nothing to
	 * the list.
	 */
	public static CameraDescription createForeignCameraDescription(final boolean approved, final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, final String country) {
		CameraDescription cameraDescription = null;
        if (!approved) {
            // This call resolves to the approving overload, which adds the camera as approved; the
            // next line then switches it to unapproved.
            cameraDescription = createForeignCameraDescription(cameraId, name, url, city, source, interval, country);
            cameraDescription.setApproved(false);
        }
        return cameraDescription;
    }

	public static CameraDescription createForeignCameraDescriptionHtml(final int cameraId, final String name, final String url, final String city,
            final String source, String urlHtml, final double interval, String country) {
        final CameraDescription cameraDescription = createForeignCameraDescriptionHtml(cameraId,
                name, url, city, source, interval, country);
        if (cameraDescription!=null)
            cameraDescription.setUrlHtml(urlHtml);
        return cameraDescription;
    }

	public static CameraDescription createForeignCameraDescriptionHtml(final int cameraId, final String name, final String url, final String city,
            final String source, final double interval, String country) {
        // The interval passed here is overwritten: setTypeHtml, run after addCamera on the same
        // instance, sets the type to html and the interval to 60000.0.
        final CameraDescription cameraDescription = new CameraDescription(cameraId,  name, url,  city, source, interval, country);
        cameraDescription.setApproved(true);
        addCamera(cameraDescription);
        cameraDescription.setTypeHtml();
        return cameraDescription;
    }

    public static CameraDescription createForeignCameraDescription(final int cameraId, final String name, final String url, final String city,
            final String source, final String urlHtml, final double interval, String country) {
        // The null check below never fires, since this overload always returns a new instance even
        // when addCamera skipped it.
        final CameraDescription cameraDescription = createForeignCameraDescription(cameraId, name, url, city, source, interval, country);

        if (cameraDescription!=null)
            cameraDescription.setUrlHtml(urlHtml);

        return cameraDescription;
    }

	public static void clearListCameras() {
		// Lists obtained earlier keep their contents; only later calls see the new empty list.
		listCameras = ControlObjects.createListGeneric();
	}
}
