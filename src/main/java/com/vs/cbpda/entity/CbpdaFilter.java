/*
 * Holds one filter row in memory with links to a document type, a user and its list of filter
 * values, and exposes the scalar columns to generic code by DatabaseColumnEnum constant.
 * AVAILABLE, CODE, COLNAME, DESCR, INDEPENDENT, NAME and VERSION go through
 * getValueString/setValueString, ID and NO through getValueLong/setValueLong, and each branch
 * forwards to the named accessor. The three references have no column branch and change only
 * through their own setters.
 */
package com.vs.cbpda.entity;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.UnknownEntity;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookUser;

import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;
import java.util.List;

/**
 * List filter of a document type (table CBPDA_FILTER): the column it filters on and its values.
 */
public class CbpdaFilter implements Serializable, CodebookUser {

	private static final long serialVersionUID = 1L;

	/**
	 * available and independent are kept as raw strings; nothing here parses or checks them, so
	 * any text, null included, is stored.
	 */
	private String available;
	private String code;
	private String colname;
	private String descr;
	private Long id;
	private String independent;
	private String name;
	private Long no;
	private String version;
	/**
	 * These references have no branch in the getValue or setValue methods. Serializing a filter
	 * also writes them and every element of the value list, so each must be serializable at that
	 * time.
	 */
	private UnknownEntity cbadmDocumenttype;
	private CbadmUser cbadmUser;
	/**
	 * Null until a list is set; this class neither creates nor copies one.
	 */
	private List<CbpdaFiltervalue> cbpdaFiltervalueList;

	public CbpdaFilter() {
	}

	/**
	 * equals and hashCode both delegate to ControlEquals; change them together.
	 */
	@Override
	public int hashCode() {
		// The hash comes from ControlEquals.hashCode applied to the whole filter; nothing is
		// computed in this class.
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// The other object is passed first and this filter second; null or foreign arguments are
		// left to equalsById.
		return ControlEquals.equalsById(obj, this);
	}

	@Override
	public boolean equalsByCode(Object obj) {
		return ControlEquals.equalsByCode(obj, this);
	}

	public String getAvailable() {
		return this.available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	public String getColname() {
		return this.colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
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

	public String getIndependent() {
		return this.independent;
	}

	public void setIndependent(String independent) {
		this.independent = independent;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public Long getNo() {
		return this.no;
	}

	public void setNo(Long no) {
		this.no = no;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	public UnknownEntity getCbadmDocumenttype() {
		return this.cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(UnknownEntity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	public CbadmUser getCbadmUser() {
		return this.cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	/**
	 * Returns the stored list itself, so adding or removing elements through the result changes
	 * this filter's list directly.
	 */
	public List<CbpdaFiltervalue> getCbpdaFiltervalueList() {
		return this.cbpdaFiltervalueList;
	}

	/**
	 * Keeps the caller's list instance, so later changes the caller makes to that list show
	 * through this filter.
	 */
	public void setCbpdaFiltervalueList(List<CbpdaFiltervalue> cbpdaFiltervalueList) {
		this.cbpdaFiltervalueList = cbpdaFiltervalueList;
	}


	/**
	 * Maps a column to its string field; any other column yields null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		// A null dce, ID, NO or a constant of another table matches no branch and returns null.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE) {
			return getAvailable();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			return getCode();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			return getColname();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			return getDescr();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_INDEPENDENT) {
			return getIndependent();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			return getName();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION) {
			return getVersion();
		}
		return null;
	}

	/**
	 * Columns not listed here are ignored without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		// The named setter runs for a matching column, so a null value clears it; unmatched
		// constants change nothing.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE) {
			setAvailable(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			setCode(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			setColname(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			setDescr(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_INDEPENDENT) {
			setIndependent(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			setName(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		// Only ID and NO are mapped; e.g. getValueLong(CBPDA_CBPDA_FILTER_COLNAME) returns null
		// even when colname is set.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID) {
			return getId();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			return getNo();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		// A null value clears ID or NO, and any other constant leaves the filter unchanged.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID) {
			setId(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			setNo(value);
		}
	}

}
