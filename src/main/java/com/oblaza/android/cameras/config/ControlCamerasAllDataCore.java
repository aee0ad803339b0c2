/*
 * Builds and keeps, in static fields, a list of URI changers and a map of referer changes read
 * from a configuration file. initChangers makes one ControlCamerasConfiguration with the given
 * BugHandler and uses it to fill a fresh list and a fresh map. It stores the list first, then the
 * map. Both getters return null until initChangers or setMapChangeReferer has run. Each call
 * replaces the stored objects whole instead of merging into them.
 */
package com.oblaza.android.cameras.config;

import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.vs.common.util.BugHandler;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlCamerasAllDataCore {

    /**
     * Null until initChangers runs; it points at a newly built list after every call.
     */
    private static List<ChangeUri> listChangeUri;
    private static Map<String, String> mapChangeReferer;


    /**
     * Both create methods share one configuration instance, and nothing here combines the new
     * results with the ones stored before.
     */
    public static void initChangers(String updatedFile, final BugHandler bugHandler) {
        final ControlCamerasConfiguration controlCamerasConfiguration = new ControlCamerasConfiguration(bugHandler);

        List<ChangeUri> listChangeUri;
        Map<String, String> mapChangeReferer;

        listChangeUri = createListChangeUri(updatedFile, controlCamerasConfiguration);
        setListChangeUri(listChangeUri);

        mapChangeReferer = createMapChangeReferer(updatedFile, controlCamerasConfiguration);
        setMapChangeReferer(mapChangeReferer);
    }


    /**
     * Starts from an empty map made by ControlObjects and lets the configuration fill it from
     * updatedFile. The map is only returned, so callers that want it stored must pass it to
     * setMapChangeReferer.
     */
    public static Map<String, String> createMapChangeReferer(String updatedFile, final ControlCamerasConfiguration controlCamerasConfiguration) {
        final Map<String, String> mapChangeReferer = ControlObjects.createMapGeneric();
        controlCamerasConfiguration.initChangeReferer(updatedFile, mapChangeReferer);
        return mapChangeReferer;
    }


    public static List<ChangeUri> createListChangeUri(String updatedFile, final ControlCamerasConfiguration controlCamerasConfiguration) {
        final List<ChangeUri> listChangeUri = ControlObjects.createListGeneric();
        controlCamerasConfiguration.initChangeUri(updatedFile, listChangeUri);
        return listChangeUri;
    }


    private static void setListChangeUri(List<ChangeUri> listChangeUri) {
        ControlCamerasAllDataCore.listChangeUri = listChangeUri;
    }

    public static List<ChangeUri> getListChangeUri() {
        return listChangeUri;
    }


    public static Map<String, String> getMapChangeReferer() {
        return mapChangeReferer;
    }


    public static void setMapChangeReferer(final Map<String, String> mapChangeReferer) {
        ControlCamerasAllDataCore.mapChangeReferer = mapChangeReferer;
    }
}
