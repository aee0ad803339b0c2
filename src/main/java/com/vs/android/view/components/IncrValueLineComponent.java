/*
 * Single-row digit picker that builds a string of at most length characters and keeps it in its
 * own data field, not in a document. The row shows 0 only when zeroes is set, then the digits 1
 * through maxNo, then a delete key. After every change, disableUsed hides each digit from 1 to 9
 * that the string already contains, so a nonzero digit can be entered at most once. Callers read
 * the result through getData, and reloadData repaints from that field.
 */
package com.vs.android.view.components;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.data.IComponent;

public class IncrValueLineComponent extends TableLayout implements IComponent {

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

    private static final String BACKSPACE_SYMBOL = "\u2190";

    private final OblaZaActivityDocument activityDocument;

    /**
     * Maximum number of characters the digit keys will build; it is checked before each append.
     */
    private final int length;

    /**
     * When true, the 0 key is shown and a lone leading "0" is kept, so "0" then 3 gives "03". When
     * false, a lone "0" is dropped before appending, so the same presses give "3".
     */
    private boolean zeroes;

    /**
     * Highest digit whose key is placed in the row; for example, 4 shows 1, 2, 3 and 4, and any
     * value of 9 or more shows all nine.
     */
    private int maxNo;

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

    /**
     * The value built so far. It starts as "" and is replaced on each key press; the digit and
     * delete keys read the text view instead, which setValue keeps equal to it.
     */
    private String data;

    /**
     * Returns the raw string, which is "" if nothing was pressed and "0" after deleting the last
     * character.
     */
    public String getData() {
        return data;
    }

    public IncrValueLineComponent(final OblaZaActivityDocument activityDocument, final int length, final int maxNo,
            final boolean zeroes) {
        super(activityDocument.getOblaZaActivity());
        this.activityDocument = activityDocument;
        this.length = length;
        this.zeroes = zeroes;
        this.maxNo = maxNo;
        data = "";
        // The views are created here because the fields are final; init then lays them out and
        // wires their listeners.
        textViewValue = ControlAndroidComponents.createTextViewValue(activityDocument.getOblaZaActivity());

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

        init(activityDocument);
    }

    private void init(final OblaZaActivityDocument activityDocument) {
        setStretchAllColumns(true);
        setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        addView(textViewValue);
        final TableRow rowDelZero = new TableRow(activityDocument.getOblaZaActivity());
        addView(rowDelZero);
        // Zero is left out of disableUsed, so it can repeat in the value.
        if (zeroes) {
            rowDelZero.addView(buttonValues0);
        }
        // Digits above maxNo are created but never added to the row, so the visibility changes
        // made by disableUsed have no visible effect on them.
        if (maxNo >= 1) {
            rowDelZero.addView(buttonValues1);
        }
        if (maxNo >= 2) {
            rowDelZero.addView(buttonValues2);
        }
        if (maxNo >= 3) {
            rowDelZero.addView(buttonValues3);
        }
        if (maxNo >= 4) {
            rowDelZero.addView(buttonValues4);
        }
        if (maxNo >= 5) {
            rowDelZero.addView(buttonValues5);
        }
        if (maxNo >= 6) {
            rowDelZero.addView(buttonValues6);
        }
        if (maxNo >= 7) {
            rowDelZero.addView(buttonValues7);
        }
        if (maxNo >= 8) {
            rowDelZero.addView(buttonValues8);
        }
        if (maxNo >= 9) {
            rowDelZero.addView(buttonValues9);
        }

        rowDelZero.addView(buttonValuesDel);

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

        // Reads the displayed text. An empty or one-character value becomes "0", and "31" becomes
        // "3"; the recomputed visibility then brings back the 1 key.
        buttonValuesDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                String text = textViewValue.getText().toString();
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
        // Runs with data still "", so every placed digit key starts visible.
        disableUsed();

    }

    private void notifyKeyPressed() {
    }

    /**
     * Runs after every setValue and reloadData, so the hidden keys always match the current data.
     */
    private void disableUsed() {
        disable(buttonValues1, DIGIT_1);
        disable(buttonValues2, DIGIT_2);
        disable(buttonValues3, DIGIT_3);
        disable(buttonValues4, DIGIT_4);
        disable(buttonValues5, DIGIT_5);
        disable(buttonValues6, DIGIT_6);
        disable(buttonValues7, DIGIT_7);
        disable(buttonValues8, DIGIT_8);
        disable(buttonValues9, DIGIT_9);

    }

    /**
     * GONE, not INVISIBLE, so a used key gives up its space and the remaining keys stretch across
     * the row.
     */
    private void disable(final Button button, final String digit) {
        if (data.contains(digit)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends charAdd to the displayed text. The refusal toast joins two ConstTextPartSpecific
     * parts around the length value.
     */
    private void addDataListener(final String charAdd, final Button button) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                String text = textViewValue.getText().toString();
                // The check runs before appending and uses >=, so the value never exceeds length
                // characters. For example, with length 4 a fifth digit is rejected.
                final String oldFixed = (text.equals(DIGIT_0) && !zeroes ? "" : text);
                if (oldFixed.length() >= length) {
                    Toast.makeText(
                            activityDocument.getOblaZaActivity(),
                            ConstTextPartSpecific.VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI + length
                                    + ConstTextPartSpecific.VALUE_LINE_CIFARA, Toast.LENGTH_SHORT).show();
                    return;
                }
                text = oldFixed + charAdd;
                setValue(text);
                notifyKeyPressed();

            }
        });
    }

    private Button createButton(final OblaZaActivityDocument activityDocument, final String text) {
        final Button button = ControlAndroidComponents.createButton(activityDocument);
        button.setText(text);
        return button;
    }

    /**
     * Repaints from the data field and reapplies the hiding; it does not consult the activity
     * document.
     */
    @Override
    public void reloadData() {
        disableUsed();
        textViewValue.setText(data);
    }

    /**
     * The data field must be assigned before disableUsed, because disable checks this.data, not
     * the parameter.
     */
    private void setValue(final String data) {
        this.data = data;
        textViewValue.setText(data);
        disableUsed();
    }

}
