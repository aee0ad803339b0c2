package com.vs.common.csv;

import com.vs.framework.UnknownEntity;

/**
 * The item type of a sync item line, known only by its id.
 */
public class ControlDocumentitemType
{
	/**
	 * An empty last field gives no type, as ControlCsvConst.getItemTypeId writes one for an item
	 * without a type.
	 */
	public static UnknownEntity createDocumentitemType(Long id)
	{
		if (id == null)
		{
			return null;
		}

		UnknownEntity documentitemType = new UnknownEntity();
		documentitemType.setId(id);
		return documentitemType;
	}
}
