package com.vs.framework;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ControlEquals;

/**
 * Its column accessors answer only the CBADM_CBADM_STATE_* columns of this table.
 */
public class UnknownEntity implements Entity {

	private static final long serialVersionUID = -9151209292117582623L;
	private String code;
	private String descr;
	private Long id;
	private String name;
	private String version;

	/**
	 * @return the code
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	@Override
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the descr
	 */
	@Override
	public String getDescr() {
		return descr;
	}

	/**
	 * @param descr
	 *            the descr to set
	 */
	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the version
	 */
	@Override
	public String getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Returns a hash code value for <tt>this</tt>.
	 * 
	 * @return a hash code
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Delegates to ControlEquals; keep it consistent with equals when changing either.
		return ControlEquals.hashCode(this);
	}

	/**
	 * Returns true if <tt>this</tt> is equal to the <tt>obj</tt> argument.
	 * 
	 * @return true if obj is equal to <tt>this</tt>
	 * @param obj
	 *            the reference object with which to compare.
	 */
	@Override
	public boolean equals(Object obj) {
		/*
		 * super compares only by identity
		 */
		return ControlEquals.equalsById(obj, this);
	}

	/**
	 * Returns true if <tt>this</tt> is equal to the <tt>obj</tt> argument.
	 * 
	 * @return true if obj is equal to <tt>this</tt>
	 * @param obj
	 *            the reference object with which to compare.
	 */
	@Override
	public boolean equalsByCode(Object obj) {
		/*
		 * super compares only by identity
		 */
		return ControlEquals.equalsByCode(obj, this);
	}

	/**
	 * Maps the string columns to fields; any other column, including the id column, yields null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum column) {
		if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			return getCode();
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			return getDescr();
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			return getName();
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			return getVersion();
		}
		return null;
	}

	/**
	 * Columns other than code, descr, name and version are ignored, so the value is silently
	 * dropped.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum column, String value) {
		if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			setCode(value);
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			setDescr(value);
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			setName(value);
		} else if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			setVersion(value);
		}
	}

	/**
	 * Only the id column is a Long here; every other column yields null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum column) {
		if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			return getId();
		}
		return null;
	}

	/**
	 * Other columns are ignored without error.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum column, Long value) {
		if (column == DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			setId(value);
		}
	}

}
