/*
 * Registers field accessors for CbpdaCodebook's own columns only. Each call hands the caller's
 * entityAccessList and entityList to ControlInitField together with one column and the entity
 * class. Unlike the other initializers in this package, it follows no related entity, so it has no
 * guards and builds no inner lists.
 */
package com.vs.cbpda.entityaccess;

import com.vs.cbpda.entity.CbpdaCodebook;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbpdaCodebook {

	/**
	 * entityList is not checked here and is only passed on to ControlInitField. Whatever is added
	 * to entityAccessList comes from those calls alone.
	 */
	public static void initEntityAccess(List<EntityAccess<CbpdaCodebook, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// The calls are in alphabetical column order: CODE, then COL1, COL10 to COL19, COL2,
		// COL20, COL3 to COL9.
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR, CbpdaCodebook.class);
		// ID is registered as a long. There are 26 calls in total: 24 string columns plus ID and
		// TYPEID as longs.
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID, CbpdaCodebook.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME, CbpdaCodebook.class);
		// TYPEID is registered as a plain long value, not as a link to another entity. Nothing
		// here lets a caller reach the type's own columns through the codebook.
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID, CbpdaCodebook.class);
		// VERSION is registered as a string, the same as in the other initializers of this
		// package.
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION, CbpdaCodebook.class);

	}

}
