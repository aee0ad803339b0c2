/*
 * Copies values from an EntityAccessSource into the current entity of a session bean. It walks
 * every accessor in leaAll in order. A plain accessor takes one source value. All proxy accessors
 * sharing a join column take one value between them, which is parsed as an id.
 */
package com.vs.framework.beans;

import com.vs.common.util.ControlObjectsVs;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.EntityAccessSource;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.ControlExceptionCheck;

import java.util.Map;

public class ControlSetValue {

	public static final <EntityType extends Entity> void setValue(final EntityAccessSource source,
			final AbstractVsAppSessionBean<EntityType> asb) {
		Long l;
		EntityGetChild egc;
		/*
		 * index in source: one per simple column and one per distinct join column
		 */
		int indexSource = 0;
		/*
		 * index in leaAll
		 */
		int indexColumn = 0;

		final Map<DatabaseColumnEnum, DatabaseColumnEnum> mapColumn = ControlObjectsVs.createMapGenericNew(null, null);

		DatabaseColumnEnum columnEnum;
		// Example: leaAll [plain A, proxy on J, proxy on J, plain B] reads source indices 0, 1, 2.
		// indexColumn runs 0 to 3, matching leaAll positions for setValueAtCurrentForAll.
		for (EntityAccess<EntityType, ? extends Object> ea : asb.getLeaAll()) {
			if (ea.isProxy()) {
				columnEnum = ea.getJoinDatabaseColumnEnum();
				if (!mapColumn.containsKey(columnEnum)) {
					mapColumn.put(columnEnum, columnEnum);

					final String text = source.getValue(indexSource);
					egc = ControlGetEntityGetChild.getEntityGetChild((EntityAccessProxy) ea);
					final EntityType et1 = ea.getAppSessionBean().getEntityCurrent();
					final VsAppSessionBean vsasb = (VsAppSessionBean) egc.createAppSession();
					final Entity et2 = vsasb.createNew();
					try {
						// The text is parsed as an id and set on a new child entity, which egc
						// links to the current entity. Non-numeric text skips the link, but
						// indexSource still advances.
						l = Long.parseLong(text);
						et2.setId(l);
						egc.setValue(et1, et2);
					} catch (NumberFormatException e) {
						ControlExceptionCheck.check(e);
					}

					indexSource++;
				}
			} else {
				asb.setValueAtCurrentForAll(source.getValue(indexSource), indexColumn);

				indexSource++;
			}

			indexColumn++;
		}
	}

}
