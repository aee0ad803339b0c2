package com.vs.android.data;

import com.vs.android.text.ControlTranslate;

/**
 * A document type as listed in the types file: id, label, the service that serves it and the
 * flags for showing it.
 */
public class DocumentType {

	/** id of document type */
	private Long id;
	/** label */
	private String label;
	/** service for the document */
	private String service;
	/** service returns a list */
	private boolean servicelist;
	/** shown on the dashboard */
	private boolean show;
	/** no favorites for this type */
	private boolean nofavorites;
	/** initial data sent to the service */
	private String initdata;
	/** file of the type description */
	private String filename;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabelTranslated() {
		return ControlTranslate.getValueLabel(label);
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public boolean isServicelist() {
		return servicelist;
	}

	public void setServicelist(boolean servicelist) {
		this.servicelist = servicelist;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public boolean isNofavorites() {
		return nofavorites;
	}

	public void setNofavorites(boolean nofavorites) {
		this.nofavorites = nofavorites;
	}

	public String getInitdata() {
		return initdata;
	}

	public void setInitdata(String initdata) {
		this.initdata = initdata;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}
