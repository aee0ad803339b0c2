/*
 * Holds one user security record: credential and lock fields, a single linked user and a list of
 * users, with column-keyed accessors for generic framework code. addCbadmUser and removeCbadmUser
 * maintain the list, creating it on first add; only adding writes the back-reference on the user.
 * Equality and hashing are delegated to ControlEquals by id. The lone cbadmUser link is set by the
 * full constructor or its setter and is independent of the list.
 */
package com.vs.cbadm.entity;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookSystem;
import com.oblaza.library.consts.ControlEquals;
import com.oblaza.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

public class CbadmUsersecurity  implements Serializable, CodebookSystem{

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the first addCbadmUser or setCbadmUserList call, so getCbadmUserList can return
	 * null.
	 */
	private List<CbadmUser> cbadmUserList;
    private CbadmUser cbadmUser;

	private String code;
	/**
	 * Dateof and locked are kept as Strings; this class neither parses nor checks them.
	 */
	private String dateof;
	private String descr;
	private Long id;
	private String locked;
	private String name;
	private String password;
	private String version;

    public CbadmUsersecurity() {
    }
	/**
	 * Fills every scalar field and the single user link; the user list stays null and the user's
	 * back-reference to this record is not set.
	 */
	public CbadmUsersecurity(String code, String dateof, String descr, Long id, String locked, String name, String password, String version, CbadmUser cbadmUser) {
		this.code = code;
		this.dateof = dateof;
		this.descr = descr;
		this.id = id;
		this.locked = locked;
		this.name = name;
		this.password = password;
		this.version = version;
		this.cbadmUser = cbadmUser;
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

	@Override
	public String getVersion() {
		return this.version;
	}
	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	public String getPassword() {
		return this.password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	public String getLocked() {
		return this.locked;
	}
	public void setLocked(String locked) {
		this.locked = locked;
	}


	public String getDateof() {
		return this.dateof;
	}
	public void setDateof(String dateof) {
		this.dateof = dateof;
	}

	public CbadmUser getCbadmUser() {
		return this.cbadmUser;
	}	
	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}
	
	public List<CbadmUser> getCbadmUserList() {
		return this.cbadmUserList;
	}
	public void setCbadmUserList(List<CbadmUser> cbadmUserList) {
		this.cbadmUserList = cbadmUserList;
	}
	/**
	 * Creates the list on first use, appends the user without checking for duplicates, so adding
	 * the same user twice lists it twice, then points the user back at this record and returns the
	 * argument.
	 */
	public CbadmUser addCbadmUser(CbadmUser cbadmusersecurityCbadmuser) {
		if(cbadmUserList==null) {
			cbadmUserList = ControlObjects.createListGeneric(); 
		}
		cbadmUserList.add(cbadmusersecurityCbadmuser);
		cbadmusersecurityCbadmuser.setCbadmUsersecurity(this);
		return cbadmusersecurityCbadmuser;
	}
	/**
	 * Removes the first entry equal under CbadmUser.equals, which delegates to
	 * ControlEquals.equalsById; the user's back-reference is left in place and a null list makes
	 * this a no-op.
	 */
	public CbadmUser removeCbadmUser(CbadmUser cbadmusersecurityCbadmuser) {
		if(cbadmUserList!=null) {
			cbadmUserList.remove(cbadmusersecurityCbadmuser);
		}
		return cbadmusersecurityCbadmuser;
	}
	/**
	 * Covers the seven string columns, password included; the id and the user links are not served
	 * here, and unmatched columns return null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE) {
			return getCode();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR) {
			return getDescr();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME) {
			return getName();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION) {
			return getVersion();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF) {
			return getDateof();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED) {
			return getLocked();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD) {
			return getPassword();
		}
		return null;
	}
	/**
	 * Mirror of getValueString for the same seven columns; any other column, the id included, is
	 * ignored.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE) {
			setCode(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR) {
			setDescr(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME) {
			setName(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION) {
			setVersion(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF) {
			setDateof(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED) {
			setLocked(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD) {
			setPassword(value);
		}
	}
	/**
	 * The id is the only column answered as a Long; every other constant gives null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID) {
			return getId();
		}
		return null;
	}
	/**
	 * Sets the id only for CBADM_CBADM_USERSECURITY_ID; other columns leave the record unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID) {
			setId(value);
		}
	}
}
