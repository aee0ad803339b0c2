/*
 * Base layout for a repeating group of document items, where a subclass's init builds one child
 * component per item and reloadData refreshes them. When a master description is set, reloadData
 * first rebuilds the item rows from it and calls init again. It then walks the child components in
 * order, moving the item session's selected row to each position before that child reloads, so
 * each child reads its own row. Last, it writes a counter into textViewItemCount if a subclass has
 * set that view. reloadData relies on componentsItems and activityDocument, which initSame sets.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.data.ControlDocuments;
import com.vs.android.data.DocumentData;
import com.vs.android.data.ItemDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextErpOther;
import com.vs.android.util.Components;
import com.vs.android.view.data.IComponent;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;

public abstract class AbstractIncrItemsLayout extends LinearLayout implements IComponent  {

	/**
	 * Id of itemDesc; it keys both the Components container and the item session that
	 * reloadItemCount reads.
	 */
	protected long docItemType;

	protected ItemDesc itemDesc;
	/**
	 * When this is null, reloadData skips rebuilding and row selection and only reloads the
	 * existing children.
	 */
	private ItemDesc itemDescMaster;

	protected OblaZaActivityDocument activityDocument;
	
	protected Components componentsItems;
	protected TextView textViewItemCount;

	public AbstractIncrItemsLayout(Context context) {
		super(context);
	}

	public AbstractIncrItemsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Called again by reloadData after every rebuild of the rows, so implementations are run
	 * repeatedly on the same view.
	 */
	public abstract void init(final ItemDesc itemDesc, final ItemDesc itemDescMaster, final OblaZaActivityDocument activityDocument);

	public Components getComponentsItems() {
		return componentsItems;
	}
	
	@Override
	public void reloadData() {
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession;
		if (itemDescMaster != null) {

			// Rows are rebuilt before init so the components that init creates match the current
			// rows.
			ControlDocuments.initItems(activityDocument, itemDescMaster, itemDesc);
			init(itemDesc, itemDescMaster, activityDocument);

			pdaDocumentitemAppSession = activityDocument.getDocumentData().getPdaDocumentitemAppSession(itemDesc.getId());
		} else {
			pdaDocumentitemAppSession = null;
		}
		
		// index only advances when a session exists; without a master the children reload with
		// whatever row is already selected.
		int index = 0;
		for (final IComponent component : componentsItems.getListComponent()) {
			if (pdaDocumentitemAppSession != null) {
				// Selecting the row before the child reloads binds the child to it; for example
				// the third child reloads after selectEntity(2).
				pdaDocumentitemAppSession.selectEntity(index);
				index++;	
			}
			component.reloadData();
		}
		// After the loop the selected row is the last child's, so with three children the counter
		// shows 3 out of the row count.
		reloadItemCount(activityDocument);

	}
	
	/**
	 * Shows selected index plus one against the row count; with index 0 of 5 rows the text carries
	 * 1, then 5, then a period.
	 */
	protected void reloadItemCount(final OblaZaActivityDocument activityDocument) {
		final DocumentData documentData = activityDocument.getDocumentData();
		
		if (textViewItemCount != null) {
			final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
			final int selectedIndex = pdaDocumentitemAppSession.getSelectedIndex() + 1;
			final int rowCount = pdaDocumentitemAppSession.getRowCount();
			textViewItemCount.setText(ConstTextErpOther.СТАВКА + selectedIndex + ConstTextErpOther.ОД + rowCount + ".");
		}
	}

	protected void initSame(final OblaZaActivityDocument activityDocument, final ItemDesc itemDesc, final ItemDesc itemDescMaster) {
		this.activityDocument = activityDocument;
		this.itemDesc = itemDesc;
		this.itemDescMaster = itemDescMaster;
		docItemType = itemDesc.getId();
		// A new container on every call, so components from an earlier init are no longer listed.
		componentsItems = new Components(true, docItemType);
	}
	
}
