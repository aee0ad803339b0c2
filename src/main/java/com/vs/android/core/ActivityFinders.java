/*
 * Lets shared screen code fetch widgets already cast to their widget class, whichever host
 * implements it.
 */
package com.vs.android.core;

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

/**
 * Typed view lookups by id (an activity or a dialog).
 */
public interface ActivityFinders {

	/**
	 * Each finder takes an Android view id; what is returned for an id absent from the layout
	 * depends on the implementation.
	 */
	Button findButtonView(int id);

	CheckBox findCheckBox(int id);

	EditText findEditText(int id);

	ImageButton findImageButtonView(int id);

	ImageView findImageView(int id);

	LinearLayout findLinearLayout(int id);

	ListView findListView(int id);

	RadioGroup findRadioGroup(int id);

	Spinner findSpinner(int id);

	TableLayout findTableLayout(int id);

	TextView findTextView(int id);
}
