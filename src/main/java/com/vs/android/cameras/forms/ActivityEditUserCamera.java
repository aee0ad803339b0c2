/*
 * Builds a camera edit form in code: labeled text fields for name, city, link, source and refresh
 * interval, an image/web-page radio pair, and save and delete buttons. Initial values come from
 * the launching intent's extras under the same keys the save button writes back. Save returns
 * result code 1 with the edited values; delete returns result code 2 with no data, and both finish
 * the activity, so the caller tells the two outcomes apart by result code.
 */
package com.vs.android.cameras.forms;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.oblaza.android.cameras.comp.ControlDelay;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.util.ControlTextSize;

public class ActivityEditUserCamera extends OblaZaActivity {

	public void onOblaZaCreate(Bundle savedInstanceState) {
		// The form reads name, city, url, source, type and optionally interval from these extras;
		// type must be present because its value is compared directly below.
		final Bundle extras = getIntent().getExtras();

		ControlStyle.setTheme(getOblaZaActivity());
		setContentView(R.layout.layout_dialog_list);

		TextView textViewRoutesTitle = (TextView) findViewById(R.id.TextViewRoutesTitle);
		textViewRoutesTitle.setText(ConstTextCameras.PODACI_O_KAMERI);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayoutDialogData);
		// Clears whatever the shared dialog layout holds so the form controls are its only
		// children, in the order added below.
		linearLayout.removeAllViews();

		TextView textViewName = createTextView();
		textViewName.setText(ConstTextCameras.NAZIV_MORA_BITI_JEDINSTVEN);
		linearLayout.addView(textViewName);

		final EditText editTextName = createEditText();
		editTextName.setText(extras.getString("name"));
		linearLayout.addView(editTextName);

		TextView textViewCity = createTextView();
		textViewCity.setText(ConstTextCameras.GRAD);
		linearLayout.addView(textViewCity);

		final EditText editTextCity = createEditText();
		editTextCity.setText(extras.getString("city"));
		linearLayout.addView(editTextCity);

		TextView textViewUrl = createTextView();
		textViewUrl.setText(ConstTextCameras.LINK_DO_KAMERE_SLIKA_ILI_HTML_STRANA);
		linearLayout.addView(textViewUrl);

		final EditText editTextUrl = createEditText();
		editTextUrl.setText(extras.getString("url"));
		linearLayout.addView(editTextUrl);

		TextView textViewSource = createTextView();
		textViewSource.setText(ConstTextCameras.IZVOR_PODATAKA_WEBSAJT);
		linearLayout.addView(textViewSource);

		final EditText editTextSource = createEditText();
		editTextSource.setText(extras.getString("source"));
		linearLayout.addView(editTextSource);

		TextView textViewInterval = createTextView();
		textViewInterval.setText(ConstTextCameras.INTERVAL_OSVEŽAVANJA_U_MS);
		linearLayout.addView(textViewInterval);

		final EditText editTextInterval = createEditText();
		// A missing key gives null, which separates "no interval" from a stored value; getDouble
		// alone would return 0.0.
		Double double1 = extras.containsKey("interval") ? Double.valueOf(extras.getDouble("interval")) : null;
		if (double1 == null) {
			// Falls back to the default delay divided by 1000.0, e.g. a default of 2000 shows
			// "2.0".
			editTextInterval.setText(Double.valueOf(
					ControlDelay.getDefaultTimeDelay() / 1000.0).toString());
		} else {
			editTextInterval.setText(double1.toString());
		}
		// Caps the field at four characters, so "12.5" fits but "100.25" cannot be typed.
		InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(4);
		editTextInterval.setFilters(FilterArray);
		// Accepts digits and a decimal point but no sign, so negative intervals cannot be typed.
		editTextInterval.setKeyListener(new DigitsKeyListener(false, true));
		linearLayout.addView(editTextInterval);

		final RadioGroup radioGroup = new RadioGroup(this);
		linearLayout.addView(radioGroup, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		radioGroup.setOrientation(RadioGroup.HORIZONTAL);

		String string = extras.getString("type");
		final RadioButton radioButtonImage = ControlAndroidComponents
				.createRadioButton(this);
		radioButtonImage.setText(ConstTextCameras.SLIKA);
		// Checks the image option for type jpg and the web option for html, ignoring case; any
		// other type leaves both unchecked.
		if (string.equalsIgnoreCase("jpg")) {
			radioButtonImage.setChecked(true);
		}
		// Fixed resource ids give the two buttons stable identities within the group.
		radioButtonImage.setId(R.id.cameraGroup1Id);
		radioGroup.addView(radioButtonImage);

		final RadioButton radioButtonWeb = ControlAndroidComponents
				.createRadioButton(this);
		radioButtonWeb.setText(ConstTextCameras.WEB_STRANA);
		if (string.equalsIgnoreCase("html")) {
			radioButtonWeb.setChecked(true);
		}
		radioButtonWeb.setId(R.id.cameraGroup2Id);
		radioGroup.addView(radioButtonWeb);

		Button buttonSave = ControlAndroidComponents
				.createButtonGpsg(this);
		ControlTextSize.setCommonTextSize(buttonSave, 18);
		buttonSave.setPadding(5, 5, 5, 5);
		buttonSave.setText(ConstTextCameras.ZAPAMTI);
		buttonSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("name", editTextName.getText().toString());
				intent.putExtra("city", editTextCity.getText().toString());
				intent.putExtra("url", editTextUrl.getText().toString());
				intent.putExtra("source", editTextSource.getText().toString());
				// Unless the image option is checked the type is saved as html, including when
				// neither option was checked at start.
				if (radioButtonImage.isChecked()) {
					intent.putExtra("type", "jpg");
				} else {
					intent.putExtra("type", "html");
				}
				// The interval goes back as a double parsed from the field text.
				intent.putExtra("interval", doublify(editTextInterval));
				// Result code 1 marks a save; the caller reads the edited values from this intent.
				setResult(1, intent);
				finish();
			}
		});
		linearLayout.addView(buttonSave);

		Button buttonDelete = ControlAndroidComponents
				.createButtonGpsg(this);
		ControlTextSize.setCommonTextSize(buttonDelete, 18);
		buttonDelete.setPadding(5, 5, 5, 5);
		buttonDelete.setText(ConstTextCameras.OBRIŠI_KAMERU);
		buttonDelete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// Result code 2 marks a delete and carries no extras.
				setResult(2, intent);
				finish();
			}
		});
		linearLayout.addView(buttonDelete);
	}

	/**
	 * Parses the field as a double; empty or unparseable text, such as a lone ".", yields 0.05
	 * instead of an error.
	 */
	private double doublify(final EditText editTextInterval) {
		double interval;
		try {
			Double number = Double.parseDouble(editTextInterval.getText()
					.toString());
			interval = number;
		} catch (NumberFormatException e) {
			interval = 0.05;
		}
		return interval;
	}

	/**
	 * Every field is built with text size 14, and every label with size 18, a small top padding
	 * and left alignment, through these two builders.
	 */
	private EditText createEditText() {
		EditText editText = ControlAndroidComponents
				.createEditText(this);
		ControlTextSize.setCommonTextSize(editText, 14);
		return editText;
	}

	private TextView createTextView() {
		TextView textView = ControlAndroidComponents
				.createTextViewGpsgInfoSubHeaderTitle(this);
		ControlTextSize.setCommonTextSize(textView, 18);
		textView.setPadding(0, 3, 0, 0);
		textView.setGravity(Gravity.LEFT);
		return textView;
	}

	/**
	 * This form registers no menu actions.
	 */
	@Override
	public void addMenuActions() {

	}

}
