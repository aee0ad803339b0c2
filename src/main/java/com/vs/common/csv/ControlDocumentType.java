package com.vs.common.csv;

import com.vs.framework.UnknownEntity;

/**
 * The document type of a sync line, known only by its id.
 */
public class ControlDocumentType
{
	/**
	 * An empty type field gives no type, as ControlCsvCommonToString writes an empty field for a
	 * document without one.
	 */
	public static UnknownEntity createDocumentType(Long id)
	{
		if (id == null)
		{
			return null;
		}

		UnknownEntity documentType = new UnknownEntity();
		documentType.setId(id);
		return documentType;
	}
}
