/*
 * Stand-in for the three servers the app calls, which can't be had here: the catalogue's feed
 * (www.feedsite.example), the voucher server and the invite gateway (chat.vendor.example).
 * stubs/hosts points those names at this machine; tests start this server on port 80.
 * The feed serves the items in stubs/feed.txt. The voucher server sells the licence, so this
 * stand-in always refuses. The invite gateway would send SMS and mail; this one sends nothing.
 */
package ng.greenspek.jobtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

	static HttpServer server;

	public static void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/content/feedapi/", exchange -> {
			StringBuilder feed = new StringBuilder();
			for (String item : Files.readAllLines(Paths.get("stubs/feed.txt"), StandardCharsets.UTF_8)) {
				if (!item.trim().isEmpty()) {
					feed.append(item.trim()).append(";;");
				}
			}
			reply(exchange, feed.toString());
		});
		server.createContext("/VOUCHER", exchange -> reply(exchange,
				"Voucher " + query(exchange).get("VCHR") + " was not accepted. No payment was taken."));
		server.createContext("/SPDROID.php", exchange -> reply(exchange,
				"OK##Your invite to " + query(exchange).get("FN") + " was taken."));
		server.createContext("/EMAIL.php", exchange -> reply(exchange,
				"OK##Your invite to " + query(exchange).get("ADDY") + " was taken."));
		server.start();
	}

	public static void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> values = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	static void reply(HttpExchange exchange, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
