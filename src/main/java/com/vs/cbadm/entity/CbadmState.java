/*
 * Holds one state codebook row as plain fields and lets generic framework code read and write them
 * by column through DatabaseColumnEnum instead of named getters. Equality and hashing are
 * delegated to ControlEquals by id, with a separate code-based comparison. The id is the only Long
 * column; all others, readonly and version included, travel as Strings.
 */
package com.vs.cbadm.entity;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookSystem;
import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

public class CbadmState implements Serializable, CodebookSystem {
	private static final long serialVersionUID = 1L;
	private String code;
	private String descr;
	private Long id;
	private String name;
	private String readonly;
	private String version;

	public CbadmState() {
	}

	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}
	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}
	@Override
	public boolean equalsByCode(Object obj) {
		return ControlEquals.equalsByCode(obj, this);
	}
	@Override
	public String getCode() {
		return this.code;
	}
	@Override
	public void setCode(String code) {
		this.code = code;
	}
	@Override
	public String getDescr() {
		return this.descr;
	}
	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}
	@Override
	public Long getId() {
		return this.id;
	}
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	@Override
	public String getName() {
		return this.name;
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Readonly is kept as a String, not a boolean; this class neither parses nor checks its
	 * contents.
	 */
	public String getReadonly() {
		return this.readonly;
	}
	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	@Override
	public String getVersion() {
		return this.version;
	}
	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Maps each of the five state string columns to its getter; any other constant,
	 * CBADM_CBADM_STATE_ID or a column of another table included, yields null rather than an
	 * error.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			return getCode();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			return getDescr();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			return getName();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY) {
			return getReadonly();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			return getVersion();
		}
		return null;
	}
	/**
	 * Counterpart of getValueString: an unmatched column, such as the id, is ignored without
	 * notice, so the id must go through setValueLong.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			setCode(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			setDescr(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			setName(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY) {
			setReadonly(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			setVersion(value);
		}
	}
	/**
	 * Only CBADM_CBADM_STATE_ID is answered here and every other column returns null, so callers
	 * pick the string or long accessor by column type.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			return getId();
		}
		return null;
	}
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			setId(value);
		}
	}

}
