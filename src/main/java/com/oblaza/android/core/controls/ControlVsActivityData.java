/*
 * Ties one VsActivity to the shared CommandCustomImpl from ControlCustomInstance and passes its
 * destroy, pause and resume on when an instance exists. onCreate runs
 * ActivityOblaZaCommonImpl.onCreate either directly or, on the slow path, wrapped in an Action. On
 * that path init runs on the caller's thread and executeSlow on a new thread. The update step is
 * then posted to the activity's Handler through one reusable RunnableAction.
 */
package com.oblaza.android.core.controls;

import android.os.Handler;

import com.oblaza.android.core.Action;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.activities.VsActivity;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.android.core.progress.RunnableAction;
import com.oblaza.library.consts.ConstMethods;

public final class ControlVsActivityData {
    private final VsActivity vsActivity;
	private final RunnableAction runnableAfterProgress;

	/**
	 * @param vsActivity
     *            Our activity.
	 */
	private ControlVsActivityData(VsActivity vsActivity) {
		this.vsActivity = vsActivity;
        runnableAfterProgress = new RunnableAction();
    }

	public static ControlVsActivityData createControlVsActivityData(VsActivity vsActivity) {
		return new ControlVsActivityData(vsActivity);
    }

	public void onDestroy() {
		final CommandCustomImpl commandCustom = ControlCustomInstance
                .getInstance();
		if (commandCustom != null) {
			commandCustom.destroy(getVsActivity());
		}
	}

	public void onPause() {
		final CommandCustomImpl command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.pause(getVsActivity());
		}
	}

	public void onResume() {
		final CommandCustomImpl command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.resume(getVsActivity());
		}
	}

	public final void onCreate() {
		boolean slow = ConstMethods.isEmptyOrNull("no");
		if (slow) {
			Action action = new ActionDataInThread(this);
			runSlowInThreadSilent(action);
		} else {
            ActivityOblaZaCommonImpl.onCreate(getVsActivity());
		}
	}

	private Handler getHandler() {
		if (getVsActivity() == null) {
			return null;
		}
		return getVsActivity().getHandler();
    }

    /**
     * init is called before the thread starts, so it always runs on the calling thread, ahead of
     * executeSlow.
     */
    private void runSlowInThreadSilent(Action action) {
        RunnableForSlowAction runArgument = new RunnableForSlowAction(this,
                action);
        action.init();
        new Thread(runArgument).start();
    }

	public void executeSlow(Action action) {
		action.executeSlow();
		updateAfterAction(action);
	}

	/**
	 * The same RunnableAction receives every action; when there is no activity or no Handler, the
	 * update step is not posted at all.
	 */
	private void updateAfterAction(Action action) {
		runnableAfterProgress.setAction(action);
        Handler handler = getHandler();
        if (handler != null) {
            handler.post(runnableAfterProgress);
        }
	}

    VsActivity getVsActivity() {
        return vsActivity;
    }
}
