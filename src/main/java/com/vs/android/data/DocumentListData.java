/*
 * Carries the document list built by ControlDocumentsList together with the two favorites flags
 * from DocumentParams; all three are fixed at construction.
 */
package com.vs.android.data;

import com.vs.pda.entity.PdaDocument;

import java.util.List;

public class DocumentListData extends AbstractDocumentData {
	
	private final Boolean favorites;
	private final boolean favoritesAll;	
	private final List<PdaDocument> listPdaDocument;
	
	public DocumentListData(DocumentParams documentParams, List<PdaDocument> listPdaDocument) {
		
		super(documentParams);
	
		this.favorites = documentParams.getFavorites();
		this.favoritesAll = documentParams.isFavoritesAll();
		this.listPdaDocument = listPdaDocument;
	}

	public Boolean getFavorites() {
		return favorites;
	}
	/**
	 * Boxes a primitive, so unlike getFavorites this never returns null.
	 */
	public Boolean getFavoritesAll() {
		return favoritesAll;
	}

	public List<PdaDocument> getListPdaDocument() {		
		return listPdaDocument;
	}

	
		
}
