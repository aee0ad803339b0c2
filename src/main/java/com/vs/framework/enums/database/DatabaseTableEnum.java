/*
 * Holds a fixed set of table descriptors as static fields, each pairing a table name with an owner
 * name that qualifies it. The class is not a Java enum, so the constants are ordinary instances
 * and nothing lists them or guards their uniqueness. getUserTableName builds the qualified name
 * that SQL can use from the two parts.
 */
package com.vs.framework.enums.database;

public class DatabaseTableEnum {
	/**
	 * The constructor takes the table name first and the owner second; each field is named owner,
	 * underscore, table name, for example CBADM_CBADM_USER holds "CBADM_USER" owned by "CBADM".
	 */
	public static DatabaseTableEnum CBADM_CBADM_STATE = new DatabaseTableEnum("CBADM_STATE", "CBADM"); 
	public static DatabaseTableEnum CBADM_CBADM_USER = new DatabaseTableEnum("CBADM_USER", "CBADM"); 
	public static DatabaseTableEnum CBMAIN_CBMAIN_PERSON = new DatabaseTableEnum("CBMAIN_PERSON", "CBMAIN");
	public static DatabaseTableEnum CBADM_CBADM_USERTYPE  = new DatabaseTableEnum("CBADM_USERTYPE", "CBADM"); 
	public static DatabaseTableEnum CBADM_CBADM_USERSECURITY  = new DatabaseTableEnum("CBADM_USERSECURITY", "CBADM"); 
	public static DatabaseTableEnum PDA_PDA_DOCUMENTDOCUMENTSTATE = new DatabaseTableEnum("PDA_DOCUMENTDOCUMENTSTATE", "PDA");
	public static DatabaseTableEnum PDA_PDA_CONN = new DatabaseTableEnum("PDA_CONN", "PDA");
	public static DatabaseTableEnum PDA_PDA_DOCUMENT = new DatabaseTableEnum("PDA_DOCUMENT", "PDA");
	public static DatabaseTableEnum PDA_PDA_DOCUMENTITEM = new DatabaseTableEnum("PDA_DOCUMENTITEM", "PDA");
	public static DatabaseTableEnum PDA_PDA_DOCUMENTSTATE = new DatabaseTableEnum("PDA_DOCUMENTSTATE", "PDA");
	public static DatabaseTableEnum CBPDA_CBPDA_CODEBOOK = new DatabaseTableEnum("CBPDA_CODEBOOK", "CBPDA");
	public static DatabaseTableEnum CBPDA_CBPDA_FILTERVALUE = new DatabaseTableEnum("CBPDA_FILTERVALUE", "CBPDA");
	public static DatabaseTableEnum CBPDA_CBPDA_FILTER = new DatabaseTableEnum("CBPDA_FILTER", "CBPDA");
	public static DatabaseTableEnum CBADM_CBADM_ACTION = new DatabaseTableEnum("CBADM_ACTION", "CBADM");
	public static DatabaseTableEnum CBADM_CBADM_CONNTYPE = new DatabaseTableEnum("CBADM_CONNTYPE", "CBADM");
	public static DatabaseTableEnum CBADM_CBADM_DOCITEMTYPE = new DatabaseTableEnum("CBADM_DOCITEMTYPE", "CBADM");
	public static DatabaseTableEnum CBADM_CBADM_DOCUMENTTYPE = new DatabaseTableEnum("CBADM_DOCUMENTTYPE", "CBADM");
	public static DatabaseTableEnum CBPDA_CBPDA_DOCUMENTTEMPLATE = new DatabaseTableEnum("CBPDA_DOCUMENTTEMPLATE", "CBPDA");
	public static DatabaseTableEnum CBPDA_CBPDA_DOCUMENTTEMPLATEITEM = new DatabaseTableEnum("CBPDA_DOCUMENTTEMPLATEITEM", "CBPDA");
	private final String tableName;
	private final String user;
	/**
	 * Package-private, so only code in this package can create further descriptors.
	 */
	DatabaseTableEnum(String tableName, String user) {
		this.tableName = tableName;
		this.user = user;
	}
	public String getTableName() {
		return tableName;
	}
	public String getUser() {
		return user;
	}
	/**
	 * Joins owner and table with a dot, for example "CBADM" and "CBADM_USER" give
	 * "CBADM.CBADM_USER".
	 */
	public String getUserTableName() {
		return getUser()+"."+getTableName();
	}

}
