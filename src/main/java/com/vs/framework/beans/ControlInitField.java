package com.vs.framework.beans;

import com.vs.framework.ControlCastList;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class ControlInitField {

	/**
	 * @param <T>
	 * @param list
	 * @param callers
	 * @param columnEnum column in same entity in which we initialize EntityAccess
	 * @param class1 for cast
	 */
	public static <T extends Entity> void initFieldString(final List<EntityAccess<T, ? extends Object>> list,
			final List<Class<? extends Entity>> callers, final DatabaseColumnEnum columnEnum,
			final Class<T> class1) {
		// A column the callers may not see is skipped silently, so the list is shorter and later
		// column indexes shift.
		if (!ControlCheckAccess.isValid(callers, class1, columnEnum)) {
			return;
		}
		final EntityAccessString<T> eas = new EntityAccessString<T>(columnEnum);
		// The add goes into the caller's list through the unchecked cast.
		ControlCastList.toInterfaceList(list).add(eas);
	}

	/**
	 * @param <T>
	 * @param list
	 * @param callers
	 * @param columnEnum column in same entity in which we initialize EntityAccess
	 * @param class1 for cast
	 */
	public static <T extends Entity> void initFieldLong(final List<EntityAccess<T, ? extends Object>> list,
			final List<Class<? extends Entity>> callers, final DatabaseColumnEnum columnEnum, final Class<T> class1) {
		// Same rule as for string columns: rejected columns are left out without error.
		if (!ControlCheckAccess.isValid(callers, class1, columnEnum)) {
			return;
		}
		final EntityAccessLong<T> eal = new EntityAccessLong<T>(columnEnum);
		ControlCastList.toInterfaceList(list).add(eal);
	}

}
