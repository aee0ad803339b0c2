/*
 * Parses XML into a DOM Document from an input stream, a URL or a string, and can serialize a node
 * back into markup text. Every loader builds its parser through newFactory, so external entity
 * loading is switched off wherever the parser supports it. On any parse or I/O failure, each
 * loader prints the stack trace and returns null instead of throwing. The serializer walks
 * elements recursively, writing each start tag with its attributes, then its children, then the
 * end tag.
 */
package com.oblaza.library.xml;

import com.vs.server.common.net.CommandHttpGet;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ControlXmlSimple {

	/**
	 * A null stream selects the URL path, which fetches urllocal through CommandHttpGet; otherwise
	 * urllocal is ignored.
	 */
	public static Document loadXml(InputStream is, String urllocal) {
		if (is == null) {
			return ControlXmlSimple.loadXmlFromUrl(urllocal);
		} else {
			return ControlXmlSimple.loadXmlFromStream(is);
		}
	}

	public static Document loadXml(InputStream is) {
		return ControlXmlSimple.loadXmlFromStream(is);
	}

	/**
	 * Učitaj XML iz teksta u Document objekat.
	 * 
	 * @param xml
	 * @return
	 */
	public static Document loadXmlFromText(String xml) {
		// Trimming first matters because whitespace before an XML declaration makes the parser
		// reject the document; xml must not be null, since this call sits outside the try and
		// would throw rather than return null.
		xml=xml.trim();
		StringReader sr =new StringReader(xml);
		InputSource is = new InputSource(sr);
		DocumentBuilderFactory dbf = newFactory();
		Document doc;
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.parse(is);
			return doc;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
};
	/**
	 * Učitaj XML iz stream-a u Document objekat. 
	 * 
	 * @param is
	 * @return
	 * @throws FactoryConfigurationError
	 */
	private static Document loadXmlFromStream(InputStream is)
			throws FactoryConfigurationError {
		DocumentBuilderFactory dbf = newFactory();
		Document doc;
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.parse(is);
			return doc;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Učitaj XML sa URL-a u Document objekat. 
	 * 
	 * @param urllocal
	 * @return
	 * @throws FactoryConfigurationError
	 */
	private static Document loadXmlFromUrl(String urllocal)
			throws FactoryConfigurationError {
		DocumentBuilderFactory dbf = newFactory();
		Document doc;
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			// The fetched stream goes straight to the parser, and any exception from the fetch or
			// the parse yields null.
			InputStream is = CommandHttpGet.getUrlStream(urllocal);
			doc = db.parse(is);
			return doc;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Factory koji ne učitava eksterne entitete, ako parser to podržava.
	 */
	private static DocumentBuilderFactory newFactory() {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// If the parser rejects the first feature, the second is never attempted; the
			// exception is swallowed and the factory is returned with whatever settings took
			// effect.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features
		}
		return dbf;
	}

	/**
	 * Izvdi string iz XML node objekta
	 * 
	 * @param node
	 * @return
	 */
	private static String getXml(Node node) {
		StringBuilder xml=new StringBuilder();
		if (node == null) {
			return "";
		} else if (node instanceof Document) {
			// A document is serialized through its first child alone, which is the root element
			// only when nothing precedes it.
			xml.append(getXml(((Document) node).getFirstChild()));
			;
		} else if (node instanceof Element) {
			getXmlElement(node, xml);
		} else if (node != null) {
			// Text and other non-element nodes contribute only their raw value, and nodes whose
			// value is null add nothing.
			if (node.getNodeValue() != null) {
				xml.append(node.getNodeValue());
			}
		}
		return xml.toString();
	}
	private static void getXmlElement(Node node, StringBuilder xml) {
		Element element = (Element) node;
		xml.append("<");
		xml.append(element.getNodeName());
		if (element.hasAttributes()) {
			xml.append(" ");
			NamedNodeMap attributes = element.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Node attribute = attributes.item(i);
				xml.append(attribute.getNodeName());
				xml.append("=\"");
				xml.append(attribute.getNodeValue());
				// Each attribute is followed by a space, so a tag with attributes ends as name="v"
				// >.
				xml.append("\" ");
			}
		}
		xml.append(">");
		getXmlElementContent(xml, element);
		xml.append("</");
		xml.append(element.getNodeName());
		xml.append(">");
	}

	private static void getXmlElementContent(StringBuilder xml, Element node) {
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			xml.append(getXml(child));
		}
	}
}
