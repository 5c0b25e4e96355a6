// Replaces the reader's Eden server (which can't be had here) with a small working one on 127.0.0.1 for runs and tests.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serves the files under a folder as Eden does, to holders of a session:
 * POST /api/auth/login with {"a":["password"]} sets the eden_sid cookie ({"ok":true}), or answers 401 with an error;
 * GET /comics/path answers 401 without a session cookie, 404 for a missing file, else the file with its length;
 * GET /link/code, for a code made by {@link #newLink()}, sets the cookie once and sends the reader to "/".
 */
public final class EdenServer implements AutoCloseable {
    private static final Pattern SID = Pattern.compile("(?:^|;\\s*)eden_sid=([^;]+)");

    private final File root;
    private final String password;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Set<String> links = ConcurrentHashMap.newKeySet();
    private final HttpServer server;
    /** When not negative, a comic answer promises the whole file but the connection drops after this many bytes. */
    private volatile long dropAfter = -1;

    public EdenServer(File root, String password) throws IOException {
        this.root = root;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's address, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes a one-time sign-in link, as the account service hands out. */
    public String newLink() {
        String code = UUID.randomUUID().toString();
        links.add(code);
        return url() + "/link/" + code;
    }

    public void dropAfter(long bytes) {
        dropAfter = bytes;
    }

    /** Forgets every session, as when Eden restarts. */
    public void endSessions() {
        sessions.clear();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && path.equals("/api/auth/login")) {
                login(exchange);
            } else if (method.equals("GET") && path.startsWith("/comics/")) {
                comic(exchange, path.substring("/comics/".length()));
            } else if (method.equals("GET") && path.startsWith("/link/") && links.remove(path.substring("/link/".length()))) {
                exchange.getResponseHeaders().add("Set-Cookie", "eden_sid=" + newSession() + "; Path=/; HttpOnly");
                exchange.getResponseHeaders().add("Location", "/");
                exchange.sendResponseHeaders(302, -1);
            } else {
                answer(exchange, 404, "{\"error\":\"Not found.\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        String given = null;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement a = ((JsonObject) Json.Default.parseToJsonElement(body)).get("a");
            given = ((JsonPrimitive) ((JsonArray) a).get(0)).getContent();
        } catch (RuntimeException e) {
            answer(exchange, 400, "{\"ok\":false,\"error\":\"Bad sign-in request.\"}");
            return;
        }
        if (!given.equals(password)) {
            answer(exchange, 401, "{\"ok\":false,\"error\":\"Wrong password.\"}");
            return;
        }
        exchange.getResponseHeaders().add("Set-Cookie", "eden_sid=" + newSession() + "; Path=/; HttpOnly");
        answer(exchange, 200, "{\"ok\":true}");
    }

    private void comic(HttpExchange exchange, String relative) throws IOException {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        Matcher sid = SID.matcher(cookie == null ? "" : cookie);
        if (!sid.find() || !sessions.contains(sid.group(1))) {
            answer(exchange, 401, "{\"error\":\"Sign in first.\"}");
            return;
        }
        File file = new File(root, relative).getCanonicalFile();
        if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
            answer(exchange, 404, "{\"error\":\"No such file.\"}");
            return;
        }
        long length = file.length();
        long limit = dropAfter;
        exchange.sendResponseHeaders(200, length);
        OutputStream out = exchange.getResponseBody();
        try (InputStream in = Files.newInputStream(file.toPath())) {
            byte[] buffer = new byte[8192];
            long sent = 0;
            for (int n; (n = in.read(buffer)) > 0 && (limit < 0 || sent < limit); sent += n) {
                n = (int) (limit < 0 ? n : Math.min(n, limit - sent));
                out.write(buffer, 0, n);
            }
            // Short of the promised length this throws, and the server drops the connection, as a cut-off transfer does.
            out.close();
        }
    }

    private String newSession() {
        String sid = UUID.randomUUID().toString();
        sessions.add(sid);
        return sid;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
