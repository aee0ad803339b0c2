/*
 * Forwards each exception kind reported through BugHandlerCore to the matching ControlBugs call,
 * adding the Context given at construction, so code without a Context of its own can still report
 * errors.
 */
package com.oblaza.android.cameras.impl;

import android.content.Context;

import com.oblaza.android.cameras.commands.BugHandlerCore;
import com.oblaza.android.core.controls.ControlBugs;

public class BugHandler extends BugHandlerCore {
    private final Context context;

    /**
     * The context is kept for the whole life of this handler and passed to every report.
     */
    public BugHandler(Context context) {
        this.context = context;
    }

    @Override
    public void sendSocketTimeoutException(Exception e) {
        ControlBugs.sendSocketTimeoutException(context, e);
    }

    @Override
    public void sendException(Exception e) {
        ControlBugs.sendException(context, e);
    }

    @Override
    public void sendUnknownHostException(Exception e) {
        ControlBugs.sendUnknownHostException(context, e);
    }

    @Override
    public void sendIllegalStateException(Exception e) {
        ControlBugs.sendIllegalStateException(context, e);
    }

    @Override
    public void sendSSLPeerUnverifiedException(Exception e) {
        ControlBugs.sendSSLPeerUnverifiedException(context, e);
    }
}
