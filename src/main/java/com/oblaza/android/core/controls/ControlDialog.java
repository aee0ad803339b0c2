/*
 * Static helpers for dialogs: three size a dialog's content view from the activity window's
 * visible frame, three build a non-cancelable message dialog with one button that cancels it and,
 * when asked, finishes the activity, and one builds a date picker from string date parts. The
 * three OK dialogs differ only in how they are built: the project builder, a plain AlertDialog
 * holding a created button as its view, and the platform builder.
 */
package com.oblaza.android.core.controls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.android.core.components.VsDatePickerDialog;

public class ControlDialog {

    /**
     * Postavlja minimalnu sirinu i visinu view-a na vidljivi deo ekrana
     * (visina umanjena za nekoliko piksela).
     */
    public static void setDialogFullScreen(Activity activity, View contentView) {
        try {
            final Rect rect = new Rect();
            final Window window = activity.getWindow();
            // The visible frame is the part of the window not covered by system decorations; a 480
            // by 800 frame gives minimums of 480 wide and 792 high (800 times 0.99). Any exception
            // is printed and the view keeps its old minimums.
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            contentView.setMinimumWidth((int) (rect.width() * 1f));
            contentView.setMinimumHeight((int) (rect.height() * 0.99f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Postavlja minimalnu sirinu view-a na 90% vidljivog dela ekrana.
     */
    public static void setDialogWide(Activity activity, View contentView) {
        try {
            final Rect rect = new Rect();
            final Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            // A 480 pixel wide frame gives a minimum width of 432; height is left untouched.
            contentView.setMinimumWidth((int) (rect.width() * 0.90f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the minimum height to 90% of the visible frame, so 800 gives 720; width is untouched
     * and exceptions are printed.
     */
    public static void setDialogTall(Activity activity, View contentView) {
        try {
            final Rect rect = new Rect();
            final Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            contentView.setMinimumHeight((int) (rect.height() * 0.90f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     *  ako ne zelis da se aktivnost zavrsi onda ovo treba da bude false
     * 
     */
    public static Dialog createDialogOk(final Activity activity, final String message, final String okButtonMessage, final boolean finish) {
        final VsAlertDialog.Builder builder = new VsAlertDialog.Builder(activity, true);
        builder.setMessage(message);
        // Non-cancelable, so the back key does not dismiss it and the button is the way out.
        builder.setCancelable(false);
        builder.setPositiveButton(okButtonMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (finish) activity.finish();
            }
        });
        return builder.create();
    }

    public static Dialog createDialogOkCustom(final Activity activity, final String message, final String okButtonMessage, final boolean finish) {
        final AlertDialog dialog = new AlertDialog(activity) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }
        };
        dialog.setMessage(message);
        dialog.setCancelable(false);
        Button okButton = ControlAndroidComponents.createButton(activity);
        okButton.setText(okButtonMessage);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (finish) activity.finish();
            }
        });
        // The button is set as the dialog's whole custom view rather than as a positive button, so
        // its look comes from ControlAndroidComponents instead of the dialog's button bar.
        dialog.setView(okButton);
        return dialog;
    }

    public static Dialog createDialogOkSystem(final Activity activity, final String message, final String okButtonMessage, final boolean finish) {
        // Same behaviour as createDialogOk, but built with the platform AlertDialog.Builder.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(okButtonMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (finish) activity.finish();
            }
        });
        return builder.create();
    }

    public static DatePickerDialog createDatePickerDialog(final Context context, final String year, final String month, final String day, final DatePickerDialog.OnDateSetListener callback) {
        // Each part goes through toInteger, so an unparsable part reaches the builder as null
        // instead of throwing here.
        return new VsDatePickerDialog.Builder(context, callback, toInteger(year), toInteger(month), toInteger(day)).create();
    }

    /**
     * Returns null for null, empty or non-numeric text because the exception from parseInt is
     * caught; "07" gives 7, while " 7" gives null since spaces are not trimmed.
     */
    static Integer toInteger(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return null;
        }
    }

}
