/*
 * Base for commands: holds the activity a command runs against and the ResponseMessage it
 * produces, and reads the server URL and phone user id from that activity's settings.
 */
package com.vs.android.commands;

import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.params.CommandParam;
import com.vs.android.prefs.ControlSettingsServer;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.server.common.util.ResponseMessage;

import java.util.List;

public abstract class AbstractCommand implements Command {
	private static final long serialVersionUID = 1L;

	/**
	 * Must be set through setOblaZaDbActivity before getUrlBase or getUserIdForPhone is called,
	 * since both dereference it.
	 */
	protected ActivityOblaZaCommonCore oblazaDbActivity;
	protected ResponseMessage responseMessage;

	@Override
	public final ActivityOblaZaCommonCore getOblaZaDbActivity() {
		return oblazaDbActivity;
	}

	@Override
	public final void setOblaZaDbActivity(ActivityOblaZaCommonCore oblazaDbActivity) {
		this.oblazaDbActivity = oblazaDbActivity;
	}

	@Override
	public final ResponseMessage getResponseMessage() {
		return this.responseMessage;
	}

	@Override
	public final String getUrlBase() {
		// Updateable builds read the public base URL through the activity itself; the others read
		// the base URL through the wrapped OblaZa activity.
		if (ControlCustomFactory.getInstance().isUpdateable()) {
			return ControlSettingsServer.getUrlPublicBase(oblazaDbActivity);
		} else {
			return ControlSettingsServer.getUrlBase(oblazaDbActivity.getOblaZaActivity());
		}
	}

	@Override
	public final Long getUserIdForPhone() {
		return ControlSettingsUser.getUserIdForPhone(oblazaDbActivity.getOblaZaActivity());
	}

	@Override
	public List<CommandParam> getListCommandParam() {
		return null;
	}

}
