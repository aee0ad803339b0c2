package com.vs.android.commands;

import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.params.CommandParam;
import com.vs.server.common.util.ResponseMessage;

import java.io.Serializable;
import java.util.List;

/**
 * A command run for an activity (slow, with a title and text), leaving its result in the
 * response message.
 */
public interface Command extends Serializable {

	void execute(List<CommandParam> listCommandParam);

	ActivityOblaZaCommonCore getOblaZaDbActivity();

	void setOblaZaDbActivity(ActivityOblaZaCommonCore oblazaDbActivity);

	ResponseMessage getResponseMessage();

	String getUrlBase();

	Long getUserIdForPhone();

	List<CommandParam> getListCommandParam();

	String getLabel();

	String getSlowTitle();

	String getSlowText();

	boolean isAdmin();

	boolean isBackupDbBefore();
}
