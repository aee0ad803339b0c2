/*
 * Creates and refreshes the dialogs a document screen shows by integer id, and builds the actions
 * dialog. execute builds a dialog for one of seven ids. executePrepare then updates it before
 * display, taking messages from two static fields and rebuilding the action buttons. messageError
 * and messageCustom are shared by all callers, so a caller sets them before showing the matching
 * dialog. The actions dialog lists the screen's custom menu actions, then optionally a home button
 * and one shortcut per shown document type, two buttons per table row, and each button runs its
 * action and then dismisses the dialog.
 */
package com.vs.android.documents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentType;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.MenuAction;
import com.vs.android.system.ControlDocumentShortcuts;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.android.core.controls.ControlDialog;
import com.oblaza.android.util.ControlTextSize;

import java.util.List;

public class ControlDocumentDialogs {
	
	
	/**
	 * Dialog ids accepted by execute and executePrepare. Any other id makes execute return null
	 * and executePrepare do nothing.
	 */
	public static final int ACTION_DIALOG_ERROR = 5;
	public static final int DIALOG_LIST_ACTIONS = 4;
	public static final int DIALOG_CUSTOM_FINNISH = 3;
	public static final int SAVE_DIALOG_ERROR = 1;
	public static final int SAVE_DIALOG_OK = 0;
	public static final int DIALOG_NO_DOCUMENT = 2;
	public static final int DIALOG_CUSTOM = 6;

	/**
	 * Static and shared by every caller: set it through its setter before showing
	 * ACTION_DIALOG_ERROR or SAVE_DIALOG_ERROR, and set messageCustom before either custom dialog.
	 */
	private static String messageError;
	private static String messageCustom = "";

	public static String getMessageCustom() {
		return messageCustom;
	}

	public static void setMessageCustom(String messageCustom) {
		ControlDocumentDialogs.messageCustom = messageCustom;
	}

	public static Dialog execute(Activity activity,int id) {

		Dialog dialog=null;
		
		switch (id) {
		case SAVE_DIALOG_OK:
			dialog = createDialogOk(activity);
			break;
			
		case SAVE_DIALOG_ERROR:
			dialog = createDialogError(activity);
			break;
			
		case ACTION_DIALOG_ERROR:
			dialog = createDialogActionError(activity);
			break;	
			
		case DIALOG_LIST_ACTIONS:	
			// The list dialog starts with an empty layout. Its title and buttons are filled in by
			// prepareDialogActions during executePrepare.
			AlertDialog.Builder builder = new VsAlertDialog.Builder(activity, true);
			builder.setView(LayoutInflater.from(activity).inflate(R.layout.layout_dialog_list, null));
			dialog = builder.create();
			break;	
			
		case DIALOG_CUSTOM:	
			dialog = createDialogCustomNoFinnish(activity);
			break;	
			
		case DIALOG_CUSTOM_FINNISH:	
			dialog = createDialogCustomFinnish(activity);
			break;	
			
		case DIALOG_NO_DOCUMENT:	
			dialog = createDialogNoDocument(activity);
			break;	
			
		}
		
		return dialog;
	}

	private static Dialog createDialogError(Activity activity) {
		// Created with a fixed save-error text. executePrepare puts messageError in its place when
		// messageError is set.
		Dialog dialog = ControlDialog.createDialogOk(activity,ConstTextPartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ,ConstText.У_РЕДУ,false);
		return dialog;
	}
	
	private static Dialog createDialogActionError(Activity activity) {
		// Takes messageError as it stands at creation. A later executePrepare refreshes it only if
		// messageError is not null.
		Dialog dialog = ControlDialog.createDialogOk(activity,messageError,ConstText.У_РЕДУ,false);
		return dialog;
	}

	private static Dialog createDialogCustomFinnish(Activity activity) {
		Dialog dialog = ControlDialog.createDialogOk(activity,messageCustom,ConstText.У_РЕДУ,true);
		return dialog;
	}
	
	private static Dialog createDialogCustomNoFinnish(Activity activity) {
		// Does not finish the activity, unlike the FINNISH variant. executePrepare refreshes
		// DIALOG_CUSTOM with the current messageCustom.
		Dialog dialog = ControlDialog.createDialogOk(activity,messageCustom,ConstText.У_РЕДУ,false);
		return dialog;
	}
	
	private static Dialog createDialogNoDocument(Activity activity) {
		// Passes true, the same flag the custom finishing dialog uses, unlike the save and error
		// dialogs.
		Dialog dialog = ControlDialog.createDialogOk(activity,ConstText.НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ,ConstText.У_РЕДУ,true);
		
		return dialog;
	}
	
	private static Dialog createDialogOk(Activity activity) {
		Dialog dialog = ControlDialog.createDialogOk(activity,ConstText.ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ,ConstText.У_РЕДУ,false);
		return dialog;
	}

	/**
	 * Casts to AlertDialog for the message ids, so the dialog passed must be the one execute built
	 * for the same id. A null message leaves the text from creation in place.
	 */
	public static void executePrepare(OblaZaActivityDocument parent,Dialog dialog, int id) {

		
		switch (id) {
		case SAVE_DIALOG_OK:
			break;
			
		case SAVE_DIALOG_ERROR:
			if(messageError!=null){
			   AlertDialog alertDialog = (AlertDialog)dialog;
			   alertDialog.setMessage(messageError);
			}
			break;
			
		case ACTION_DIALOG_ERROR:
			if(messageError!=null){
			   AlertDialog alertDialog = (AlertDialog)dialog;
			   alertDialog.setMessage(messageError);
			}
			break;	
			
		case DIALOG_LIST_ACTIONS:	
			
			prepareDialogActions(dialog,parent);
			break;	
			
			
		case DIALOG_CUSTOM:	
			if(messageCustom!=null){
				   AlertDialog alertDialog = (AlertDialog)dialog;
				   alertDialog.setMessage(messageCustom);
				}
			break;	
			
		case DIALOG_CUSTOM_FINNISH:	
			
			if(messageCustom!=null){
				   AlertDialog alertDialog = (AlertDialog)dialog;
				   alertDialog.setMessage(messageCustom);
				}
			break;	
			
		case DIALOG_NO_DOCUMENT:	
			break;
			
		}
	}

	private static void prepareDialogActions(final Dialog dialog,final OblaZaActivityDocument activityDocument) {
		
		// Rebuilt on every prepare: the container is cleared and a new table is added, so buttons
		// from an earlier showing do not pile up.
		List<MenuAction> listMenuAction = activityDocument.getControlMenuCustom().getListMenuAction();
				
		TextView textViewTitle = (TextView)dialog.findViewById(R.id.TextViewRoutesTitle);
	    textViewTitle.setText(ConstText.ЈОШ_АКЦИЈА);
	    
	    LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.LinearLayoutDialogData);
	    linearLayout.removeAllViews();
	    
	    TableLayout tableLayout=ControlAndroidComponents.createTableLayoutSystem(activityDocument.getOblaZaActivity());                      
		linearLayout.addView(tableLayout);

		// i counts buttons across all sections, and addLayout starts a new row at every even i,
		// which gives two buttons per row. Example: three menu actions, then home, then one
		// shortcut give the rows [a0,a1], [a2,home] and [s0].
		int i  = 0;
		TableRow tableRow=null;		
		if(listMenuAction!=null && listMenuAction.size()>0){
			
			for (MenuAction menuAction : listMenuAction) {
				
				Button button = createButtonForMenu(dialog,activityDocument,menuAction);	
							
				tableRow = addLayout(activityDocument,tableLayout,i, tableRow);		
			    i++;
				
				tableRow.addView(button);
			}
						
		}	
		
		// The home button and the document shortcuts appear only when the navigation-in-bar
		// setting is on. Home uses the icon named "icon".
		if(ControlConfigApps.isShowNavigationInBar()){
		   tableRow = addLayout(activityDocument,tableLayout,i, tableRow);		
		   i++;
		   final Button button = createButtonDocumentShortcut(activityDocument,"icon", ConstText.POČETNA);		   					   	                 
           button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {	   	
	   			 	    
	   			ControlDocumentShortcuts.showSystem(activityDocument);
	   			dialog.dismiss();						
			}
           });
           	  
           tableRow.addView(button);
				
			/* shortcut dokumenata */
			DocumentData documentData = activityDocument.getDocumentData();
			if(documentData!=null){
			   List<DocumentType> listDocumentType = documentData.getListDocumentType();
			   if(listDocumentType!=null){
			      for (DocumentType documentType : listDocumentType) {
				     // Only document types flagged to show get a shortcut. The untranslated label
				     // is passed as the icon name and the translated one becomes the button text.
				     if(documentType.isShow()){
				        tableRow = addLayout(activityDocument,tableLayout,i, tableRow);		
				        String label = documentType.getLabelTranslated();
				        
					    Button buttonAdd = createButtonDocumentShortcut(activityDocument,documentType.getLabel(),label);
					           
					    addButtonDocumentsToBar(dialog, activityDocument, buttonAdd, documentType.getLabelTranslated(),documentType.getId(),false,
					    		documentType.getService(),documentType.isServicelist(),documentType.getInitdata());
					           
						tableRow.addView(buttonAdd);
				        i++;
				     }
			      }				   
			   }
			}		
		}

	}

	public static void addButtonDocumentsToBar(final Dialog dialog, final OblaZaActivityDocument activityDocument, final Button buttonAdd,final String labelTranslated,final Long documnetId,final boolean isFavorites,final String service,final boolean serviceForList,final String initData) {
		           buttonAdd.setOnClickListener(new OnClickListener() {
									
			 		 		 @Override
			 		 		 public void onClick(View v) {
		                         // Opens the given document type with its favorites flag, service,
		                         // list flag and init data, then closes the dialog.
		                         ControlDocumentShortcuts.showDocuments(activityDocument, documnetId, isFavorites,service,serviceForList,true,initData);	
		                         dialog.dismiss();
			 		 		 }
					});
	}
	
	/**
	 * On an even i it returns a new row, centered when the config asks for it and already added to
	 * the table. Otherwise it returns the row passed in. The first call must come with an even i,
	 * or the row returned would be null; i starts at 0, which meets this.
	 */
	private static TableRow addLayout(OblaZaActivityDocument parent,TableLayout tableLayout, int i, TableRow tableRow) {
		if(i%2==0){
			tableRow=ControlAndroidComponents.createTableRowSystem(parent.getOblaZaActivity());
			
			if(ControlConfigApps.isCenterSystemRow()){
				   tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
			}
			
			tableLayout.addView(tableRow);
		}
		return tableRow;
	}

	private static Button createButtonForMenu(final Dialog dialog,OblaZaActivityDocument parent,final MenuAction menuAction) {
		String title = menuAction.getTitle();
		Button button = createButtonAction(parent,title);	
		
        button.setOnClickListener(new OnClickListener() {
			
			 @Override
			 public void onClick(View v) {	   	
 			     // The menu action runs first, and then the dialog is dismissed.
 			     menuAction.execute();
 			     dialog.dismiss();	
			 }
		});
		return button;
	}

	private static Button createButtonDocumentShortcut(OblaZaActivityDocument parent,
			String iconName, String title) {
		Button button = ControlAndroidComponents.createButton(parent);		
		ControlIcons.addIconTop(parent.getOblaZaActivity(), button,iconName,null);				
		// Both button factories use text size 14. The action variant passes its title to the icon
		// helper, and the shortcut variant passes an explicit icon name.
		ControlTextSize.setCommonTextSize(button.getPaint(), 14, parent.getOblaZaActivity());
		button.setText(title);
		
		return button;
	}

	private static Button createButtonAction(OblaZaActivityDocument parent,
			String title) {
		Button button = ControlAndroidComponents.createButton(parent);		
		ControlIcons.addIconTopAction(parent.getOblaZaActivity(), button,title);		
		ControlTextSize.setCommonTextSize(button.getPaint(), 14, parent.getOblaZaActivity());
		button.setText(title);
		return button;
	}

	public static void setMessageError(String messageError) {
		ControlDocumentDialogs.messageError = messageError;
	}

	public static String getMessageError() {
		return messageError;
	}
}
