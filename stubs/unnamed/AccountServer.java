// Replaces the Eden account sign-in service (which can't be had here) with a small working one on 127.0.0.1 for runs and tests.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * POST /api/signin with {"email","password"}: for the one account it knows, answers {"ok":true,"url":...} with a
 * one-time link of its Eden server that sets the session cookie; otherwise {"ok":false,"error":...}.
 */
public final class AccountServer implements AutoCloseable {
    private final EdenServer eden;
    private final String email;
    private final String password;
    private final HttpServer server;

    public AccountServer(EdenServer eden, String email, String password) throws IOException {
        this.eden = eden;
        this.email = email;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address of the sign-in call, for the funnies.signin.url setting. */
    public String signInUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/signin";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/api/signin")) {
                answer(exchange, 404, "{\"ok\":false,\"error\":\"Not found.\"}");
                return;
            }
            String givenEmail;
            String givenPassword;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject o = (JsonObject) Json.Default.parseToJsonElement(body);
                givenEmail = ((JsonPrimitive) o.get("email")).getContent();
                givenPassword = ((JsonPrimitive) o.get("password")).getContent();
            } catch (RuntimeException e) {
                answer(exchange, 400, "{\"ok\":false,\"error\":\"Bad sign-in request.\"}");
                return;
            }
            if (!givenEmail.equalsIgnoreCase(email) || !givenPassword.equals(password)) {
                answer(exchange, 200, "{\"ok\":false,\"error\":\"That email and password don't match an Eden account.\"}");
                return;
            }
            answer(exchange, 200, "{\"ok\":true,\"url\":\"" + eden.newLink() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
