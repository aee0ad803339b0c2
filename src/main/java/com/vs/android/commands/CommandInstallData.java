/*
 * Reads numbered SQL asset files into one statement list, runs them through CommandCreateDatabase,
 * and turns the outcome into a completed or not-completed ResponseMessage that carries text
 * subclasses can supply.
 */
package com.vs.android.commands;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.db.CommandCreateDatabase;
import com.vs.android.params.CommandParam;
import com.oblaza.library.consts.ControlObjects;
import com.vs.server.common.util.ResponseMessage;

import java.io.InputStream;
import java.util.List;

public class CommandInstallData extends AbstractCommand {
	private static final long serialVersionUID = 4273102010639090625L;

	@Override
	public void execute(final List<CommandParam> listCommandParam) {
		try {
			List<String> list = ControlObjects.createListGeneric();

			int noOfTestFiles = ControlCustomFactory.getInstance().getNoOfTestFiles();

			// Files are numbered from 1: with getNoOfTestFiles() returning 2, database1.sql and
			// then database2.sql are read; with 0 the list stays empty.
			for (int no = 1; no <= noOfTestFiles; no++) {
				InputStream inputStream = ((Context) oblazaDbActivity).getAssets().open("database" + no + ".sql");
				list.addAll(CommandCreateDatabase.loadList(inputStream));
			}

			responseMessage = CommandCreateDatabase.executeAndDelete(list);
		} catch (Exception e) {
			e.printStackTrace();
			responseMessage = ResponseMessage.createMessageNotCompleted(getErrorInstallMessage() + e.getMessage());
			return;
		}

		// Only a result equal to a fresh OK message is rewritten; any other outcome is returned
		// unchanged.
		if (responseMessage.equals(ResponseMessage.createOkMessage())) {
			responseMessage = ResponseMessage.createMessageCompleted(getOkInstallMessage());
		}
	}

	protected String getErrorInstallMessage() {
		return "";
	}

	protected String getOkInstallMessage() {
		return "";
	}

	@Override
	public String getLabel() {
		return "";
	}

	@Override
	public String getSlowTitle() {
		return "";
	}

	@Override
	public String getSlowText() {
		return "";
	}

	@Override
	public boolean isAdmin() {
		return true;
	}

	@Override
	public boolean isBackupDbBefore() {
		return false;
	}

}
