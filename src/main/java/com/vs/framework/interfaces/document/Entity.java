package com.vs.framework.interfaces.document;

import com.vs.framework.enums.database.DatabaseColumnEnum;

import java.io.Serializable;

/**
 * Root of every entity (one row of a table): the common columns and generic access to a column
 * by its {@link DatabaseColumnEnum}.
 */
public interface Entity extends Serializable {

	Long getId();

	void setId(Long id);

	String getCode();

	void setCode(String code);

	String getName();

	void setName(String name);

	String getDescr();

	void setDescr(String descr);

	String getVersion();

	void setVersion(String version);

	boolean equalsByCode(Object obj);

	String getValueString(DatabaseColumnEnum column);

	void setValueString(DatabaseColumnEnum column, String value);

	Long getValueLong(DatabaseColumnEnum column);

	void setValueLong(DatabaseColumnEnum column, Long value);

}
