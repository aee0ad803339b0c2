/*
 * Builds the image URL for one camera and asks a CommandCreateRefererAndCookie whether that URL
 * needs a referer or a changed source. createImageSource() must run first. Until it does, src is
 * the empty string, unique is 0, and both checks test "". The static overload gets the camera URL
 * from ControlGetCountryCode and appends a random number when that URL ends in "?" or "=".
 */
package com.oblaza.android.cameras.core;

import com.oblaza.android.cameras.commands.CommandCreateRefererAndCookie;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.vs.common.util.BugHandler;
import com.oblaza.library.consts.ControlObjects;

public class CommandGetCameraImageToCheck {
    /**
     * Holds the random value from the last createImageSource call, even when that value was not
     * appended to the URL.
     */
    protected double unique;
    protected String src="";
    private final CameraDescription currentCamera;
    protected final CommandCreateRefererAndCookie commandCreateRefererAndCookie;

    public CommandGetCameraImageToCheck(CameraDescription currentCamera, BugHandler bugHandler){
        this.currentCamera = currentCamera;
        this.commandCreateRefererAndCookie = new CommandCreateRefererAndCookie(bugHandler);
    }


    public boolean isRefererNeeded() {
        return commandCreateRefererAndCookie.isRefererNeeded(src);
    }


    public boolean isChangeSrcNeeded() {
        return commandCreateRefererAndCookie.isChangeSrcNeeded(src);
    }


    public void createImageSource() {
        final StringBuffer cameraUrlBuffer = ControlObjects.createStringBuffer();

        unique = createImageSource(currentCamera, cameraUrlBuffer);

        this.src = cameraUrlBuffer.toString();
    }


    /**
     * @param camera
     * @param buffer
     *            is set to url
     * @return random value appended to the url when it ends with "?" or "="
     */
    public static double createImageSource(CameraDescription camera, StringBuffer buffer) {
        final double random1 = Math.random();

        final String urlAndChange = ControlGetCountryCode.getUrlAndChange(camera);

        final String src =
                (urlAndChange.endsWith("?") || urlAndChange.endsWith("="))
                ?
                urlAndChange + random1 : urlAndChange;

        // Clears the buffer first, so a reused buffer never keeps an earlier URL.
        buffer.setLength(0);
        buffer.append(src);
        return random1;
    }

}
