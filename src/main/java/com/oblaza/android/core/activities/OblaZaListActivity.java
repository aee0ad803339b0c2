/*
 * Runs a list screen whose UI, menu, dialog, database and background work live in a
 * ControlOblaZaActivityData, with this class forwarding calls to it. onCreate builds the data
 * object, applies window settings, customisation and error handling, and then hands it the saved
 * state. onPause runs the pause hooks and a one-shot pause callback, then drops the data object.
 * onResume and any later forwarding call rebuild it on demand. Because the data object is
 * discarded at each pause, state kept in it does not survive a pause.
 */
package com.oblaza.android.core.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TextView;

import com.vs.android.core.Action;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.menu.ControlMenu;
import com.vs.android.text.ConstLoadingMessage;
import com.vs.android.text.ConstText;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.control.ControlStyleWindow;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.controls.ControlOblaZaActivityData;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.android.core.listeners.ExecuteCode;

/**
 * List activity that hands almost all work to a ControlOblaZaActivityData. Lifecycle callbacks are
 * final, and subclasses hook in through the empty onOblaZa methods.
 */
public abstract class OblaZaListActivity extends ListActivity implements
		ActivityOblaZaCommonCore {

	/**
	 * Set to null at every pause and recreated lazily, so a direct read between onPause and the
	 * next forwarding call sees null.
	 */
	protected ControlOblaZaActivityData controlOblaZaActivityData;

	public ControlOblaZaActivityData getControlOblaZaActivityData() {
		return controlOblaZaActivityData;
	}

	/**
	 * Returns the cached data object, or creates it when missing. If creation throws, the error is
	 * printed and null is returned. Being private, subclasses reach the data only through
	 * getControlOblaZaActivityData, which never creates it.
	 */
	private ControlOblaZaActivityData getOrCreateControlOblaZaActivityData() {
		if (controlOblaZaActivityData != null)
			return controlOblaZaActivityData;
		try {
			controlOblaZaActivityData = ControlOblaZaActivityData
					.createControlOblaZaActivityData(this);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return controlOblaZaActivityData;
	}

	@Override
	public Activity getOblaZaActivity() {
		return this;
	}

	/**
	 * getControlMenu returns the data object's menu, not this field.
	 */
	protected ControlMenu controlMenu = new ControlMenu();
	/**
	 * Created with the activity, so it is bound to the Looper of the constructing thread, the main
	 * thread for a platform-created activity.
	 */
	protected final Handler handler = new Handler();

	/**
	 * One-shot callback that runs near the end of the next onPause and is then cleared, whether or
	 * not it threw.
	 */
	private ExecuteCode executeCodePause = null;


	@Override
	public void initControlOblaZaActivityData() {
		// Creates the data object only when none exists, and prints any failure instead of
		// throwing.
		if (controlOblaZaActivityData == null) {
			try {
				controlOblaZaActivityData = ControlOblaZaActivityData
						.createControlOblaZaActivityData(this);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	
	@Override
	public String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}

	@Override
	public void initDb() {
		// Reads the field without creating it, so it needs a data object from onCreate or from a
		// forwarding call since the last pause.
		getControlOblaZaActivityData().initDb();
	}

	@Override
	public boolean useDb() {
		// Returns false by default, so a subclass that uses the database must override this.
		return false;
	}

	@Override
	public OblaZaDbHelper getDbHelper() {
		return getOrCreateControlOblaZaActivityData().getDbHelper();
	}

	@Override
	protected final void onDestroy() {
		// Here the platform's onDestroy runs first, then the data object's cleanup and the
		// subclass hook.
		super.onDestroy();
		// Usually null after onPause cleared it, so the data object is told only if a later call
		// recreated it.
		if (controlOblaZaActivityData != null)
			controlOblaZaActivityData.onDestroy();
		onOblaZaDestroy();
	}

	protected void onOblaZaDestroy() {

	}

	@Override
	protected final void onPause() {
		// The pre hook runs before the platform pause. The data object pauses before
		// onOblaZaPause, whose default already nulls the field.
		onOblaZaPausePre();
		super.onPause();
		// Creates a data object if none exists, so the pause logic has one to call unless creation
		// fails.
		getOrCreateControlOblaZaActivityData().onPause();
		onOblaZaPause();
		if (executeCodePause != null) {
			try {
				// Exceptions from the callback are printed, not rethrown, so the clearing steps
				// below always run.
				executeCodePause.execute(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Clearing both means the callback fires at most once per setting and the next resume
		// starts from a fresh data object.
		executeCodePause = null;
		controlOblaZaActivityData = null;
	}

	protected void onOblaZaPausePre() {

	}

	@Override
	protected final void onResume() {
		super.onResume();
		// Builds a new data object after every pause, because onPause left the field null.
		getOrCreateControlOblaZaActivityData().onResume();
		onOblaZaResume();
	}

	protected void onOblaZaResume() {

	}

	/**
	 * The default also clears the data reference. Any later code in onPause that goes through
	 * getOrCreateControlOblaZaActivityData gets a new instance, which onPause then drops.
	 */
	protected void onOblaZaPause() {
		controlOblaZaActivityData = null;
	}

	@Override
	protected final void onStart() {
		super.onStart();
		// Analytics starts after the platform's onStart and stops after the platform's onStop.
		ControlAnalytics.onStart(this);
		onOblaZaStart();
	}

	protected void onOblaZaStart() {

	}

	@Override
	protected final void onStop() {
		super.onStop();
		ControlAnalytics.onStop(this);
		onOblaZaStop();
	}

	protected void onOblaZaStop() {

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		return getOrCreateControlOblaZaActivityData().onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		return getOrCreateControlOblaZaActivityData().onOptionsItemSelected(
				item);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ControlStyleWindow.setWindowSettingsActivity(this);
		// Created outside any try-catch, so a creation failure aborts onCreate, unlike the lazy
		// paths.
		controlOblaZaActivityData = ControlOblaZaActivityData
				.createControlOblaZaActivityData(this);
		// Customisation and error handling run after the data object exists and before it receives
		// the saved state.
		initCustom();
		ControlBugs.startErrorHandling(this);
		// This class never calls onOblaZaCreate itself; onCreate ends by passing the saved state
		// to the data object.
		getOrCreateControlOblaZaActivityData().onCreate(savedInstanceState);
	}

	@Override
	public void initCustom() {
		ControlCustomInit.initCustom(this);
	}

	@Override
	public abstract void onOblaZaCreate(Bundle savedInstanceState);

	@Override
	public final void setContentView(int layoutResID) {
		// The theme is set before inflation, because a theme applied after inflation does not
		// restyle views already created.
		ControlStyle.setTheme(getOblaZaActivity());
		super.setContentView(layoutResID);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		ControlStyle.setTheme(getOblaZaActivity());
		super.setContentView(view, params);
	}

	/**
	 * Dialog creation goes through the data object, and onCreateOblaZaDialog gives it access to the
	 * platform default.
	 */
	@Override
	protected final Dialog onCreateDialog(int id) {
		return getOrCreateControlOblaZaActivityData().onCreateDialog(id);
	}

	@Override
	public Dialog onCreateOblaZaDialog(int id) {
		// Lets the data object reach the platform's default dialog creation, which the final
		// onCreateDialog otherwise hides.
		return super.onCreateDialog(id);
	}

	@Override
	public abstract void addMenuActions();

	@Override
	public void addMenuBack() {
		getOrCreateControlOblaZaActivityData().addMenuBack();
	}

	@Override
	public void initSlow() {
	}

	@Override
	public void updateAfterSlow() {
	}

	@Override
	public String getSlowText() {
		// The loading text and title default to shared text constants unless a subclass overrides
		// them.
		return ConstLoadingMessage.getLoadingMessage();
	}

	@Override
	public String getSlowTitle() {
		return ConstText.UČITAVAM;
	}

	@Override
	public boolean reuseProgresDialog() {
		return false;
	}

	@Override
	public ControlMenu getControlMenu() {
		return getOrCreateControlOblaZaActivityData().getControlMenu();
	}

	@Override
	public Button findButtonView(int id) {
		// Every find method goes through the data object and recreates it if a pause cleared the
		// field.
		return getOrCreateControlOblaZaActivityData().findButtonView(id);
	}

	@Override
	public EditText findEditText(int id) {
		return getOrCreateControlOblaZaActivityData().findEditText(id);
	}

	@Override
	public ImageButton findImageButtonView(int id) {
		return getOrCreateControlOblaZaActivityData().findImageButtonView(id);
	}

	@Override
	public ImageView findImageView(int id) {
		return getOrCreateControlOblaZaActivityData().findImageView(id);
	}

	@Override
	public LinearLayout findLinearLayout(int id) {
		return getOrCreateControlOblaZaActivityData().findLinearLayout(id);
	}

	@Override
	public ListView findListView(int id) {
		return getOrCreateControlOblaZaActivityData().findListView(id);
	}

	@Override
	public Spinner findSpinner(int id) {
		return getOrCreateControlOblaZaActivityData().findSpinner(id);
	}

	@Override
	public TextView findTextView(int id) {
		return getOrCreateControlOblaZaActivityData().findTextView(id);
	}

	@Override
	public final RadioGroup findRadioGroup(int id) {
		// The RadioGroup, CheckBox and TableLayout lookups are final, while the other find methods
		// can be overridden.
		return getOrCreateControlOblaZaActivityData().findRadioGroup(id);
	}

	@Override
	public final CheckBox findCheckBox(int id) {
		return getOrCreateControlOblaZaActivityData().findCheckBox(id);
	}

	@Override
	public final TableLayout findTableLayout(int id) {
		return getOrCreateControlOblaZaActivityData().findTableLayout(id);
	}

	@Override
	public void addMenuExit() {
		getOrCreateControlOblaZaActivityData().addMenuExit();
	}

	@Override
	public ControlMenu getOblaZaMenu() {
		return getOrCreateControlOblaZaActivityData().getOblaZaMenu();
	}

	@Override
	public void showSystemError(String msg) {
		getOrCreateControlOblaZaActivityData().showSystemError(msg);
	}

	@Override
	public void start(Activity a, Class<? extends Activity> newActivity,
			Bundle extras) {
		getOrCreateControlOblaZaActivityData().start(a, newActivity, extras);
	}

	@Override
	public void start(Activity currentActivity,
			Class<? extends Activity> newActivity) {
		getOrCreateControlOblaZaActivityData().start(currentActivity,
				newActivity);
	}

	@Override
	public void executeSlow() {
		getOrCreateControlOblaZaActivityData().executeSlow();
	}

	@Override
	public void executeSlowEnd() {
		getOrCreateControlOblaZaActivityData().executeSlowEnd();
	}

	@Override
	public void stopLoading() {
		getOrCreateControlOblaZaActivityData().stopLoading();

	}

	@Override
	public final void showDialogOblaZa(int idDialog) {
		getOrCreateControlOblaZaActivityData().showDialogOblaZa(idDialog);
	}

	@Override
	public final void showProgress(String title, String message) {
		getOrCreateControlOblaZaActivityData().showProgress(title, message);
	}

	@Override
	public final void updateAfterActionOnUi(Action action) {
		getOrCreateControlOblaZaActivityData().updateAfterActionOnUi(action);
	}

	@Override
	public final void runSlowInThread(
			Action objectThreadInterfaceOblaZa) {
		getOrCreateControlOblaZaActivityData().runSlowInThread(
				objectThreadInterfaceOblaZa);
	}

	@Override
	public final void runSlowInThread(String title,
			String message) {
		getOrCreateControlOblaZaActivityData()
				.runSlowInThread(title, message);
	}

	@Override
	public final void runSlowInThreadWithoutUpdate(
			Action objectThreadInterfaceOblaZa) {
		getOrCreateControlOblaZaActivityData().runSlowInThreadWithoutUpdate(
				objectThreadInterfaceOblaZa);
	}

	@Override
	public final void runSlowInThreadLoading() {
		getOrCreateControlOblaZaActivityData().runSlowInThreadLoading();
	}

	@Override
	public final void runSlowInThreadSilent(
			Action objectThreadInterfaceOblaZa) {
		getOrCreateControlOblaZaActivityData().runSlowInThreadSilent(
				objectThreadInterfaceOblaZa);
	}

	@Override
	public final Handler getHandler() {
		// Returns the Handler created with the activity, not one held by the data object.
		return handler;
	}

	public ExecuteCode getExecuteCodePause() {
		return executeCodePause;
	}

	public void setExecuteCodePause(ExecuteCode executeCodePause) {
		// Set this before the pause you want to act on. onPause runs the callback once and clears
		// it, so it must be set again for each later pause.
		this.executeCodePause = executeCodePause;
	}

}
