/*
 * Numeric keypad that edits one document field in place. Each digit, comma and delete button reads
 * the current value from the activity document, builds a new string, writes it back and shows its
 * formatted form in the text view above the keys. The value is not cached here: getValueData and
 * setValue go through the activity document every time, so reloadData only has to re-read and
 * reformat it. Every accepted key press ends with notifyKeyPressed, which reports the press
 * through ControlNotify after the value has been stored.
 */
package com.vs.android.view.components;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.util.Components;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.oblaza.android.util.ControlNotify;

public class IncrValueComponent extends TableLayout implements IComponent {

    private static final String COMMA = ",";

    /**
     * Only the digit buttons check this cap; the comma and delete handlers append or remove
     * without looking at the length.
     */
    private static final int MAXLENGTH = 16;

    private static final String DIGIT_0 = "0";

    private static final String DIGIT_1 = "1";

    private static final String DIGIT_2 = "2";

    private static final String DIGIT_3 = "3";

    private static final String DIGIT_4 = "4";

    private static final String DIGIT_5 = "5";

    private static final String DIGIT_6 = "6";

    private static final String DIGIT_7 = "7";

    private static final String DIGIT_8 = "8";

    private static final String DIGIT_9 = "9";

    /**
     * Label of the delete key, which removes the last character of the value.
     */
    private static final String BACKSPACE_SYMBOL = "\u2190";

    private final OblaZaActivityDocument activityDocument;

    private final FieldDesc fieldDesc;

    private final Components components;

    private final TextView textViewValue;

    private final Button buttonValues0;

    private final Button buttonValues1;

    private final Button buttonValues2;

    private final Button buttonValues3;

    private final Button buttonValues4;

    private final Button buttonValues5;

    private final Button buttonValues6;

    private final Button buttonValues7;

    private final Button buttonValues8;

    private final Button buttonValues9;

    private final Button buttonValuesDel;

    private final Button buttonValuesDot;

    public IncrValueComponent(final OblaZaActivityDocument activityDocument, final FieldDesc fieldDesc,
            final Components components) {
        super(activityDocument.getOblaZaActivity());
        this.activityDocument = activityDocument;
        this.fieldDesc = fieldDesc;
        this.components = components;

        setStretchAllColumns(true);
        setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));

        final Activity oblaZaActivity = activityDocument.getOblaZaActivity();
        // The value display is added before any row, so it sits above the keys.
        textViewValue = ControlAndroidComponents.createTextViewValue(oblaZaActivity);
        addView(textViewValue);

        final TableRow row1 = new TableRow(oblaZaActivity);
        addView(row1);
        final TableRow row2 = new TableRow(oblaZaActivity);
        addView(row2);
        final TableRow row3 = new TableRow(oblaZaActivity);
        addView(row3);
        // Rows are added in the order 1-2-3, 4-5-6, 7-8-9, then this one, so the row holding
        // delete and 0 ends up at the bottom.
        final TableRow row0 = new TableRow(oblaZaActivity);
        addView(row0);

        buttonValues0 = createButton(activityDocument, DIGIT_0);
        buttonValues1 = createButton(activityDocument, DIGIT_1);
        buttonValues2 = createButton(activityDocument, DIGIT_2);
        buttonValues3 = createButton(activityDocument, DIGIT_3);
        buttonValues4 = createButton(activityDocument, DIGIT_4);
        buttonValues5 = createButton(activityDocument, DIGIT_5);
        buttonValues6 = createButton(activityDocument, DIGIT_6);
        buttonValues7 = createButton(activityDocument, DIGIT_7);
        buttonValues8 = createButton(activityDocument, DIGIT_8);
        buttonValues9 = createButton(activityDocument, DIGIT_9);
        buttonValuesDel = createButton(activityDocument, BACKSPACE_SYMBOL);
        buttonValuesDot = createButton(activityDocument, COMMA);

        row1.addView(buttonValues1);
        row1.addView(buttonValues2);
        row1.addView(buttonValues3);

        row2.addView(buttonValues4);
        row2.addView(buttonValues5);
        row2.addView(buttonValues6);

        row3.addView(buttonValues7);
        row3.addView(buttonValues8);
        row3.addView(buttonValues9);

        row0.addView(buttonValuesDel);
        row0.addView(buttonValues0);

        // Fields with a number formatter get no comma key. The button and its listener still exist
        // but are never attached, so the key cannot be pressed.
        if (!fieldDesc.isFormatterNumber()) {
            row0.addView(buttonValuesDot);
        }

        addDataListener(DIGIT_0, buttonValues0);
        addDataListener(DIGIT_1, buttonValues1);
        addDataListener(DIGIT_2, buttonValues2);
        addDataListener(DIGIT_3, buttonValues3);
        addDataListener(DIGIT_4, buttonValues4);
        addDataListener(DIGIT_5, buttonValues5);
        addDataListener(DIGIT_6, buttonValues6);
        addDataListener(DIGIT_7, buttonValues7);
        addDataListener(DIGIT_8, buttonValues8);
        addDataListener(DIGIT_9, buttonValues9);

        // Allows at most one comma per value, so a second press is ignored. An empty value gets a
        // leading zero: "" becomes "0," while "12" becomes "12,".
        buttonValuesDot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

                final String old = getValueData();
                if (old.contains(COMMA)) {
                    return;
                }
                String fixedData = old;
                if (old.length() == 0) {
                    fixedData += DIGIT_0;
                }
                final String data = fixedData + COMMA;
                setValue(data);
                notifyKeyPressed();

            }

        });
        // Drops the last character and never leaves the field empty. For example, "12," becomes
        // "12", "7" becomes "" and then "0", and an empty value also becomes "0".
        buttonValuesDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                String text = getValueData();
                if (text.length() > 0) {
                    text = text.substring(0, text.length() - 1);
                }
                if (text.length() == 0) {
                    text = DIGIT_0;
                }

                setValue(text);
                notifyKeyPressed();
            }
        });

        ControlCss.format(oblaZaActivity, this, fieldDesc.getStyle());

    }

    /**
     * Makes a button append its digit. A value of exactly "0" counts as empty, so pressing 5 on
     * "0" gives "5" rather than "05", while "0," is kept and gives "0,5".
     */
    private void addDataListener(final String charAdd, final Button button) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final String old = getValueData();
                final String oldFixed = (old.equals(DIGIT_0) ? "" : old);
                // The length is checked before appending, so digits stop at MAXLENGTH = 16
                // characters, the comma included. A further digit is refused with a toast.
                if (oldFixed.length() >= MAXLENGTH) {
                    // The value is left unchanged; the toast text comes from
                    // ConstTextPartSpecific.
                    Toast.makeText(activityDocument.getOblaZaActivity(), ConstTextPartSpecific.НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                final String data = oldFixed + charAdd;
                setValue(data);
                notifyKeyPressed();

            }
        });
    }

    /**
     * Builds a value-style button through ControlAndroidComponents and sets its label; the caller
     * places it in a row and wires its listener.
     */
    private Button createButton(final OblaZaActivityDocument activityDocument, final String text) {
        final Button button = ControlAndroidComponents.createButtonValue(activityDocument.getOblaZaActivity());
        button.setText(text);
        return button;
    }

    /**
     * Re-reads the field from the activity document and shows it through IncrTextView's formatter,
     * so the display follows changes made outside this keypad.
     */
    @Override
    public void reloadData() {
        final String data = activityDocument.getData(fieldDesc, components);
        final String formattedText = IncrTextView.getFormattedText(fieldDesc, data);
        textViewValue.setText(formattedText);
    }

    /**
     * Stores the raw typed string, such as "12,5", and displays only its formatted form, so later
     * key presses keep editing the raw value.
     */
    private void setValue(final String data) {
        activityDocument.setData(fieldDesc, components, data);
        final String formattedText = IncrTextView.getFormattedText(fieldDesc, data);
        textViewValue.setText(formattedText);
    }

    private void notifyKeyPressed() {

        ControlNotify.keyPressed(activityDocument.getOblaZaActivity());
    }

    /**
     * Read fresh on each key press, so edits apply to whatever the document currently holds.
     */
    private String getValueData() {

        return activityDocument.getData(fieldDesc, components);
    }

}
