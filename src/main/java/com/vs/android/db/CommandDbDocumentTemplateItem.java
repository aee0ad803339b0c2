/*
 * Loads document template items from the local database and hangs them on their parent templates.
 * Each loadItems variant queries items whose DID column equals the template id, sets every loaded
 * item's back-reference to that template, then stores the list on the template. The list variant
 * fetches and initialises the item session bean once and reuses it for all templates.
 * getDocumentItem uses the same bean for a single lookup by id.
 */
package com.vs.android.db;

import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DID;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_NO;

import com.vs.cbpda.appbeans.CbPdaDocumentTemplateitemAppSessionBean;
import com.vs.cbpda.appbeans.ControlCbPdaDocumentTemplateitemAppSession;
import com.vs.cbpda.entity.CbPdaDocumentTemplate;
import com.vs.cbpda.entity.CbPdaDocumentTemplateitem;
import com.vs.framework.enums.database.DatabaseColumnEnum;

import java.util.List;

public class CommandDbDocumentTemplateItem {
	
    /**
     * Also restricts on DITID equal to itemId, so only items under that parent item are attached;
     * entity has no null guard here, so a null template fails on getId().
     */
    public static void loadItems(OblaZaDbHelper helper, CbPdaDocumentTemplateitemAppSessionBean bean, CbPdaDocumentTemplate entity, Long itemId) {
        List<CbPdaDocumentTemplateitem> listFilterValue = CommandDbCommon.getListEntity(bean, helper, CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DID, entity.getId(), DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DITID, itemId, CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_NO.getColumnName());
        for (CbPdaDocumentTemplateitem child : listFilterValue) {
        	child.setPdaDocument(entity);        	
		}
        // The new list replaces whatever list the template held before, even when the query finds
        // nothing.
        entity.setPdaDocumentitemList(listFilterValue);
	}
	
	static void loadItems(OblaZaDbHelper helper, CbPdaDocumentTemplateitemAppSessionBean bean, CbPdaDocumentTemplate entity) {
		// A null template is skipped silently, which lets the list variant pass lists containing
		// nulls.
		if(entity == null)
			return;
		final List<CbPdaDocumentTemplateitem> listFilterValue = CommandDbCommon.getListEntity(bean, helper, CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DID, entity.getId(), CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_NO.getColumnName());
		for (final CbPdaDocumentTemplateitem child : listFilterValue) {
			child.setPdaDocument(entity);
		}
		entity.setPdaDocumentitemList(listFilterValue);
	}

	/**
	 * When enableGetChild is false the templates are returned to the caller untouched, with no
	 * query made.
	 */
	static void loadItems(OblaZaDbHelper helper, boolean enableGetChild, List<CbPdaDocumentTemplate> list) {
		if(enableGetChild) {
			CbPdaDocumentTemplateitemAppSessionBean bean = ControlCbPdaDocumentTemplateitemAppSession.getPdaDocumentitemAppSession();
			// initLists(false) runs once here, before the loop, not once per template.
			bean.initLists(false);
			for (final CbPdaDocumentTemplate child : list) {
				loadItems(helper, bean, child);
			}	
		}
	}
    
    /**
     * Returns whatever the lookup by primary key gives back, as an item.
     */
    public static CbPdaDocumentTemplateitem getDocumentItem(final OblaZaDbHelper helper, final Long id) {
    	final CbPdaDocumentTemplateitemAppSessionBean bean = ControlCbPdaDocumentTemplateitemAppSession.getPdaDocumentitemAppSession();
    	bean.initLists(false);
		return CommandDbCommon.getEntity(bean, helper, id);
	}
}
