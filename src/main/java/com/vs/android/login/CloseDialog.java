package com.vs.android.login;

/**
 * The screen or dialog that hosts a net login or registration: progress, closing and asking again.
 */
public interface CloseDialog {

	void showProgress(String title, String message);

	void stopLoading();

	void closeDialog();

	void startLogin();
}
