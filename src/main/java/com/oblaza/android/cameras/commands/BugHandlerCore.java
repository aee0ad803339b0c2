/*
 * Receives fetch failures from the image commands, with one method for each exception kind they
 * report separately and sendException for the rest.
 */
package com.oblaza.android.cameras.commands;

public abstract class BugHandlerCore {

    public abstract void sendSocketTimeoutException(Exception e);

    public abstract void sendUnknownHostException(Exception e);

    public abstract void sendSSLPeerUnverifiedException(Exception e);

    public abstract void sendException(Exception e);

    public abstract void sendIllegalStateException(Exception e);

}
