/*
 * Turns XML documents into the app's document-type model. getDocumentTypesFromStream reads every
 * "dt" element into a flat list of DocumentType entries. createDocumentTypeDesc reads the root
 * element's flags and styles into a DocumentTypeDesc, then builds its tree: "f" fields and "a"
 * actions that sit directly under the root, and "i" items, which may nest further items and
 * fields. Boolean attributes go through getBoolean, so a missing attribute falls back to a
 * per-flag default.
 */
package com.vs.android.data;

import android.content.Context;

import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.xml.ControlXmlSimple;

import java.io.InputStream;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ControlDocumentTypesDescr
{
	private static final String SHOWLABEL = "showlabel";
	private static final String BLOCKVIEW = "blockview";
	private static final String NOSAVE = "nosave";
	private static final String NOCANCEL = "nocancel";
	private static final String FAVORITEBYTYPE2 = "favoritebytype";
	private static final String SHARE2 = "share";
	private static final String HIDETOOLBAR2 = "hidetoolbar";
	private static final String SHOWFIELDLABEL2 = "showfieldlabel";
	private static final String INITDATA = "initdata";
	private static final String SENDDATA = "senddata";
	private static final String SHOWALL = "showall";
	private static final String STYLE = "style";
	private static final String TEMPLATE = "template";
	private static final String ITEMSSTYLE = "itemsstyle";
	private static final String ITEMSGROUP1STYLE = "itemsgroup1style";
	private static final String ITEMSGROUP2STYLE = "itemsgroup2style";
	private static final String DOCSTYLE = "docstyle";
	private static final String DOCBOTTOMSTYLE = "docbottomstyle";
	private static final String SOURCE = "source";
	private static final String FORMATTER = "formatter";
	private static final String DOCTYPE2 = "doctype";
	private static final String SERVICE = "service";
	private static final String NOFAVORITES = "nofavorites";
	private static final String SERVICELIST = "servicelist";
	private static final String FILENAME2 = "filename";
	private static final String DT = "dt";
	private static final String PLAINTEXT = "plaintext";
	private static final String FORCETRANSLATE = "forcetranslate";
	private static final String TYPE = "type";
	private static final String SHOW = "show";
	private static final String BOTTOM = "bottom";
	private static final String LABEL_IN_SAME_ROW = "labelrow";
	private static final String SHOWABLE = "showable";
	private static final String EDITABLE = "editable";
	private static final String LABEL = "label";
	private static final String ID = "id";
	private static final String ACTION = "action";
	private static final String CREATECLASS = "createclass";
	private static final String CREATE = "create";
	private static final String ACTION_TAG = "a";
	private static final String ITEM_TAG = "i";
	private static final String FIELD_TAG = "f";
	private static final String FIELDPERROW2 = "fieldperrow";
	
	/**
	 * Reads only the root element's attributes and children; the context, cntTry and strId
	 * arguments do not affect the result. The id comes from the caller, not from the XML. String
	 * attributes that are absent come back from getAttribute as empty strings, not null.
	 */
	static DocumentTypeDesc createDocumentTypeDesc(Context context, Long id, int cntTry, String strId, Document document) 
	{
		DocumentTypeDesc docTypeDescr = new DocumentTypeDesc();

		Element elementDoc = document.getDocumentElement();
		
		String label = elementDoc.getAttribute(LABEL);
		docTypeDescr.setLabel(label);
		docTypeDescr.setId(id);
		
		// Only editable, create and showfieldlabel default to true when absent. Every other flag
		// here defaults to false.
		boolean editable = getBoolean(elementDoc, EDITABLE, true);
		docTypeDescr.setEditable(editable);

		boolean create = getBoolean(elementDoc, CREATE, true);
		docTypeDescr.setCreate(create);
		
		String createClass = elementDoc.getAttribute(CREATECLASS);
		docTypeDescr.setCreateclass(createClass);

		boolean showlabel = getBoolean(elementDoc, SHOWLABEL);
		docTypeDescr.setShowlabel(showlabel);

		boolean blockview = getBoolean(elementDoc, BLOCKVIEW);
		docTypeDescr.setBlockview(blockview);

		boolean nosave = getBoolean(elementDoc, NOSAVE);
		docTypeDescr.setNosave(nosave);

		boolean nocancel = getBoolean(elementDoc, NOCANCEL);
		docTypeDescr.setNocancel(nocancel);

		boolean favoritebytype = getBoolean(elementDoc, FAVORITEBYTYPE2);
		docTypeDescr.setFavoritebytype(favoritebytype);

		boolean share = getBoolean(elementDoc, SHARE2);
		docTypeDescr.setShare(share);

		boolean hideToolbar = getBoolean(elementDoc, HIDETOOLBAR2);
		docTypeDescr.setHideToolbar(hideToolbar);
		
		boolean showfieldlabel = getBoolean(elementDoc, SHOWFIELDLABEL2, true);
		docTypeDescr.setShowfieldlabel(showfieldlabel);
		
		String template = elementDoc.getAttribute(TEMPLATE);
		docTypeDescr.setTemplate(template);

		String docstyle = elementDoc.getAttribute(DOCSTYLE);
		docTypeDescr.setDocumentDataStyle(docstyle);

		String docbottomstyle = elementDoc.getAttribute(DOCBOTTOMSTYLE);
		docTypeDescr.setDocumentDataBottomStyle(docbottomstyle);

		String itemsstyle = elementDoc.getAttribute(ITEMSSTYLE);
		docTypeDescr.setDocumentItemsDataStyle(itemsstyle);

		String itemsgroup1style = elementDoc.getAttribute(ITEMSGROUP1STYLE);
		docTypeDescr.setDocumentItemsGroup1Style(itemsgroup1style);

		String itemsgroup2style = elementDoc.getAttribute(ITEMSGROUP2STYLE);
		docTypeDescr.setDocumentItemsGroup2Style(itemsgroup2style);

		// Fields, items and actions are collected in three separate passes. Within each kind,
		// document order is kept, so the XML order decides the order in which they are added to
		// the description.
		addFields(docTypeDescr, elementDoc);
		addItems(docTypeDescr, elementDoc);
		addActions(docTypeDescr, elementDoc);

		return docTypeDescr;
	}

	/**
	 * getElementsByTagName matches "dt" elements at any depth under the root, not just direct
	 * children. Nothing is added when loadXml returns null, so callers see an unchanged list.
	 */
	static void getDocumentTypesFromStream(List<DocumentType> listTypes, InputStream inputStream, String urlResource) 
	{
		Document document = ControlXmlSimple.loadXml(inputStream, urlResource);

		if(document != null)
		{
			Element rootElement = document.getDocumentElement();
			NodeList docnodes = rootElement.getElementsByTagName(DT);
			
			int n = docnodes.getLength();
			for (int i = 0; i < n; i++) 
			{
				Element elementDoc = (Element) docnodes.item(i);
				
				String strId 	= elementDoc.getAttribute(ID);
				String filename = elementDoc.getAttribute(FILENAME2);
				String label 	= elementDoc.getAttribute(LABEL);
				String show 	= elementDoc.getAttribute(SHOW);
				String service 	= elementDoc.getAttribute(SERVICE);
				String serviceList 	= elementDoc.getAttribute(SERVICELIST);
				String nofavorites 	= elementDoc.getAttribute(NOFAVORITES);
				String initdata 	= elementDoc.getAttribute(INITDATA);
				
				DocumentType documentType = new DocumentType();
				// A missing or non-numeric id makes Long.parseLong throw NumberFormatException,
				// which ends the loop and leaves the types read so far in the list; the caller's
				// handler decides what follows.
				documentType.setId(Long.parseLong(strId));
				documentType.setLabel(label);
				documentType.setFilename(filename);
				// Boolean.parseBoolean is true only for "true" in any letter case; a missing
				// attribute therefore gives false.
				documentType.setShow(Boolean.parseBoolean(show));
				documentType.setService(service);
				documentType.setServicelist(Boolean.parseBoolean(serviceList));
				documentType.setNofavorites(Boolean.parseBoolean(nofavorites));
				documentType.setInitdata(initdata);
				
				listTypes.add(documentType);
			}
		}
	}
	
	/**
	 * Walks only the root's direct children, so an "i" nested inside another item is not taken
	 * here but by addFieldsToItem through its parent.
	 */
	private static void addItems(DocumentTypeDesc docTypeDesc, Element elementDoc) 
	{
		NodeList itemNodes = elementDoc.getChildNodes();

		for (int i = 0, n = itemNodes.getLength(); i < n; i++) 
		{
			Node node = itemNodes.item(i);
			if (node instanceof Element) 
			{
				Element elementItem = (Element) node;
				String tagName = elementItem.getTagName();
				if(ITEM_TAG.equals(tagName))
				{
					handleItem(docTypeDesc, elementItem);
				}
			}
		}
	}

	/**
	 * Top-level overload: the new item is attached to the document type. The ItemDesc overload
	 * below attaches a nested item to its parent item; the compile-time type of the first argument
	 * picks between them.
	 */
	private static void handleItem(DocumentTypeDesc docTypeDesc, Element elementItem) 
	{
		ItemDesc itemDesc = handleItem(elementItem);
		docTypeDesc.addItemDesc(itemDesc);
	}

	private static void handleItem(ItemDesc parentItemDesc, Element elementItem) 
	{
		ItemDesc itemDesc = handleItem(elementItem);
		parentItemDesc.addItemDesc(itemDesc);
	}

	/**
	 * Builds one item and recurses into its children through addFieldsToItem, so a whole item
	 * subtree is complete before it is attached. Unlike fields and actions, an item needs a
	 * numeric id attribute, or Long.parseLong throws.
	 */
	private static ItemDesc handleItem(Element elementItem)
	{
		ItemDesc itemDesc = new ItemDesc();

		String showall = elementItem.getAttribute(SHOWALL);
		itemDesc.setShowAll(Boolean.parseBoolean(showall));
		
		String label = elementItem.getAttribute(LABEL);
		itemDesc.setLabel(label);

		boolean showlabel = getBoolean(elementItem, SHOWLABEL);
		itemDesc.setShowlabel(showlabel);

		String strId = elementItem.getAttribute(ID);
		Long id = Long.parseLong(strId);
		itemDesc.setId(id);

		String type = elementItem.getAttribute(TYPE);
		itemDesc.setType(type);
		
		String senddata = elementItem.getAttribute(SENDDATA);
		itemDesc.setSenddata(senddata);
		
		String docTypeService = elementItem.getAttribute(DOCTYPE2);
		itemDesc.setServiceDocType(docTypeService);

		String service = elementItem.getAttribute(SERVICE);
		itemDesc.setService(service);

		String style = elementItem.getAttribute(STYLE);
		itemDesc.setStyle(style);

		String template = elementItem.getAttribute(TEMPLATE);
		itemDesc.setTemplate(template);

		boolean fieldPerRow = getBoolean(elementItem, FIELDPERROW2);
		itemDesc.setFieldperrow(fieldPerRow);
		
		boolean bottom = getBoolean(elementItem, BOTTOM);
		itemDesc.setBottom(bottom);

		addFieldsToItem(elementItem, itemDesc);
		return itemDesc;
	}

	/**
	 * Direct children only: an "i" child becomes a nested item and recurses through handleItem, an
	 * "f" child becomes a field of this item, and other tags are ignored.
	 */
	private static void addFieldsToItem(Element elementItem, ItemDesc itemDesc) 
	{
		NodeList itemNodes = elementItem.getChildNodes();

		for (int i = 0, n = itemNodes.getLength(); i < n; i++) 
		{
			Node node = itemNodes.item(i);
			if (node instanceof Element) 
			{
				Element childElement = (Element) node;
				String tagName = childElement.getTagName();
				if(ITEM_TAG.equals(tagName))
				{
					handleItem(itemDesc, childElement);
				}
				else if(FIELD_TAG.equals(tagName))
				{
					FieldDesc fieldDesc = toFieldDesc(childElement);
					itemDesc.addFieldDesc(fieldDesc);
				}
			}
		}
	}

	/**
	 * Field ids stay strings, unlike item ids. Only showlabel defaults to true. The other flags
	 * default to false when absent.
	 */
	private static FieldDesc toFieldDesc(Element elementField)
	{
		String fieldId = elementField.getAttribute(ID);
		String label = elementField.getAttribute(LABEL);
		String type = elementField.getAttribute(TYPE);
		String source = elementField.getAttribute(SOURCE);

		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId(fieldId);
		fieldDesc.setLabel(label);
		fieldDesc.setType(type);
		fieldDesc.setSource(source);

		boolean editable = getBoolean(elementField, EDITABLE);
		fieldDesc.setEditable(editable);

		boolean showable = getBoolean(elementField, SHOWABLE);
		fieldDesc.setShowable(showable);

		boolean showlabel = getBoolean(elementField, SHOWLABEL, true);
		fieldDesc.setShowlabel(showlabel);

		boolean labelInSameRow = getBoolean(elementField, LABEL_IN_SAME_ROW);
		fieldDesc.setLabelInSameRow(labelInSameRow);

		String service = elementField.getAttribute(SERVICE);
		String docType = elementField.getAttribute(DOCTYPE2);
		fieldDesc.setService(service);
		fieldDesc.setDocType(docType);

		String formatter = elementField.getAttribute(FORMATTER);
		fieldDesc.setFormatter(formatter);

		boolean bottom = getBoolean(elementField, BOTTOM);
		fieldDesc.setBottom(bottom);

		boolean plaintext = getBoolean(elementField, PLAINTEXT);
		fieldDesc.setPlainText(plaintext);
		
		boolean forcetranslate = getBoolean(elementField, FORCETRANSLATE);
		fieldDesc.setForceTranslate(forcetranslate);
		
		String style = elementField.getAttribute(STYLE);
		fieldDesc.setStyle(style);

		return fieldDesc;
	}

	/**
	 * getElementsByTagName also returns fields nested inside items. The parent check keeps only
	 * fields placed directly under the root; without it, item fields would be added to the
	 * document type as well as to their item.
	 */
	private static void addFields(DocumentTypeDesc docTypeDesc, Element elementDoc) 
	{
		NodeList fieldNodes = elementDoc.getElementsByTagName(FIELD_TAG);

		for (int i = 0, n = fieldNodes.getLength(); i < n; i++) 
		{
			Element elementField = (Element) fieldNodes.item(i);
			if(elementField.getParentNode() == elementDoc)
			{
				FieldDesc fieldDesc = toFieldDesc(elementField);
				docTypeDesc.addFieldDesc(fieldDesc);
			}
		}
	}

	/**
	 * Same direct-child filter as addFields: "a" elements nested deeper are not collected as
	 * document actions.
	 */
	private static void addActions(DocumentTypeDesc docTypeDesc, Element elementDoc) 
	{
		NodeList actionNodes = elementDoc.getElementsByTagName(ACTION_TAG);

		for (int i = 0, n = actionNodes.getLength(); i < n; i++) 
		{
			Element elementAction = (Element) actionNodes.item(i);
			if(elementAction.getParentNode() == elementDoc)
			{
				ActionDesc actionDesc = toActionDesc(elementAction);
				docTypeDesc.addActionDesc(actionDesc);
			}
		}
	}
	
	/**
	 * Copies plain string attributes only; any that are missing become empty strings.
	 */
	private static ActionDesc toActionDesc(Element elementAction)
	{
		String actionId = elementAction.getAttribute(ID);
		String label = elementAction.getAttribute(LABEL);
		String type = elementAction.getAttribute(TYPE);
		String action = elementAction.getAttribute(ACTION);
		String senddata = elementAction.getAttribute(SENDDATA);
		
		ActionDesc actionDesc = new ActionDesc();
		actionDesc.setId(actionId);
		actionDesc.setLabel(label);
		actionDesc.setType(type);
		actionDesc.setAction(action);
		actionDesc.setSenddata(senddata);
		
		String style = elementAction.getAttribute(STYLE);
		actionDesc.setStyle(style);
		
		return actionDesc;
	}

	private static boolean getBoolean(Element element, String attrName)
	{
		return getBoolean(element, attrName, false);
	}

	/**
	 * Uses the default when ConstMethods.isEmptyOrNull reports the value empty, which covers a
	 * missing attribute. Otherwise parseBoolean decides, so any text other than "true" gives false
	 * even when the default is true. For example, showfieldlabel="yes" gives false, while an
	 * absent showfieldlabel gives true.
	 */
	private static boolean getBoolean(Element element, String attrName, boolean defaultValue) 
	{
		String strVal = element.getAttribute(attrName);
		boolean result = defaultValue;
		
		if(ConstMethods.isEmptyOrNull(strVal))
			return defaultValue;
		
		try
		{
			result = Boolean.parseBoolean(strVal);
		}
		catch (Exception ex)
		{
		}
		
		return result;
	}
}
