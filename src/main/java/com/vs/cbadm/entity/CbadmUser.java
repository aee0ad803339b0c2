/*
 * Holds one user codebook row plus links to its security record, user type and person, and exposes
 * its scalar columns to generic framework code through DatabaseColumnEnum lookups. Equality and
 * hashing are delegated to ControlEquals by id, with a separate code-based comparison. The three
 * links are not reachable through the column accessors; they are read and set only through their
 * own getters and setters.
 */
package com.vs.cbadm.entity;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookSystem;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * ENTITY Party of Usersecurity
 */
public class CbadmUser  implements Serializable, CodebookSystem{
	private static final long serialVersionUID = 1L;

	/**
	 * Back-reference written by CbadmUsersecurity.addCbadmUser; calling setCbadmUsersecurity
	 * directly does not add this user to that record's list.
	 */
	private CbadmUsersecurity cbadmUsersecurity;
	
	/**
	 * Typed only as Entity, so this class places no limit on which entity type is stored for the
	 * user type or the person.
	 */
	private Entity cbadmUsertype;
	private Entity cbmainPerson;
	private String code;
	private String descr;
	private Long id;
	private String name;
	private String username;
	private String version;

    public CbadmUser() {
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

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	public Entity getCbmainPerson() {
		return this.cbmainPerson;
	}

	public void setCbmainPerson(Entity cbmainPerson) {
		this.cbmainPerson = cbmainPerson;
	}

	public CbadmUsersecurity getCbadmUsersecurity() {
		return cbadmUsersecurity;
	}
	
	public void setCbadmUsersecurity(CbadmUsersecurity cbadmUsersecurity) {
		this.cbadmUsersecurity = cbadmUsersecurity;
	}

	public Entity getCbadmUsertype() {
		return this.cbadmUsertype;
	}

	public void setCbadmUsertype(Entity cbadmUsertype) {
		this.cbadmUsertype = cbadmUsertype;
	}

	/**
	 * Username is served like the other string columns; the id and the three links never come back
	 * from here, and any unmatched column yields null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_CODE) {
			return getCode();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_DESCR) {
			return getDescr();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_NAME) {
			return getName();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_VERSION) {
			return getVersion();
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME) {
			return getUsername();
		}
		return null;
	}
	/**
	 * Writes only the five string columns; a value for the id, a link column or another table's
	 * column is dropped without notice.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_CODE) {
			setCode(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_DESCR) {
			setDescr(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_NAME) {
			setName(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_VERSION) {
			setVersion(value);
		} else if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME) {
			setUsername(value);
		}
	}
	/**
	 * The id is the only column answered as a Long; every other constant returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_ID) {
			return getId();
		}
		return null;
	}
	/**
	 * Sets the id only for CBADM_CBADM_USER_ID; other columns leave the entity unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if(dce==DatabaseColumnEnum.CBADM_CBADM_USER_ID) {
			setId(value);
		}
	}
}
