/*
 * Fills a PagerAdapterCommon from a list of page commands. Each page is wrapped in a delegate that
 * forwards its title and view creation to the original command.
 */
package com.oblaza.android.core.custom;

import android.view.LayoutInflater;
import android.view.View;

import com.vs.android.core.ActivityExecuteActionCore;
import com.vs.android.layouts.common.CommandCreateAdapterItem;
import com.vs.android.layouts.common.PagerAdapterCommon;

import java.util.List;

class PagerAdapterSystemActions extends PagerAdapterCommon {

	public PagerAdapterSystemActions(final ActivityExecuteActionCore activityOblaZaCommonCore, final List<CommandCreateAdapterItem> listCommand) {
		super(activityOblaZaCommonCore);
		for (final CommandCreateAdapterItem commandCreateAdapterItem : listCommand) {
			// Each wrapper is added to the list inherited from PagerAdapterCommon in the given
			// order, so page positions follow listCommand. The loop variable is final so the
			// anonymous class can capture it.
			list.add(new CommandCreateAdapterItem() {
				@Override
				public String getTitle() {
					return commandCreateAdapterItem.getTitle();
				}

				@Override
				public View instantiateItem(final View container, final LayoutInflater layoutInflater) {
					return commandCreateAdapterItem.instantiateItem(container, layoutInflater);
				}

			});
		}
	}

}
