package com.vs.android.data;

/**
 * Describes an action (<a> element) of a document type: the service it calls and the data it
 * sends.
 */
public class ActionDesc {

	/** id of action */
	private String id;
	/** label of action */
	private String label;
	/** type of action */
	private String type;
	/** service (action) name */
	private String action;
	/** columns sent to the service */
	private String senddata;
	/** style */
	private String style;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSenddata() {
		return senddata;
	}

	public void setSenddata(String senddata) {
		this.senddata = senddata;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
