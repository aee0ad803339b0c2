/*
 * Per-activity helper that a core activity object delegates to: it ties the activity's lifecycle
 * to an optional database helper and to a custom instance, runs slow work on new threads and posts
 * the follow-up back through the core's Handler, drives the action bar progress and title, and
 * forwards dialogs, menus, view lookups and activity starts. Instances come only from
 * createControlOblaZaActivityData, which sets the database path before creating the helper. Screen
 * size flags are static, so they are computed once and shared by every instance in the process.
 */
package com.oblaza.android.core.controls;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.core.Action;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.menu.ControlMenu;
import com.vs.android.menu.MenuAction;
import com.vs.android.prefs.ControlSettingsTitle;
import com.vs.android.text.ConstText;
import com.oblaza.android.util.ControlIsDebugSpecific;
import com.oblaza.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.android.core.progress.ActionDefault;
import com.oblaza.android.core.progress.RunnableAction;
import com.oblaza.android.db.ConstDb;
import com.oblaza.android.db.OblaZaDbHelperImpl;
import com.oblaza.library.consts.ConstMethods;

public class ControlOblaZaActivityData {
	/**
	 * Handled here before delegation, so a dialog id equal to this never reaches
	 * onCreateOblaZaDialog.
	 */
	private static final int DIALOG_SYSTEM_ERROR_ID = 999111;

	/**
	 * Holds the thread that started the most recent slow run, which is the caller's thread, not
	 * the worker's.
	 */
	protected Thread currentThread;

	/**
	 * Any Throwable from the action bar is swallowed so onPause can go on to close the database.
	 */
	public final void stopLoading() {
		try {
			hideProgressActionBar();
		} catch (Throwable e) {
		}
	}

	protected final void setProgress(CharSequence title, CharSequence text) {
		showProgressActionBar(title.toString(), text.toString());
	}

	/**
	 * Created once in the constructor; updateAfterAction builds its own RunnableAction for each
	 * update instead of reusing this one.
	 */
	protected final RunnableAction runnableAfterProgress;

	private final ActivityOblaZaCommonCore activityOblaZaCommonCore;
	/**
	 * The one menu returned by both getControlMenu and getOblaZaMenu and filled by addMenuBack and
	 * addMenuExit.
	 */
	protected final ControlMenu controlMenu = new ControlMenu();

	/**
	 * Stays null unless useDb was true when initDb ran, which is why the lifecycle methods check
	 * it for null.
	 */
	protected OblaZaDbHelper dbHelper;

	/**
	 * Zatvara konekciju u slucaju da ima database-a i obavestava custom instancu
	 */
	public void onDestroy() {

		// The helper is closed only when the activity uses a database, while the custom instance
		// is told about destruction in either case.
		if (activityOblaZaCommonCore.useDb()) {

			if (dbHelper != null) dbHelper.close();
		}

		Activity activity = activityOblaZaCommonCore.getOblaZaActivity();
		CommandCustom command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.destroy(activity);
		}
	}

	/**
	 * cisti konekciju u slucaju da ima database-a
	 */
	public void onPause() {
		if (activityOblaZaCommonCore.useDb()) {
			// Progress is stopped before the helper closes, so a bar shown by slow work does not
			// stay visible while the activity is paused.
			stopLoading();

			if (dbHelper != null) dbHelper.close();
		}

		Activity activity = activityOblaZaCommonCore.getOblaZaActivity();
		CommandCustom command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.pause(activity);
		}
	}

	public void onResume() {
		if (activityOblaZaCommonCore.useDb()) {
			// Reinitialises the same helper that onPause closed rather than creating a new one.
			if (dbHelper != null) dbHelper.init();
		}

		Activity activity = activityOblaZaCommonCore.getOblaZaActivity();
		CommandCustom command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.resume(activity);
		}
	}

	public OblaZaDbHelper getDbHelper() {
		return dbHelper;
	}

	public void initDb() {
		if (activityOblaZaCommonCore.useDb()) {
			dbHelper = OblaZaDbHelperImpl.init(activityOblaZaCommonCore.getOblaZaActivity());
		}
	}

	public final void initDbParams() {
		if (activityOblaZaCommonCore.useDb()) {
			// Writes a static path shared by every instance; for a package name a.b it becomes
			// /data/data/a.b/databases/.
			ConstDb.DB_PATH = "/data/data/" + activityOblaZaCommonCore.getDbPackageName()
			        + "/databases/";
		}
	}

	public static ControlOblaZaActivityData createControlOblaZaActivityData(ActivityOblaZaCommonCore activityOblaZaCommonCore) {
		// Order matters: the database path is set before initDb creates the helper.
		ControlOblaZaActivityData controlData = new ControlOblaZaActivityData(activityOblaZaCommonCore, true);
		controlData.initDbParams();
		controlData.initDb();
		return controlData;
	}

	private ControlOblaZaActivityData(ActivityOblaZaCommonCore activityOblaZaCommonCore, boolean unused) {
		this.activityOblaZaCommonCore = activityOblaZaCommonCore;
		runnableAfterProgress = new RunnableAction(activityOblaZaCommonCore);
	}

	public ControlMenu getControlMenu() {
		return controlMenu;
	}

	public final void onCreate(final Bundle savedInstanceState) {

		// Strict mode setup runs first, then screen sizes, then language and the shared onCreate,
		// either inline or through a background run.
		ControlIsDebugSpecific.enableStrict(activityOblaZaCommonCore.getOblaZaActivity());

		initSizes();
		boolean textLanguage = ConstMethods.isEmptyOrNull("no");

		if (textLanguage) {
			// Here ActivityOblaZaCommonImpl.onCreate runs asynchronously, after ConstText.init,
			// through the posted update, and is skipped if getHandler returns null.
			runSlowInThreadSilent(new Action() {

				@Override
				public void init() {

				}

				@Override
				public void executeSlow() {
					ConstText.init();
					ControlSettingsTitle.setLanguage(activityOblaZaCommonCore.getOblaZaActivity());
				}

				@Override
				public void updateAfterSlow() {
					ActivityOblaZaCommonImpl.onCreate(savedInstanceState, activityOblaZaCommonCore);
				}

				@Override
				public String getTitle() {
					return "";
				}

				@Override
				public String getMessage() {
					return "";
				}
			});
		} else {
			// Language is set inline on the calling thread and the shared onCreate follows at
			// once.
			ControlSettingsTitle.setLanguage(activityOblaZaCommonCore.getOblaZaActivity());

			ActivityOblaZaCommonImpl.onCreate(savedInstanceState, activityOblaZaCommonCore);
		}

	}

	public final Dialog onCreateDialog(final int id) {
		// The system error id is answered here with an OK dialog that leaves the activity open.
		if (id == DIALOG_SYSTEM_ERROR_ID) {
			return createDialogSystemError();
		}

		return activityOblaZaCommonCore.onCreateOblaZaDialog(id);
	}

	public void addMenuBack() {
		// The back entry simply finishes the activity.
		final MenuAction menuBack = new MenuAction(0, 99, 99, ConstText.НАЗАД) {
			@Override
			public void execute() {
				activityOblaZaCommonCore.getOblaZaActivity().finish();
			}
		};
		controlMenu.addMenuAction(menuBack);
	}

	public final Handler getHandler() {
		// Null is returned when there is no core, and callers that post then drop their work.
		if (activityOblaZaCommonCore == null) return null;
		return activityOblaZaCommonCore.getHandler();
	}

	/**
	 * Static flags shared by every instance; after initSizes exactly one of big, medium and small
	 * is true, and all three stay false before it.
	 */
	private static boolean big = false;
	private static boolean medium = false;
	private static boolean small = false;
	private static boolean initSize = false;

	public final boolean isLdpi() {
		return small;
	}

	public final boolean isMdpi() {
		return medium;
	}

	public final boolean isHdpi() {
		return big;
	}

	public final void showDialogOblaZa(final int id) {
		try {
			// Skipped while the activity is finishing, and any exception from showDialog is
			// printed rather than thrown.
			if (!activityOblaZaCommonCore.getOblaZaActivity().isFinishing()) {
				activityOblaZaCommonCore.getOblaZaActivity().showDialog(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void runSlowInThreadLoading() {
		// Runs an ActionDefault for the core under the core's own slow title and text.
		runSlowInThread(activityOblaZaCommonCore.getSlowTitle(), activityOblaZaCommonCore.getSlowText());
	}

	public final void runSlowInThread(String title, String text) {
		runSlowInThread(new ActionDefault(activityOblaZaCommonCore), title, text);
	}

	public final void runSlowInThread(final Action action) {
		runSlowInThread(action, action.getTitle(), action.getMessage());
	}

	public final void runSlowInThreadWithoutUpdate(final Action action) {
		runSlowInThreadWithoutUpdate(action, action.getTitle(), action.getMessage());
	}

	public final void runSlowInThreadSilent(final Action action) {
		runSlowInThreadSilent(action, action.getTitle(), action.getMessage());
	}

	/**
	 * Same flow as runSlowInThread below, but without showing progress.
	 */
	private void runSlowInThreadSilent(final Action action, String title, String text) {
		currentThread = Thread.currentThread();
		Runnable runSlowInThread = new Runnable() {
			@Override
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};
		action.init();
		new Thread(runSlowInThread).start();
	}

	private void runSlowInThread(final Action action, String title, String text) {
		// The action bar progress is turned on before the worker starts.
		showProgress(title, text);

		currentThread = Thread.currentThread();
		Runnable runSlowInThread = new Runnable() {
			@Override
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};
		// init runs on the caller's thread and finishes before the worker is started; executeSlow
		// then runs on the new thread and updateAfterAction posts the follow-up through the
		// Handler.
		action.init();
		new Thread(runSlowInThread).start();
	}

	/**
	 * Shows progress and runs the work but never posts updateAfterAction, so the action must
	 * report back on its own, for example through updateAfterActionOnUi or runPost.
	 */
	private void runSlowInThreadWithoutUpdate(final Action action, String title, String text) {
		showProgress(title, text);

		currentThread = Thread.currentThread();
		Runnable runSlowInThread = new Runnable() {
			@Override
			public void run() {
				action.executeSlow();
			}
		};
		action.init();
		new Thread(runSlowInThread).start();
	}

	public void initTextViewTitle() {
	}

	/**
	 * Fetched lazily by initActionBar; while ControlTitle returns null, each later call tries
	 * again.
	 */
	private ActionBar actionBar = null;

	public final void updateAfterAction(Action action) {
		// Each update gets its own RunnableAction, so one posted before it runs is not replaced.
		// Without a handler the update is dropped.
		RunnableAction runnableAction = new RunnableAction(activityOblaZaCommonCore);
		runnableAction.setAction(action);
		Handler handler = getHandler();
		if (handler != null) handler.post(runnableAction);
	}

	/**
	 * Hops to the UI thread and then posts again through the Handler, so the update runs on a
	 * later pass of the message loop, not inside this Runnable.
	 */
	public final void updateAfterActionOnUi(final Action action) {
		activityOblaZaCommonCore.getOblaZaActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateAfterAction(action);
			}
		});
	}

	public final void runPost(final Runnable runnable) {
		Handler handler = getHandler();
		// Dropped silently when there is no Handler.
		if (handler != null) handler.post(runnable);
	}

	/**
	 * Delegates to the core's initSlow; executeSlowEnd is the matching updateAfterSlow call.
	 */
	public final void executeSlow() {
		activityOblaZaCommonCore.initSlow();
	}

	public final void executeSlowEnd() {
		activityOblaZaCommonCore.updateAfterSlow();
	}

	private void initSizes() {
		// Runs once per process: the first activity's display width decides the flags, and later
		// rotations or other displays are not measured again.
		if (initSize) return;

		DisplayMetrics metrics = new DisplayMetrics();
		activityOblaZaCommonCore.getOblaZaActivity().getWindowManager().getDefaultDisplay()
		        .getMetrics(metrics);

		// Width thresholds are inclusive: 480 pixels sets big, 320 sets medium and 240 sets small.
		if (metrics.widthPixels >= 400) {
			big = true;
		} else if (metrics.widthPixels >= 300) {
			medium = true;
		} else {
			small = true;
		}
		initSize = true;
	}

	public void initActionBar() {
		if (actionBar != null) return;

		actionBar = ControlTitle.getActionBar(activityOblaZaCommonCore);
	}

	/**
	 * The title change is posted to the action bar's queue and applied later on the UI thread;
	 * nothing happens if no action bar is found.
	 */
	public void setTextTitle(final String text) {
		initActionBar();

		if (actionBar != null) {
			actionBar.post(new Runnable() {
				@Override
				public void run() {
					ControlTitle.setTextTitleActionBar(text, actionBar);
				}
			});
		}
	}

	/**
	 * Only switches the action bar's progress indicator to visible, through a post just like
	 * setTextTitle.
	 */
	private void showProgressActionBar(final String title, String text) {
		initActionBar();

		if (actionBar != null) {
			actionBar.post(new Runnable() {
				@Override
				public void run() {
					actionBar.setProgressBarVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * Posts the matching switch to GONE, so the indicator also stops taking layout space.
	 */
	public void hideProgressActionBar() {
		initActionBar();

		if (actionBar != null) {
			actionBar.post(new Runnable() {
				@Override
				public void run() {
					actionBar.setProgressBarVisibility(View.GONE);
				}
			});
		}
	}

	public final void showProgress(final String dialogSlowTitle,
	        final String dialogSlowText) {
		showProgressActionBar(dialogSlowTitle, dialogSlowText);
	}

	public final void showSystemError(final String text) {
		ActivityOblaZaCommonImpl.showSystemError(text, activityOblaZaCommonCore);
	}

	/**
	 * Passes false so dismissing the error leaves the activity running.
	 */
	private Dialog createDialogSystemError() {
		return ControlDialog.createDialogOk(activityOblaZaCommonCore.getOblaZaActivity(),
		        ConstText.SISTEMSKA_GRESKA, ConstText.OK, false);
	}

	public final ControlMenu getOblaZaMenu() {
		return controlMenu;
	}

	/**
	 * Menu creation and selection are handled by ActivityOblaZaCommonImpl together with the core.
	 */
	public final boolean onCreateOptionsMenu(final Menu menu) {
		return ActivityOblaZaCommonImpl.onCreateOptionsMenu(menu, activityOblaZaCommonCore);
	}

	public final boolean onOptionsItemSelected(final MenuItem item) {
		return ActivityOblaZaCommonImpl.onOptionsItemSelected(item, activityOblaZaCommonCore);
	}

	/**
	 * Each find method looks the id up through ActivityOblaZaCommonImpl in the core's activity.
	 */
	public final RadioGroup findRadioGroup(final int id) {
		return ActivityOblaZaCommonImpl.findRadioGroup(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final CheckBox findCheckBox(final int id) {
		return ActivityOblaZaCommonImpl.findCheckBox(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final TableLayout findTableLayout(final int id) {
		return ActivityOblaZaCommonImpl.findTableLayout(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final EditText findEditText(final int id) {
		return ActivityOblaZaCommonImpl.findEditText(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final TextView findTextView(final int id) {
		return ActivityOblaZaCommonImpl.findTextView(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final TableRow findTableRow(final int id) {
		return ActivityOblaZaCommonImpl.findTableRow(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final ImageView findImageView(final int id) {
		return ActivityOblaZaCommonImpl.findImageView(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final ListView findListView(final int id) {
		return ActivityOblaZaCommonImpl.findListView(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final Spinner findSpinner(final int id) {
		return ActivityOblaZaCommonImpl.findSpinner(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final Button findButtonView(final int id) {
		return ActivityOblaZaCommonImpl.findButtonView(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final ImageButton findImageButtonView(final int id) {
		return ActivityOblaZaCommonImpl.findImageButtonView(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	public final LinearLayout findLinearLayout(final int id) {
		return ActivityOblaZaCommonImpl.findLinearLayout(activityOblaZaCommonCore.getOblaZaActivity(), id);
	}

	/**
	 * Start helpers take the activity to launch from as an explicit argument and forward it, with
	 * or without extras.
	 */
	public final void start(final Activity activity,
	        final Class<? extends Activity> clazz, final Bundle bundle) {
		ActivityOblaZaCommonImpl.start(activity, clazz, bundle);
	}

	/**
	 * 
	 * @param activityToLaunch
	 *          aktivnost koja se poziva
	 */
	public final void start(final Activity activity,
	        final Class<? extends Activity> activityToLaunch) {
		ActivityOblaZaCommonImpl.start(activity, activityToLaunch);
	}

	/**
	 * Adds the exit entry to the same menu that addMenuBack fills.
	 */
	public final void addMenuExit() {

		ActivityOblaZaCommonImpl.addMenuExit(controlMenu);
	}
}
