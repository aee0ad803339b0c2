/*
 * Builds the system dashboard. addToDashboard collects actions from the stored filters and
 * document types, then adds the favorites-all and settings entries. It then either lets a custom
 * command render them or creates buttons through ControlSystemButtons, which calls back into
 * addButton for placement. addButton places buttons in one column or in a grid whose column count
 * depends on screen density, using the counter and the table and row containers as state shared by
 * the calls within one addToDashboard run.
 */
package com.vs.android.system;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.vs.android.ActivityDocumentList;
import com.vs.android.ActivitySettings;
import com.vs.android.ActivitySystem;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.custom.ControlCustomFactoryView;
import com.vs.android.data.DocumentType;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.cbpda.entity.CbpdaFilter;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Control ActivitySystem, handle specifics on screen and controls
 */
public class ControlSystemDashboard {
	
	/**
	 * Both lists are kept as given; either may be null, in which case the matching add method
	 * skips it.
	 */
	private final List<CbpdaFilter> listFilter;
	private final List<DocumentType> listDocumentType;
	/**
	 * Counts the buttons already placed in the grid and decides when a new row starts; it is reset
	 * at the start of each addToDashboard.
	 */
	private int current = 0;
	/**
	 * Grid container, created lazily by the first grid button and cleared, together with the row,
	 * at the end of addToDashboard.
	 */
	private LinearLayout tableLayout = null;
	private LinearLayout tableRow = null;	
	
	// ================================================
	// CONSTRUCTOR
	// ================================================
	
	public ControlSystemDashboard(List<CbpdaFilter> listCbpdaFilter, List<DocumentType> listDocumentType) {
		this.listFilter = listCbpdaFilter;
		this.listDocumentType = listDocumentType;
	}
	
	public void addToDashboard (final ActivitySystem activitySystem) {
		
		this.current = 0;
    		    	
    	LinearLayout linearlayoutData = activitySystem.findLinearLayout(R.id.LinearLayoutData);
    	
    	// The order of the calls below is the order of the buttons: filters, document types,
    	// favorites per type, all favorites, then settings.
    	List<SystemAction> listSystemAction = ControlObjects.createListGeneric();
    	
    	// FILTERS
    	ControlSystemButtons.addActionsFilters(activitySystem, listSystemAction, listFilter);

    	// DOCUMENTS
    	ControlSystemButtons.addActionsDocuments(activitySystem, listSystemAction, listDocumentType);
    	
        // DOCUMENTS FAVORITES
    	ControlSystemButtons.addActionsDocumentsFavorites(activitySystem, listSystemAction, listDocumentType);      
    	addActionsDocumentsFavoritesAll(activitySystem, listSystemAction);
    	
    	// SETTINGS, for erp version only for admin
        
    	addActionsSettingsAndCheck(activitySystem, listSystemAction);
    	
    	// CreateButtons
    	
        // Handle button handle or passing to default handling
        CommandCustom commandcustom = ControlCustomInstance.getInstance();
        if (commandcustom != null) {
            // The custom command returns true when it has rendered the actions itself. False falls
            // back to the default buttons, as does having no custom command.
            if (!commandcustom.handleSystemActions(activitySystem, listSystemAction, linearlayoutData, getButtonSystemSize())) {
        		addButtonsForSystemAction(activitySystem, linearlayoutData, listSystemAction);
            }
        } else {
        	addButtonsForSystemAction(activitySystem, linearlayoutData, listSystemAction);
        }
        
    	// Clearing the containers makes the next run build a fresh grid instead of appending rows
    	// to the old one.
    	tableLayout = null;
    	tableRow = null;
	}

	/**
	 * Add all buttons for actions
	 * @param activitySystem 
	 * @param listSystemAction 
	 * @param linearlayoutData 
	 */
	public void addButtonsForSystemAction (ActivitySystem activitySystem, LinearLayout linearlayoutData, List<SystemAction> listSystemAction) {

    	ControlSystemButtons.addButtonForActions(activitySystem, listSystemAction, getButtonSystemSize(), linearlayoutData, this);
        // Custom ERP buttons come after the action buttons and receive this dashboard instance
        // while its grid state is still live.
        if (ControlCustomFactory.getInstance().isErp()) {
            addCustomButtons(activitySystem, linearlayoutData);
        }
	}

    // ================================================
    // ACTIONS ADDITIONAL
    // ================================================
    
    public void addActionsSettingsAndCheck(final ActivitySystem activitySystem, List<SystemAction> listSystemAction) {
        
        // ERP builds add settings only for an admin user; other builds follow the showSettings
        // switch.
        if (ControlCustomFactory.getInstance().isErp()) {
            if (!ControlSettingsUser.isAdmin(activitySystem)) {
                return;
            }
            addActionsSettings(activitySystem, listSystemAction);
        } else {
            if (ControlCustomFactory.getInstance().showSettings()) {
                addActionsSettings(activitySystem, listSystemAction);
            }                
        }
    }

    // SETTINGS
    public void addActionsSettings(final ActivitySystem activity, List<SystemAction> listSystemAction) {
        // Settings
        SystemAction systemaction = new AbstractSystemAction() {
            
            @Override
            public String getName() {
                return ConstText.ПОДЕШАВАЊА;
            }

            @Override
            public void executeIt() {
                activity.start(activity, ActivitySettings.class);
            }

            @Override
            public String getNameOriginal() {
                // A fixed original name is used for button creation, while the visible text comes
                // from the translated constant; the action keeps the UNKNOWN kind.
                return "podesavanja";
            }

        };

        listSystemAction.add(systemaction);            
    }

    // FAVORITES ALL
    public void addActionsDocumentsFavoritesAll(final ActivitySystem activity, List<SystemAction> listSystemAction) {
        // The app config switch alone decides; this entry needs no document types.
        if (!ControlConfigApps.isShowFavoritesAll()) {
            return;
        }
        
        SystemAction systemaction = new AbstractSystemAction () {
            
            @Override
            public String getName() {
                return ConstText.ОМИЉЕНИ;
            }

            @Override
            public void executeIt() {
                // Opens ActivityDocumentList with a bundle built for all favorites rather than for
                // one type.
                showDocumentsFavoritesAll(activity);
            }
            
            @Override
            public String getNameOriginal() {
                return "Favorites";
            }

        };
        
        listSystemAction.add(systemaction);
    }    
    
    // ====================================
    // ADD BUTTOM
    // ====================================
    
	/**
	 * KEY PART
	 * ONE COLUMN OR MATRIX OF BUTTONS
	 * NUMBER OF COLUMNS DEPENDS ON DENSITY (LDPI OR OTHER)
	 * ACTIONS WITHOUT ICON ARE ADDED OUTSIDE THE MATRIX
	 * @param activity
	 */
    public void addButton (final Button button, final ViewGroup viewGroup, final ActivitySystem activity) {

        // RECTANGULAR LAYOUT

        if (getMenuColumnsNo(activity) == 1) {
            // MATRIX 1X
            addButtonToView(viewGroup, button);
            // With one column, every button goes straight into the view group and the grid counter
            // is not touched.
            return;
        }
        
        // When the config hides icons, a button whose text is listed as having no icon skips the
        // grid. That text is the translated name set by addButtonForActions.
        if (ControlConfigApps.isSystemWithoutIcons()) {
            String action = button.getText().toString();
            if (ControlConfigApps.isActionWithoutIcon(action)) {
                addButtonToView(viewGroup, button);
                return;
            }
        }

        // MATRIX LAYOUT
        // FIRST LINE
        if (tableLayout == null) {
            // The grid is added to the view group where the first grid button arrives, so buttons
            // added directly before it appear above the grid and later direct ones appear below
            // it.
            tableLayout = ControlAndroidComponents.createLinearLayoutSystem(activity);
            addButtonToView(viewGroup, tableLayout);
        }
        
        // CREATE NEW ROW EVERY SPECIFIC NUMBER OF BUTTONS
        if ((this.current % getMenuColumnsNo(activity)) == 0) {
            // Example with three columns: counts 0 and 3 start rows, so buttons one to three fill
            // the first row and the fourth starts the second. The column count must not be zero,
            // since the modulo would then throw ArithmeticException.
            tableRow = ControlAndroidComponents.createLinearRowSystem(activity);
            
            if (ControlConfigApps.isCenterSystemRow()) {
                tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            
            addButtonToView(tableLayout, tableRow);
        }
        
        // BUTTON
        current++;
        // The counter grows before the add and only for grid buttons, so buttons added directly do
        // not shift the row breaks.
        addButtonToView(tableRow, button);
    }

    private void addButtonToView(ViewGroup viewGroup, View view) {
        // A null group or view is skipped without error, which covers a missing data layout from
        // findLinearLayout.
        if (viewGroup != null && view != null) {
            viewGroup.addView(view);
        }
    }

	private int getMenuColumnsNo (ActivitySystem activity) {
		if (activity.getControlOblaZaActivityData().isLdpi()) {
			return ControlCustomFactory.getInstance().getMenuColumnsNoLdpi();
		} else {
			return ControlCustomFactory.getInstance().getMenuColumnsNo();
		}
	}   
	
	private void addCustomButtons (ActivitySystem activitySystem, LinearLayout linearlayoutData) {
		ControlCustomFactoryView.getInstance().addCustomButtons(activitySystem, this, linearlayoutData);
	}    
	   
    // ====================================
    // ADD OTHER
    // ====================================
	
	public void addButtonTestBarCode (ViewGroup linearLayoutData, ActivitySystem activity) {
		final ActivitySystem activitySystem = activity;

		// The test button bypasses addButton and the grid and lands directly at the end of the
		// given group, with an empty original name.
		Button button = ControlAndroidComponents.createButtonSystemMain(activity, "", getButtonSystemSize());
		button.setText(ConstTextPartSpecific.BARCODE_ОЧИТАЈ_БАР_КОД);

		View.OnClickListener onClickListener = new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 
				testBarCode(activitySystem);
			} 
		};	

		button.setOnClickListener(onClickListener);
		linearLayoutData.addView(button);
	}
		
	// ====================================
	// HANDLE REQUESTS
	// ====================================
	
	// --------------------------------------------------------
	// ActivityDocumentList for favorites
	private void showDocumentsFavoritesAll (ActivitySystem activitySystem) {
		activitySystem.start(activitySystem, ActivityDocumentList.class, ControlDocumentBundle.creatBundleShowDocumentFavoritesAll());
	}
		
	// --------------------------------------------------------
	// BARCODE
	private void testBarCode (ActivitySystem activity) {
		// initiateScan starts the scanner for a result under IntentIntegrator.REQUEST_CODE, the
		// request code that ControlBarcode.handleBarcodeResult checks.
		IntentIntegrator.initiateScan(activity);
	}	

	// ====================================
	// OTHER
	// ====================================

	public Integer getButtonSystemSize () {
		// The same fixed size is passed to default button creation, to the test button and to the
		// custom command's handleSystemActions.
		return 70;
	}
}
