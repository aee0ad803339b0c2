/*
 * A button whose label comes from a document field. When tapped, it looks up the document item
 * named by that label and runs the action the item describes. init styles the button, zeroes its
 * margins and padding, and installs the click listener; reloadData sets the label.
 * executeActionItem, which is also public and static, dispatches on the item's col3. "document"
 * opens ActivityDocument for the document id in col4 with the service named in col1. "activity"
 * starts the class com.vs.android. plus col1. "link" opens col1 as a URL.
 */
package com.vs.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vs.android.ActivityDocument;
import com.vs.android.data.FieldDesc;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextErpOther;
import com.vs.android.util.Components;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.library.util.ControlConvert;

public class IncrItemAction extends Button implements IComponent {
		
	private OblaZaActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;
	
	public IncrItemAction(Context context) {
		super(context);
	}

	public IncrItemAction(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrItemAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(final OblaZaActivityDocument activityDocument, FieldDesc fieldDesc, Components components, final boolean edit){
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		
		ControlCss.format(activityDocument.getOblaZaActivity(), this, fieldDesc.getStyle());

		ControlCss.formatTextViewButton(this);
		
		//custom margins
		ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
		// Existing LinearLayout params keep their size and only lose their margins.
		if(layoutParams instanceof LinearLayout.LayoutParams){
			((LinearLayout.LayoutParams)layoutParams).setMargins(0, 0, 0, 0);
		}
		
		// With no params yet, full-width, wrap-content LinearLayout params with zero margins are
		// created.
		if(layoutParams==null){
			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			((LinearLayout.LayoutParams)layoutParams).setMargins(0, 0, 0, 0);
		}
		this.setLayoutParams(layoutParams);
		this.setPadding(0, 0, 0, 0);

		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramAnonView) {
				// The current label is the lookup key, so the button must show a loaded value; a
				// label with no matching item yields null and the error toast.
				final String nameItem = String.valueOf(getText());
				final Activity activity = activityDocument.getOblaZaActivity();
				final PdaDocumentitem documentitem = activityDocument.getPdaDocumentitem(fieldDesc, components, nameItem);
				executeActionItem(activityDocument, activity, documentitem);
			}
		});
	}
	
	@Override
	public void reloadData() {
		final String data = activityDocument.getData(fieldDesc, components);
		setText(data);
	}

	private static void startActivity(OblaZaActivityDocument activityDocument, PdaDocumentitem documentitem) {
		try {
			// For example, col1 "ActivityX" resolves to "com.vs.android.ActivityX"; a class that
			// cannot be found is only logged and nothing starts.
			Class<?> innerclass = Class.forName("com.vs.android."+documentitem.getCol1());
			activityDocument.start(activityDocument.getOblaZaActivity(), (Class<? extends Activity>) innerclass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public static void executeActionItem(final OblaZaActivityDocument activityDocument, final Activity activity, final PdaDocumentitem documentitem){
		// With no item there is nothing to run, so the user gets an error toast instead.
		if(documentitem==null){
			Toast.makeText(activity, ConstTextErpOther.ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ, Toast.LENGTH_LONG).show();
		}else{
			final String col1 = documentitem.getCol1();
			final String col3 = documentitem.getCol3();
			
			if("document".equals(col3)){
				// The target document opens as a single, non-editable document.
				boolean isMultiple  = false;
				boolean editable  = false;
				Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(ControlConvert.toLong(documentitem.getCol4()), isMultiple, editable);
				
				// The service named in col1 is attached to the bundle, with the service-action
				// flag off.
				final boolean serviceAction  = false;
				ControlDocumentBundle.addServiceToBundle(bundle, col1, serviceAction);
				
				activityDocument.start(activity, ActivityDocument.class, bundle);
			}else if("activity".equals(col3)){
				startActivity(activityDocument, documentitem);
			}else if("link".equals(col3)){
				ControlAndroidComponents.openUrl(activityDocument, col1);
			}
		}
	}
}
