/*
 * Builds the referer map and the changer list for a market build and for a worldwide build, then
 * compares them. The market is chosen by the package name.
 */
package com.oblaza.android.cameras.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.oblaza.android.cameras.commands.changers.ChangeUriCdn2StreamTv;
import com.oblaza.android.cameras.commands.changers.ChangeUriEarthTvVideo;
import com.oblaza.android.cameras.commands.changers.ChangeUriFeratel;
import com.oblaza.android.cameras.commands.changers.ChangeUriIVideo;
import com.oblaza.android.cameras.commands.changers.ChangeUriIpCamLive;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaMobotix;
import com.oblaza.android.cameras.commands.changers.ChangeUriUkIrelandMotorway;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsNycDot;
import com.oblaza.android.cameras.commands.changers.ChangeUriVisionEnvironment;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The market filter of the referers and changers: a build takes its own market's entries and the
 * common ones; a worldwide build takes them all.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlCamerasConfigurationTest {

    /**
     * Shared error handler: throwing AssertionError turns any problem the configuration reports
     * into a failure instead of letting it pass silently.
     */
    private static final ControlCamerasConfiguration CONFIGURATION = new ControlCamerasConfiguration(e -> {
        throw new AssertionError(e);
    });

    /**
     * Maps each changer to its class, so lists compare by type and order rather than by instance.
     */
    private static List<Class<?>> changers(String packageName) {
        return ControlCamerasAllDataCore.createListChangeUri(packageName, CONFIGURATION).stream()
                .map(Object::getClass).collect(Collectors.toList());
    }

    @Test
    public void irelandTakesItsOwnAndTheCommonEntriesAWorldwideBuildAll() {
        Map<String, String> referers = ControlCamerasAllDataCore.createMapChangeReferer("com.garritia.cameras.ireland", CONFIGURATION);
        assertTrue(referers.containsKey("http://www.motorwaycameras.co.uk"));
        assertTrue(referers.containsKey("http://www.mobotix.ro"));
        assertFalse(referers.containsKey("http://cctv.trafficwatchni.com"));
        // Eleven referers for this market, its own plus the common ones; the host checked as
        // absent just above is not among them.
        assertEquals(11, referers.size());
        // Compared as an ordered list, so adding, removing or moving a changer for this market
        // changes this expectation.
        assertEquals(List.of(ChangeUriUkIrelandMotorway.class, ChangeUriFeratel.class, ChangeUriRomaniaMobotix.class,
                ChangeUriIVideo.class, ChangeUriEarthTvVideo.class, ChangeUriCdn2StreamTv.class,
                ChangeUriVisionEnvironment.class, ChangeUriIpCamLive.class), changers("com.garritia.cameras.ireland"));

        Map<String, String> all = ControlCamerasAllDataCore.createMapChangeReferer("com.garritia.cameras.worldwide", CONFIGURATION);
        // Every market referer must also be in the worldwide map, so the market filter only
        // removes entries.
        assertTrue(all.keySet().containsAll(referers.keySet()));
        assertTrue(all.containsKey("http://cctv.trafficwatchni.com"));
        assertEquals(48, all.size());
        // Collected into a set, so a changer class that occurs more than once counts once toward
        // the 71.
        Set<Class<?>> allChangers = Set.copyOf(changers("com.garritia.cameras.worldwide"));
        assertTrue(allChangers.contains(ChangeUriUsNycDot.class));
        // Every changer class the configuration names.
        assertEquals(71, allChangers.size());
    }
}
