/*
 * Fills the system screen's promo and footer areas in a fixed order: show the bottom layout for
 * non-ERP builds, let the custom complex control render into the promo place, then set up the
 * footer with any custom promo and view. initFooterAll takes only the common activity type, so it
 * can also run apart from initAll.
 */
package com.vs.android.system;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.vs.android.ActivitySystem;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.custom.ControlCustomComplex;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlFooter;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;

/**
 * Promo part
 *
 */
public class ControlFooterPromo {

	public static void initAll (ActivitySystem activitySystem) {

		// FOOTER
		
		if (!ControlCustomFactory.getInstance().isErp()) {
			LinearLayout linearlayout = activitySystem.findLinearLayout(R.id.LinearLayoutSystemBottom);
			if (linearlayout != null) {
				linearlayout.setVisibility(View.VISIBLE);
			}
		}
		
		// ADD SPECIFIC PROMO
		
		initPromoSpecific(activitySystem);

		// PROMO FOOTER
		
		initFooterAll(activitySystem);
	}
	
	// ========================================
	// PRIVATE
	// ========================================

	/**
	 * SPECIFIC
	 * 
	 * Front page handled by the custom complex control, if any
	 * @param activitySystem
	 */
	private static void initPromoSpecific (ActivitySystem activitySystem) {
		
		// Exceptions from the complex control are printed and dropped, so the footer setup in
		// initAll still runs.
		try {
			// Specific
			ControlCustomComplex controlcustomcomplex = ControlCustomFactoryComplex.getInstance();
			
			// A null instance means there is no complex control, and a missing promo layout also
			// skips the front page.
			if (controlcustomcomplex != null) {
				LinearLayout linearlayout = activitySystem.findLinearLayout(R.id.LinearLayoutPromoPlace);
				if (linearlayout != null) {
					controlcustomcomplex.handleFrontPage(activitySystem, linearlayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Promo Footer
	 * @param activitySystem
	 */
	public static void initFooterAll (ActivityOblaZaCommon activitySystem) {
		// GENERAL
		
		ControlFooter.chooseFooterSystem(activitySystem);
		
		// VS
		
		ControlAddPromo.addPromo(activitySystem);
		
		// CUSTOM
		
		Activity activity = activitySystem.getOblaZaActivity();
		
		// Without a custom command, only the general footer and the promo call run. With one, its
		// promo is added before its custom view.
		CommandCustom commandcustom = ControlCustomInstance.getInstance();
		if (commandcustom != null) {
			
			// PROMO
			commandcustom.addPromoSystem(activitySystem);
			
			// ADITIONAL CUSTOM CONTROL VIEW
			LinearLayout linearlayoutSystem = activitySystem.findLinearLayout(R.id.LinearLayoutSystemCustomView);
			// The custom view container is passed even when findLinearLayout returns null, so the
			// custom command must cope with a null layout.
			commandcustom.addCustomView(linearlayoutSystem, activity);
		}	   		
	}
}
