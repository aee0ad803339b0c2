package com.oblaza.android.core.controls;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.vs.android.view.R;
import com.oblaza.android.core.components.FixedProgressDialog;
import com.oblaza.library.consts.ConstMethods;

/**
 *  Kontroler progress dijaloga; na uredjajima koji nisu <b>Huawei</b>
 *  menja indeterminate drawable.
 */
public class ControlProgress {
	/**
	 * 
	 * @param title
	 *          text title progress dijaloga
	 * @param text
	 *          text ispod progresa
	 * @param reuseDialog
	 *          da li se koristi isti progress dijalog
	 * @param progressDialog
	 *          progress dijalog koji je kreiran u prethodnnom pozivu
	 * @param context
	 * @return prikazani progres dijalog, ili null ako ne moze da se kreira
	 */
	public static ProgressDialog showProgress(final String title, final String text,
	        final boolean reuseDialog, ProgressDialog progressDialog, Context context) {

		// A new dialog is built when reuse is off or none was passed in; otherwise only title,
		// text and visibility change.
		boolean newDialog = !reuseDialog || progressDialog == null;

		if (newDialog) {
			progressDialog = createDialog(context);

			// Creation failed; nothing is shown and the caller gets null.
			if (progressDialog == null) {
				return progressDialog;
			}

			progressDialog.setIcon(R.drawable.defaulticon);

			try {
				// True only when no Build field contains the text containsHuawei looks for, so the
				// drawable is replaced on other devices.
				boolean changeProgress = isChangeProgress();
				if (changeProgress) progressDialog.setIndeterminateDrawable(context.getResources()
				        .getDrawable(R.drawable.progress_medium));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}
		}

		progressDialog.setTitle(title);
		progressDialog.setMessage(text);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
		return progressDialog;
	}

	private static FixedProgressDialog createDialog(Context context) {

		try {
			return new FixedProgressDialog(context);
		} catch (Exception e) {
			return null;
		}

	}

	private static boolean isChangeProgress() {
		try {
			return !containsHuawei(Build.BOARD) && !containsHuawei(Build.BRAND)
			        && !containsHuawei(Build.DEVICE) && !containsHuawei(Build.DISPLAY)
			        && !containsHuawei(Build.MODEL) && !containsHuawei(Build.PRODUCT)
			        && !containsHuawei(Build.FINGERPRINT);
		} catch (Exception e) {
			// If the Build fields cannot be read, the drawable is still replaced.
			return true;
		}
	}

	private static boolean containsHuawei(final String text) {
		try {
			// Null or empty fields count as no match; the check ignores case.
			if (ConstMethods.isEmptyOrNull(text)) return false;
			String lowerCase = text.toLowerCase();
			return lowerCase.contains("huawei");
		} catch (Exception e) {
			return false;
		}
	}
}
