// Stand-in for the app's settings and subscription servers (and its terms/privacy pages): a small
// HTTP server on this machine. POST /settings answers the posted "appName"'s settings from
// stubs/server/settings.json; POST /verify and /verify-lite answer {"subscribed":false} except for
// masks that a test has marked subscribed; GET /terms.html and /privacy.html serve the pages here.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start binds a JDK HttpServer to the loopback address only once, so a second start does nothing
 * until stop halts it at once and clears it. The POST handlers read the body as UTF-8 JSON, and a
 * malformed body or a missing field answers 400. Every reply goes through answer, which sets the
 * length from the encoded bytes.
 */
public final class LocalServer {
    // The files it serves, relative to the project folder (Maven's working directory).
    static final File FOLDER = new File("stubs/server");

    private static final Set<String> subscribers = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    private LocalServer() {
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/settings", LocalServer::settings);
        server.createContext("/verify", LocalServer::verify);
        server.createContext("/verify-lite", LocalServer::verify);
        server.createContext("/terms.html", exchange -> page(exchange, "terms.html"));
        server.createContext("/privacy.html", exchange -> page(exchange, "privacy.html"));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // Only tests call this: the subscription paths then answer this mask as subscribed.
    public static void markSubscribed(String mask) {
        subscribers.add(mask);
    }

    private static void settings(HttpExchange exchange) throws IOException {
        try {
            final String appName = new JSONObject(read(exchange.getRequestBody())).getString("appName");
            final JSONObject all = new JSONObject(new String(Files.readAllBytes(new File(FOLDER, "settings.json").toPath()), StandardCharsets.UTF_8));
            if (!all.has(appName)) {
                answer(exchange, 404, "application/json", "{\"error\":\"unknown app\"}");
                return;
            }
            answer(exchange, 200, "application/json", all.getJSONObject(appName).toString());
        } catch (JSONException e) {
            answer(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private static void verify(HttpExchange exchange) throws IOException {
        try {
            final String mask = new JSONObject(read(exchange.getRequestBody())).getString("mask");
            answer(exchange, 200, "application/json", new JSONObject().put("subscribed", subscribers.contains(mask)).toString());
        } catch (JSONException e) {
            answer(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private static void page(HttpExchange exchange, String name) throws IOException {
        answer(exchange, 200, "text/html; charset=utf-8", new String(Files.readAllBytes(new File(FOLDER, name).toPath()), StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
