/*
 * Starts the public-data update command only when the custom configuration allows updates and the
 * device has network.
 */
package com.vs.android.system;

import com.vs.android.commands.CommandUpdatePublicData;
import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.net.CheckNetworkAndroid;

public class ControlAppDataUpdate {
	
	/**
	 * Handle update data for mobile app
	 * Check network - if not, doesn't execute
	 * @param vslibactivity
	 */
    public static void updateData (OblaZaActivity vslibactivity) {

        ControlCustom controlcustomfactory = ControlCustomFactory.getInstance();
        if (!controlcustomfactory.isUpdateable()) {
        	return;
        }
        
        // Check network
		CheckNetworkAndroid checknetworkandroid = new CheckNetworkAndroid(vslibactivity);
		// A connection that is still being set up counts as active, so the command may start
		// before the link is usable.
		boolean isActive = checknetworkandroid.isConnectedOrConnecting();
		if (!isActive) {
			return;
		}
        
        // The command needs the activity set before execute, which here receives an empty generic
        // list.
        CommandUpdatePublicData command = new CommandUpdatePublicData();
        command.setOblaZaDbActivity(vslibactivity);
        command.execute(ControlObjects.createListGeneric());
    }
}
