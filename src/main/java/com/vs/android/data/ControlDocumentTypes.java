/*
 * Resolves document types and their full descriptions by id, trying custom types supplied from
 * code first, then XML files in the app's "types" assets, then the app service's /data URLs.
 * getListDocumentType reads types/documenttypes.xml once into a static list. getDocumentType
 * searches that list and appends any type it later finds from code or the network, so the list
 * grows while the process lives. Network-backed lookups make up to three attempts, pausing half a
 * second between them.
 */
package com.vs.android.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.vs.android.dbnet.CommandDbNetDocument;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.xml.ControlXmlSimple;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class ControlDocumentTypes
{
	private static final String DOCUMENTTYPES_XML = "documenttypes.xml";
	private static final String TYPES = "types";
	private static final String XML = ".xml";
	/**
	 * Descriptions cached under the id's decimal string; entries are added only when
	 * storeDocTypeDescr returns true.
	 */
	private static Map<String, DocumentTypeDesc> mapDocumentTypeDesc = ControlObjects.createMapGeneric();
	private static List<DocumentType> listDocumentType;
	
	/**
	 * Returns null when the id is missing from the base list, the custom code types and the
	 * service. A hit from code or the network is appended to the shared list, so the loop answers
	 * the next call for that id.
	 */
	public static DocumentType getDocumentType(Context context, DocumentTypeDesc docTypeDesc)
	{
		long id = docTypeDesc.getId();
		List<DocumentType> listDocType = getListDocumentType(context);
		for (Iterator iterator = listDocType.iterator(); iterator.hasNext();)
		{
			DocumentType documentType = (DocumentType) iterator.next();
			if(documentType.getId().equals(id))
				return documentType;
		}
		
		DocumentType documentType = ControlDocumentTypesFromCode.getDocumentTypeFromCode(context, id);
		if(documentType != null)
		{
			if(storeDocTypeBase())
				listDocType.add(documentType);
			
			return documentType;
		}
		else
		{
			documentType = getDocumentTypeNet(context, id, 1);
			if(documentType != null)
			{
				if(storeDocTypeBase())
					listDocType.add(documentType);
				
				return documentType;
			}
		}
		
		return null;
	}

	
	/**
	 * Counts attempts, not retries: cntTry starts at 1, so calls 1, 2 and 3 run, with two 500 ms
	 * pauses between them.
	 */
	private static final int TRIES_MAX = 3;
	/**
	 * Reads a list from <service>/data/typessmall/<id>.xml and returns its first entry; an
	 * exception or an empty list leads to another attempt until cntTry reaches TRIES_MAX, and then
	 * to null.
	 */
	private static DocumentType getDocumentTypeNet(Context context, long id, int cntTry)
	{
		try
		{
			System.out.println("ControlDocumentTypes.getDocumentTypeNet()");
			System.out.println(id);
			
			String urlResource = CommandDbNetDocument.getUrlServiceApp(context) + "/data/typessmall/" + id + XML;
			System.out.println("ControlDocumentTypes.getDocumentTypeNet()");
			System.out.println(urlResource);
			
			List<DocumentType> listTypes = ControlObjects.createListGeneric();
			ControlDocumentTypesDescr.getDocumentTypesFromStream(listTypes, null, urlResource);
			
			if(listTypes.size() > 0)
				return listTypes.get(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if(cntTry < TRIES_MAX)
		{
			trySleep();
			return getDocumentTypeNet(context, id, cntTry + 1);
		}

		return null;
	}  				

	private static void trySleep()
	{
		try 
		{
			Thread.sleep(500);
		} 
		catch (Exception e) 
		{
		}
	}  				

	public static List<DocumentType> getListDocumentType(Context context)
	{
		// The field is assigned before loading, so if the asset cannot be opened the empty list
		// stays cached and the asset is never read again.
		if(listDocumentType == null)
		{
			listDocumentType = ControlObjects.createListGeneric();
			
			try 
			{
				AssetManager assetManager = context.getAssets();
				InputStream inputStream = assetManager.open(TYPES + File.separator + DOCUMENTTYPES_XML);
				
				ControlDocumentTypesDescr.getDocumentTypesFromStream(listDocumentType, inputStream, "");
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
		
		return listDocumentType;
	}

	public static DocumentTypeDesc getDocumentTypeDesc(Context context, Long id) 
	{
		return getDocumentTypeDesc(context, id, 1);
	}

	/**
	 * Lookup order is the cache, then custom code types (returned without caching), then the
	 * types/<id>.xml asset or the service URL, parsed by ControlDocumentTypesDescr. A null
	 * document or any exception leads to another attempt; an exception on the third attempt makes
	 * the result null.
	 */
	static DocumentTypeDesc getDocumentTypeDesc(Context context, Long id, int cntTry)
	{
		String strId = id.toString();
		DocumentTypeDesc documentTypeDesc = mapDocumentTypeDesc.get(strId);
		if(documentTypeDesc == null)
		{
			try 
			{
				documentTypeDesc = ControlDocumentTypesFromCode.getDocumentTypeDescFromCode(strId);
				if(documentTypeDesc != null)
					return documentTypeDesc;
				
				// Null when the asset is missing; loadXml then gets this stream together with the
				// service URL.
				InputStream inputStream = getInputStream(context, strId);
				String urlResource = getUrlForId(strId, context);
				
				Document document = ControlXmlSimple.loadXml(inputStream, urlResource);
				if(document == null)
				{
					if(cntTry < TRIES_MAX)
					{
						trySleep();
						return getDocumentTypeDesc(context, id, cntTry + 1);
					}
					
					return null;
				}
				
				documentTypeDesc = ControlDocumentTypesDescr.createDocumentTypeDesc(context, id, cntTry, strId, document);
				if(storeDocTypeDescr())
					mapDocumentTypeDesc.put(strId, documentTypeDesc);
			}
			catch (Exception e) 
			{
				if(cntTry < TRIES_MAX)
				{
					trySleep();
					return getDocumentTypeDesc(context, id, cntTry + 1);
				}
			}
		}

		return documentTypeDesc;
	}

	private static InputStream getInputStream(Context context, String strId) 
	{
		AssetManager assetManager = context.getAssets();
		try 
		{
			return assetManager.open(TYPES + File.separator + strId + XML);
		} 
		catch (IOException e) 
		{
			return null;
		}
	}

	private static String getUrlForId(String strId, Context context) 
	{
		String urlOrganization = CommandDbNetDocument.getUrlServiceApp(context);
		String urlResource = urlOrganization + "/data/" + TYPES + "/" + strId + XML;
		return urlResource;
	}

	/**
	 * With false, mapDocumentTypeDesc stays empty and each description lookup parses its XML
	 * again.
	 */
	private static boolean storeDocTypeDescr()
	{
		return false;
	}

	/**
	 * With true, getDocumentType keeps each type it finds from code or the network in the shared
	 * base list.
	 */
	private static boolean storeDocTypeBase()
	{
		return true;
	}
}
