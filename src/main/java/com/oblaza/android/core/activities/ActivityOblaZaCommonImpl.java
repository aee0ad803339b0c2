/*
 * Static helpers for the app's activities: creation hooks that report exceptions instead of
 * crashing, activity starts carrying a bundle of extras, building and dispatching the options menu
 * from a ControlMenu, and typed findViewById wrappers. There are two creation paths: one for
 * VsActivity, which sets the theme first, and one for ActivityOblaZaCommonCore, which adds menu
 * actions after onOblaZaCreate. The menu methods refill an emptied action list lazily, so creating
 * the menu and selecting an item see the same actions. Each start variant that takes a bundle
 * drops a null bundle and prints launch failures instead of throwing.
 */
package com.oblaza.android.core.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

import com.oblaza.android.view.control.ControlStyle;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.menu.ControlMenu;
import com.vs.android.menu.MenuAction;
import com.vs.android.text.ConstText;

public final class ActivityOblaZaCommonImpl {

	public static void onCreate(final VsActivity activity) {
        try {
            // The theme is set before onOblaZaCreate. Any exception is shown to the user and
            // printed instead of crashing the activity.
            ControlStyle.setTheme(activity);
            activity.onOblaZaCreate();

        } catch (Exception e) {
            // Log.getStackTraceString turns the exception and its causes into the text passed to
            // showSystemError.
            activity.showSystemError(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

	
	/**
	 * A null bundle means nothing is started. Launch failures, such as an activity missing from
	 * the manifest, are printed and swallowed.
	 */
	public static void start(final Activity activity,
			final Class<?> cls,
			final Bundle bundle) {
		if (bundle == null) {
			return;
		}
		
		 try {
			 final Intent intent = new Intent(activity, cls);

			 intent.putExtras(bundle);

			 activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	// Id of the system error dialog of ControlOblaZaActivityData.
	private static final int DIALOG_SYSTEM_ERROR_ID = 999111;

	// Menu item id of the exit entry.
	private static final int MENU_EXIT_ID = 100;

	/**
	 * The older screens: the subclass's onOblaZaCreate, then its menu actions. Any exception is
	 * shown as a system error and printed.
	 */
	public static void onCreate(final Bundle savedInstanceState, final ActivityOblaZaCommonCore core) {
		try {
			core.onOblaZaCreate(savedInstanceState);
			core.addMenuActions();
		} catch (Exception e) {
			core.showSystemError(Log.getStackTraceString(e));
			e.printStackTrace();
		}
	}

	public static void showSystemError(final String text, final ActivityOblaZaCommonCore core) {
		// String.valueOf logs "null" for a null text instead of throwing. The text goes only to
		// the log; the dialog is chosen by its id.
		Log.e("OblaZa", String.valueOf(text));
		core.showDialogOblaZa(DIALOG_SYSTEM_ERROR_ID);
	}

	private static ControlMenu getMenuActions(final ActivityOblaZaCommonCore core) {
		ControlMenu controlMenu = core.getControlMenu();
		// The data object (and its menu) is rebuilt after a pause; the actions are added again.
		if (controlMenu.getListMenuAction().isEmpty()) {
			core.addMenuActions();
		}
		return controlMenu;
	}

	public static boolean onCreateOptionsMenu(final Menu menu, final ActivityOblaZaCommonCore core) {
		// The menu is rebuilt from scratch each time, so clearing first keeps items from being
		// added twice.
		menu.clear();
		for (MenuAction menuAction : getMenuActions(core).getListMenuAction()) {
			// getItem supplies both the item id and the order, so onOptionsItemSelected can find
			// the action again by the id the framework reports.
			menu.add(Menu.NONE, menuAction.getItem(), menuAction.getItem(), menuAction.getTitle());
		}
		// Returning false when no action exists tells Android not to show an empty menu.
		return menu.size() > 0;
	}

	public static boolean onOptionsItemSelected(final MenuItem item, final ActivityOblaZaCommonCore core) {
		MenuAction menuAction = getMenuActions(core).getMenuAction(item.getItemId());
		if (menuAction == null) {
			// An unknown id is left to the activity or the framework to handle.
			return false;
		}
		menuAction.execute();
		return true;
	}

	public static void addMenuExit(final ControlMenu controlMenu) {
		controlMenu.addMenuAction(new MenuAction(Menu.NONE, MENU_EXIT_ID, MENU_EXIT_ID, ConstText.KRAJ) {
			@Override
			public void execute() {
				// Kills the whole app process at once, without further lifecycle callbacks such as
				// onDestroy.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	/**
	 * From a context that may be no activity (e.g. the application): the activity starts in a new
	 * task then.
	 */
	public static void start(final Context context, final Class<?> cls, final Bundle bundle) {
		if (context instanceof Activity) {
			start((Activity) context, cls, bundle);
			return;
		}
		if (bundle == null) {
			return;
		}
		try {
			final Intent intent = new Intent(context, cls);
			intent.putExtras(bundle);
			// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
			// without it startActivity throws and the error would only be printed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void start(final Activity activity, final Class<?> cls) {
		// An empty bundle gets past the null guard, so this variant always attempts the start.
		start(activity, cls, new Bundle());
	}

	public static RadioGroup findRadioGroup(final Activity activity, final int id) {
		// Like every find method below: null when no view has the id, and a ClassCastException
		// when the view is of another type.
		return (RadioGroup) activity.findViewById(id);
	}

	public static CheckBox findCheckBox(final Activity activity, final int id) {
		return (CheckBox) activity.findViewById(id);
	}

	public static TableLayout findTableLayout(final Activity activity, final int id) {
		return (TableLayout) activity.findViewById(id);
	}

	public static EditText findEditText(final Activity activity, final int id) {
		return (EditText) activity.findViewById(id);
	}

	public static TextView findTextView(final Activity activity, final int id) {
		return (TextView) activity.findViewById(id);
	}

	public static TableRow findTableRow(final Activity activity, final int id) {
		return (TableRow) activity.findViewById(id);
	}

	public static ImageView findImageView(final Activity activity, final int id) {
		return (ImageView) activity.findViewById(id);
	}

	public static ListView findListView(final Activity activity, final int id) {
		return (ListView) activity.findViewById(id);
	}

	public static Spinner findSpinner(final Activity activity, final int id) {
		return (Spinner) activity.findViewById(id);
	}

	public static Button findButtonView(final Activity activity, final int id) {
		return (Button) activity.findViewById(id);
	}

	public static ImageButton findImageButtonView(final Activity activity, final int id) {
		return (ImageButton) activity.findViewById(id);
	}

	public static LinearLayout findLinearLayout(final Activity activity, final int id) {
		return (LinearLayout) activity.findViewById(id);
	}
}
