/*
 * Keeps one codebook row in memory and lets generic code read or write its columns by
 * DatabaseColumnEnum constant as well as through named getters and setters. The text columns CODE,
 * COL1 to COL20, DESCR, NAME and VERSION pass through getValueString/setValueString, and the
 * numbers ID and TYPEID through getValueLong/setValueLong; each branch forwards to the matching
 * named accessor, so both routes share the same fields. The class holds no references to other
 * entities and no derived state, and its methods can be called in any order.
 */
package com.vs.cbpda.entity;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookUser;

import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * Row of the user codebook (table CBPDA_CODEBOOK); TYPEID tells which codebook the row belongs to.
 */
public class CbpdaCodebook implements Serializable, CodebookUser {

	/**
	 * Set to 1 explicitly so Java serialization keeps one stream id across field changes; fields
	 * missing from an older stream are read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String code;
	/**
	 * col1 to col20 are declared in text order (col1, col10 to col19, col2, col20, col3 and on),
	 * and both string dispatch methods check them in that same order; a column added here needs
	 * its own branch in getValueString and setValueString or column-keyed access ignores it.
	 */
	private String col1;
	private String col10;
	private String col11;
	private String col12;
	private String col13;
	private String col14;
	private String col15;
	private String col16;
	private String col17;
	private String col18;
	private String col19;
	private String col2;
	private String col20;
	private String col3;
	private String col4;
	private String col5;
	private String col6;
	private String col7;
	private String col8;
	private String col9;
	private String descr;
	private Long id;
	private String name;
	/**
	 * Stored as given, with no check or default; nothing in the class reads it, so it may be set
	 * before or after the other columns.
	 */
	private Long typeid;
	private String version;

	/**
	 * Creates a row with every field null; values arrive later through the setters or the
	 * column-keyed methods.
	 */
	public CbpdaCodebook() {
	}

	/**
	 * equals and hashCode both delegate to ControlEquals; change them together.
	 */
	@Override
	public int hashCode() {
		// The hash is whatever ControlEquals.hashCode derives from this whole object; the class
		// itself adds nothing to it.
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Passes the other object first and this row second, with no null or class check in this
		// method, so those cases are decided inside equalsById.
		return ControlEquals.equalsById(obj, this);
	}

	@Override
	public boolean equalsByCode(Object obj) {
		// Kept apart from equals: hash-based collections and List.contains call equals only, so
		// rows matching by code can still both be present in a set.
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

	/**
	 * None of the colN accessors supplies a default or trims text; a null result means the column
	 * was never set or was set to null.
	 */
	public String getCol1() {
		return this.col1;
	}

	public void setCol1(String col1) {
		this.col1 = col1;
	}

	public String getCol10() {
		return this.col10;
	}

	public void setCol10(String col10) {
		this.col10 = col10;
	}

	public String getCol11() {
		return this.col11;
	}

	public void setCol11(String col11) {
		this.col11 = col11;
	}

	public String getCol12() {
		return this.col12;
	}

	public void setCol12(String col12) {
		this.col12 = col12;
	}

	public String getCol13() {
		return this.col13;
	}

	public void setCol13(String col13) {
		this.col13 = col13;
	}

	public String getCol14() {
		return this.col14;
	}

	public void setCol14(String col14) {
		this.col14 = col14;
	}

	public String getCol15() {
		return this.col15;
	}

	public void setCol15(String col15) {
		this.col15 = col15;
	}

	public String getCol16() {
		return this.col16;
	}

	public void setCol16(String col16) {
		this.col16 = col16;
	}

	public String getCol17() {
		return this.col17;
	}

	public void setCol17(String col17) {
		this.col17 = col17;
	}

	public String getCol18() {
		return this.col18;
	}

	public void setCol18(String col18) {
		this.col18 = col18;
	}

	public String getCol19() {
		return this.col19;
	}

	public void setCol19(String col19) {
		this.col19 = col19;
	}

	public String getCol2() {
		return this.col2;
	}

	public void setCol2(String col2) {
		this.col2 = col2;
	}

	public String getCol20() {
		return this.col20;
	}

	public void setCol20(String col20) {
		this.col20 = col20;
	}

	public String getCol3() {
		return this.col3;
	}

	public void setCol3(String col3) {
		this.col3 = col3;
	}

	public String getCol4() {
		return this.col4;
	}

	public void setCol4(String col4) {
		this.col4 = col4;
	}

	public String getCol5() {
		return this.col5;
	}

	public void setCol5(String col5) {
		this.col5 = col5;
	}

	public String getCol6() {
		return this.col6;
	}

	public void setCol6(String col6) {
		this.col6 = col6;
	}

	public String getCol7() {
		return this.col7;
	}

	public void setCol7(String col7) {
		this.col7 = col7;
	}

	public String getCol8() {
		return this.col8;
	}

	public void setCol8(String col8) {
		this.col8 = col8;
	}

	public String getCol9() {
		return this.col9;
	}

	public void setCol9(String col9) {
		this.col9 = col9;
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
	 * Reachable by column only through the TYPEID constant in getValueLong/setValueLong;
	 * getValueString with TYPEID returns null.
	 */
	public Long getTypeid() {
		return this.typeid;
	}

	public void setTypeid(Long typeid) {
		this.typeid = typeid;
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
	 * Maps a column to its string field; any other column yields null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		// Uses == on the enum constant, so a null dce matches nothing and falls through without an
		// exception; constants of other tables also fall through, e.g.
		// CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL2 gives null here while CBPDA_CBPDA_CODEBOOK_COL2
		// returns col2.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE) {
			return getCode();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1) {
			return getCol1();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10) {
			return getCol10();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11) {
			return getCol11();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12) {
			return getCol12();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13) {
			return getCol13();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14) {
			return getCol14();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15) {
			return getCol15();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16) {
			return getCol16();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17) {
			return getCol17();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18) {
			return getCol18();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19) {
			return getCol19();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2) {
			return getCol2();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20) {
			return getCol20();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3) {
			return getCol3();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4) {
			return getCol4();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5) {
			return getCol5();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6) {
			return getCol6();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7) {
			return getCol7();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8) {
			return getCol8();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9) {
			return getCol9();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR) {
			return getDescr();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME) {
			return getName();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION) {
			return getVersion();
		}
		// Covers null, ID, TYPEID and foreign constants alike, so a null here cannot tell an empty
		// column from an unsupported one.
		return null;
	}

	/**
	 * Columns not listed here are ignored without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		// Each branch calls the named setter, so a null value clears the column; a null dce or a
		// Long column such as TYPEID leaves the row unchanged.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE) {
			setCode(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1) {
			setCol1(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10) {
			setCol10(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11) {
			setCol11(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12) {
			setCol12(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13) {
			setCol13(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14) {
			setCol14(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15) {
			setCol15(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16) {
			setCol16(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17) {
			setCol17(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18) {
			setCol18(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19) {
			setCol19(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2) {
			setCol2(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20) {
			setCol20(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3) {
			setCol3(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4) {
			setCol4(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5) {
			setCol5(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6) {
			setCol6(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7) {
			setCol7(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8) {
			setCol8(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9) {
			setCol9(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR) {
			setDescr(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME) {
			setName(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		// Only ID and TYPEID are mapped; a text column gives null even when set, e.g. after
		// setCode("A1"), getValueLong(CBPDA_CBPDA_CODEBOOK_CODE) returns null.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID) {
			return getId();
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID) {
			return getTypeid();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		// The write side of getValueLong: the same two constants are written, a null value clears
		// them, and every other constant is ignored.
		if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID) {
			setId(value);
		} else if (dce == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID) {
			setTypeid(value);
		}
	}

}
