// Stand-in for the framework's ERP sync service: a local HTTP server (127.0.0.1 only) for runs and tests of the com.vs document, login and update code.
package com.vs.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * GET .../sync|sync2|sync.php?action=A&param1..param10: sync actions, answered as document lines,
 * ITEMS, item lines (com.vs.common.csv), split by "¬" for sync2, sync.php and ERP clients (they send
 * apppackage), else by "#@##@#". NetActionLoginUser/NetActionRegisterUser: col1 "true"/"false", col2
 * message, col3 user id. NetActionSubmitX keeps a document (col1..col10 = params) in list X;
 * NetActionConfirmX/ReportBadX add an item to document param1 of X; other actions list X (ForId: id
 * param1, ForFilter: param1 in a column) plus the kept documents of the type ids whose <dt service>
 * in data/types/documenttypes.xml or data/typessmall/*.xml names list X; a document of such a type
 * is kept with that type id. <folder>/lists/X.txt holds the lines kept in list X at start.
 * POST .../sync?action=A: the lines of the body are kept in list A; answer TRANSFER_OK (UTF-16).
 * A kept line replaces the kept document of its id, but for id -1 (a row that the app opens
 * through the service named in its col20), which is kept as written.
 * Any other GET: a file of the folder as it is (updateversion.txt, update.zip, data/types/<id>.xml
 * ...); the app reads updateversion.txt in ConstEncoding.ENCODING, UTF-16 by default.
 */
public class ErpSyncServer {

	static final String SEPARATOR = "#@##@#";
	static final String SEPARATOR_CHAR = "\u00AC";
	static final String ITEMS = "ITEMS";
	static final String TRANSFER_OK = "TRANSFER_OK";
	static final int COLS = 20;

	private HttpServer server;
	private File folder;
	private final Map<String, Long> userIds = new LinkedHashMap<String, Long>();
	private final Map<String, String> passwords = new HashMap<String, String>();
	private final Map<String, List<Doc>> lists = new LinkedHashMap<String, List<Doc>>();
	private long nextUserId = 1;
	private long nextDocumentId = 1;

	/** A kept document: type id, id, col1..col20, code and its items. */
	static class Doc {
		String typeId = "0";
		long id;
		final String[] cols = new String[COLS];
		String code;
		final List<Item> items = new ArrayList<Item>();
	}

	static class Item {
		long id;
		final String[] cols = new String[COLS];
		String typeId = "";
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: ErpSyncServer <folder> [port]   (port 0 = any free port)");
			System.exit(2);
		}
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		ErpSyncServer erpSyncServer = new ErpSyncServer();
		int bound = erpSyncServer.start(new File(args[0]), port);
		System.out.println("ERP sync stand-in on http://127.0.0.1:" + bound + "/sync (files from " + args[0] + ")");
	}

	public int start(File folder) throws IOException {
		return start(folder, 0);
	}

	/**
	 * Binds 127.0.0.1:port (0 = any free port) and returns the port. Users of <folder>/users.txt
	 * ("name:password" lines) are added, and the lines of <folder>/lists/<X>.txt are kept in list X.
	 */
	public synchronized int start(File folder, int port) throws IOException {
		this.folder = folder;
		File users = new File(folder, "users.txt");
		if (users.isFile()) {
			for (String line : Files.readAllLines(users.toPath(), StandardCharsets.UTF_8)) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					addUser(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
				}
			}
		}
		File[] kept = new File(folder, "lists").listFiles();
		if (kept != null) {
			for (File file : kept) {
				if (file.getName().endsWith(".txt")) {
					keepPosted(file.getName().substring(0, file.getName().length() - 4), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				}
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** A user that NetActionLoginUser accepts; returns its id. */
	public synchronized long addUser(String username, String password) {
		Long id = userIds.get(username);
		if (id == null) {
			id = nextUserId++;
			userIds.put(username, id);
		}
		passwords.put(username, password);
		return id;
	}

	public synchronized boolean hasUser(String username) {
		return userIds.containsKey(username);
	}

	/** The number of documents kept in list X (NetActionGetXList lists them). */
	public synchronized int count(String list) {
		return list(list).size();
	}

	// ---------------------------------------------------------------- requests

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
			Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
			String last = path.substring(path.lastIndexOf('/') + 1);

			if ("sync".equals(last) || "sync2".equals(last) || "sync.php".equals(last)) {
				String separator = ("sync".equals(last) && !params.containsKey("apppackage")) ? SEPARATOR : SEPARATOR_CHAR;
				if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
					String body = readBody(exchange);
					String name = params.containsKey("action") ? params.get("action") : "";
					keepPosted(name, body);
					// CommandHttpPost reads the answer in ConstEncoding.ENCODING, UTF-16 unless the app switches it
					send(exchange, 200, "text/plain; charset=UTF-16", TRANSFER_OK.getBytes(StandardCharsets.UTF_16));
				} else {
					String reply = toLines(sync(params), separator);
					send(exchange, 200, "text/plain; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
				}
				return;
			}

			File file = fileFor(path, last);
			if (file != null && file.isFile()) {
				send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
			} else {
				send(exchange, 404, "text/plain; charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain; charset=UTF-8", ("ERROR/" + e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** .../data/<rest> maps onto <folder>/data/<rest>; anything else by its last segment onto <folder>/<name>. */
	private File fileFor(String path, String last) throws IOException {
		int data = path.indexOf("/data/");
		return inFolder(URLDecoder.decode(data >= 0 ? path.substring(data + 1) : last, "UTF-8"));
	}

	private File inFolder(String relative) throws IOException {
		if (relative.isEmpty()) {
			return null;
		}
		File file = new File(folder, relative).getCanonicalFile();
		if (!file.getPath().startsWith(folder.getCanonicalPath() + File.separator)) {
			return null;
		}
		return file;
	}

	private static String contentType(String name) {
		if (name.endsWith(".xml")) {
			return "text/xml; charset=UTF-8";
		} else if (name.endsWith(".zip")) {
			return "application/zip";
		} else if (name.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		return "text/plain; charset=UTF-8";
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String readBody(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			bytes.write(buffer, 0, n);
		}
		byte[] body = bytes.toByteArray();
		if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
			InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(body));
			bytes.reset();
			while ((n = gzip.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			body = bytes.toByteArray();
		}
		return new String(body, StandardCharsets.UTF_8);
	}

	/** The client writes some values undecoded (spaces, ¬), so a value that does not decode stays as sent. */
	static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> params = new HashMap<String, String>();
		if (rawQuery == null) {
			return params;
		}
		for (String pair : rawQuery.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(decode(name), decode(value));
		}
		return params;
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (IllegalArgumentException | IOException e) {
			return text;
		}
	}

	// ---------------------------------------------------------------- sync actions

	synchronized List<Doc> sync(Map<String, String> params) {
		String action = value(params, "action");
		String[] p = new String[11];
		for (int i = 1; i <= 10; i++) {
			p[i] = value(params, "param" + i);
		}

		List<Doc> reply = new ArrayList<Doc>();
		if ("NetActionLoginUser".equals(action)) {
			reply.add(login(p[1], p[2]));
		} else if ("NetActionRegisterUser".equals(action)) {
			reply.add(register(p[1], p[2], p[3], p[4]));
		} else if (action.contains("Submit")) {
			Doc doc = newDoc(typeIdFor(action));
			for (int i = 1; i <= 10; i++) {
				doc.cols[i - 1] = p[i];
			}
			list(listName(action)).add(doc);
			reply.add(doc);
		} else if (action.contains("Confirm") || action.contains("ReportBad")) {
			Doc doc = find(list(listName(action)), p[1]);
			if (doc == null) {
				reply.add(answer(false, "No document " + p[1], null, null));
			} else {
				Item item = new Item();
				item.id = nextDocumentId++;
				item.cols[0] = action.contains("Confirm") ? "Confirm" : "ReportBad";
				for (int i = 2; i <= 10; i++) {
					item.cols[i - 1] = p[i];
				}
				doc.items.add(item);
				reply.add(doc);
			}
		} else {
			List<Doc> all = new ArrayList<Doc>(list(listName(action)));
			List<String> typeIds = typeIdsOfService(action);
			for (List<Doc> other : lists.values()) {
				for (Doc doc : other) {
					if (typeIds.contains(doc.typeId) && !all.contains(doc)) {
						all.add(doc);
					}
				}
			}
			for (Doc doc : all) {
				if (action.endsWith("ForId")) {
					if (String.valueOf(doc.id).equals(p[1].trim())) {
						reply.add(doc);
					}
				} else if (action.endsWith("ForFilter")) {
					if (contains(doc, p[1])) {
						reply.add(doc);
					}
				} else {
					reply.add(doc);
				}
			}
		}
		return reply;
	}

	private Doc login(String username, String password) {
		Long id = userIds.get(username);
		if (id == null || !passwords.get(username).equals(password)) {
			// no message of its own: the app shows its text for wrong data
			return answer(false, "", null, username);
		}
		return answer(true, "", id, username);
	}

	private Doc register(String username, String password, String passwordConfirmed, String email) {
		if (username.isEmpty() || password.isEmpty()) {
			return answer(false, "User name and password are required", null, username);
		}
		if (!password.equals(passwordConfirmed)) {
			return answer(false, "The passwords differ", null, username);
		}
		if (userIds.containsKey(username)) {
			return answer(false, "User " + username + " already exists", null, username);
		}
		long id = addUser(username, password);
		Doc doc = answer(true, "User " + username + " registered", id, username);
		doc.cols[4] = email;
		return doc;
	}

	private Doc answer(boolean ok, String message, Long userId, String username) {
		Doc doc = newDoc("0");
		doc.cols[0] = String.valueOf(ok);
		doc.cols[1] = message;
		doc.cols[2] = userId == null ? "" : String.valueOf(userId);
		doc.cols[3] = username;
		return doc;
	}

	private Doc newDoc(String typeId) {
		Doc doc = new Doc();
		doc.typeId = typeId;
		doc.id = nextDocumentId++;
		doc.code = String.valueOf(doc.id);
		return doc;
	}

	private List<Doc> list(String name) {
		List<Doc> list = lists.get(name);
		if (list == null) {
			list = new ArrayList<Doc>();
			lists.put(name, list);
		}
		return list;
	}

	/** NetActionGetPoiList, NetActionSubmitPoi, NetActionConfirmPoi, NetActionReportBadPoi all name list "Poi". */
	static String listName(String action) {
		String name = action.startsWith("NetAction") ? action.substring("NetAction".length()) : action;
		for (String verb : new String[] {"Get", "Submit", "Confirm", "ReportBad"}) {
			if (name.startsWith(verb) && name.length() > verb.length()) {
				name = name.substring(verb.length());
				break;
			}
		}
		for (String suffix : new String[] {"ForFilter", "ForId", "Group", "List"}) {
			if (name.endsWith(suffix) && name.length() > suffix.length()) {
				name = name.substring(0, name.length() - suffix.length());
				break;
			}
		}
		// "Phones"/"Phone" (PhonesGroup, PhoneForId) are one list
		if (name.endsWith("s") && name.length() > 1) {
			name = name.substring(0, name.length() - 1);
		}
		return name.isEmpty() ? action : name;
	}

	private static Doc find(List<Doc> list, String id) {
		for (Doc doc : list) {
			if (String.valueOf(doc.id).equals(id.trim())) {
				return doc;
			}
		}
		return null;
	}

	private static boolean contains(Doc doc, String text) {
		if (text.isEmpty()) {
			return true;
		}
		String lower = text.toLowerCase(Locale.ROOT);
		for (String col : doc.cols) {
			if (col != null && col.toLowerCase(Locale.ROOT).contains(lower)) {
				return true;
			}
		}
		return false;
	}

	private static String value(Map<String, String> params, String name) {
		String value = params.get(name);
		return value == null ? "" : value;
	}

	private String typeIdFor(String action) {
		List<String> typeIds = typeIdsOfService(action);
		return typeIds.isEmpty() ? "0" : typeIds.get(0);
	}

	/** The ids of the <dt> elements whose service names the list of this action. */
	private List<String> typeIdsOfService(String action) {
		List<String> typeIds = new ArrayList<String>();
		List<File> files = new ArrayList<File>();
		files.add(new File(folder, "data/types/documenttypes.xml"));
		File[] small = new File(folder, "data/typessmall").listFiles();
		if (small != null) {
			for (File file : small) {
				files.add(file);
			}
		}
		for (File file : files) {
			if (!file.isFile() || !file.getName().endsWith(".xml")) {
				continue;
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				NodeList dts = factory.newDocumentBuilder().parse(file).getElementsByTagName("dt");
				for (int i = 0; i < dts.getLength(); i++) {
					Element dt = (Element) dts.item(i);
					if (listName(action).equals(listName(dt.getAttribute("service"))) && !dt.getAttribute("id").isEmpty()
							&& !typeIds.contains(dt.getAttribute("id"))) {
						typeIds.add(dt.getAttribute("id"));
					}
				}
			} catch (Exception e) {
				System.err.println("ErpSyncServer: " + file + ": " + e);
			}
		}
		return typeIds;
	}

	// ---------------------------------------------------------------- line format

	/** Posted lines: documents, ITEMS, items, each with the type id first; "¬" or "#@##@#" between fields. */
	synchronized void keepPosted(String name, String body) {
		Map<Long, Doc> byId = new HashMap<Long, Doc>();
		boolean isDoc = true;
		for (String line : body.split("\r?\n")) {
			if (ITEMS.equals(line)) {
				isDoc = false;
				continue;
			}
			if (line.trim().isEmpty()) {
				continue;
			}
			String[] fields = line.contains(SEPARATOR_CHAR) ? line.split(SEPARATOR_CHAR, -1) : line.split(SEPARATOR, -1);
			if (isDoc) {
				if (fields.length < 2) {
					continue;
				}
				Doc doc = new Doc();
				doc.typeId = fields[0];
				doc.id = toId(fields[1]);
				doc.code = fields.length > COLS + 2 ? fields[COLS + 2] : String.valueOf(doc.id);
				for (int i = 0; i < COLS && i + 2 < fields.length; i++) {
					doc.cols[i] = fields[i + 2];
				}
				List<Doc> list = list(name.isEmpty() ? doc.typeId : listName(name));
				Doc kept = doc.id == -1 ? null : find(list, String.valueOf(doc.id));
				if (kept != null) {
					list.remove(kept);
				}
				list.add(doc);
				byId.put(doc.id, doc);
			} else {
				if (fields.length < 3) {
					continue;
				}
				Doc doc = byId.get(toId(fields[1]));
				if (doc == null) {
					continue;
				}
				Item item = new Item();
				item.id = toId(fields[2]);
				for (int i = 0; i < COLS && i + 3 < fields.length; i++) {
					item.cols[i] = fields[i + 3];
				}
				item.typeId = fields.length > COLS + 3 ? fields[COLS + 3] : "";
				doc.items.add(item);
			}
		}
	}

	/** Posted ids are kept; a posted document without an id gets a new one. */
	private long toId(String text) {
		try {
			long id = Long.parseLong(text.trim());
			if (id >= nextDocumentId) {
				nextDocumentId = id + 1;
			}
			return id;
		} catch (NumberFormatException e) {
			return nextDocumentId++;
		}
	}

	/** As ControlCsvCommonToString.documentToStringFull and itemToStringFull write them. */
	static String toLines(List<Doc> docs, String separator) {
		StringBuilder out = new StringBuilder();
		if (docs.isEmpty()) {
			// an empty reply: the client reports that no documents came
			return "";
		}
		for (Doc doc : docs) {
			out.append(doc.typeId).append(separator).append(doc.id);
			for (String col : doc.cols) {
				out.append(separator).append(clean(col, separator));
			}
			out.append(separator).append(clean(doc.code, separator)).append('\n');
		}
		out.append(ITEMS).append('\n');
		for (Doc doc : docs) {
			for (Item item : doc.items) {
				out.append(doc.typeId).append(separator).append(doc.id).append(separator).append(item.id);
				for (String col : item.cols) {
					out.append(separator).append(clean(col, separator));
				}
				out.append(separator).append(item.typeId).append('\n');
			}
		}
		return out.toString();
	}

	/** A value may not break its line or hold the separator. */
	private static String clean(String value, String separator) {
		if (value == null) {
			return "";
		}
		return value.replace(separator, " ").replaceAll("[\\r\\n\\u2028\\u2029\\u0085]+", " ");
	}
}
