// Stand-in for Strava's OAuth and upload API (not the real service). It serves on this machine,
// and the system property "ring.server.strava" points the app's Strava calls at it.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StravaServer {
    /** The code the authorize page hands back, and the token it is exchanged for. */
    public static final String CODE = "local-code";
    public static final String ACCESS_TOKEN = "local-access-token";

    private static HttpServer server;
    private static final List<String> uploads = new ArrayList<>();

    /** Starts the server on a free local port and points the app's Strava calls at it. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The user agrees at once: back to the app's redirect URI with a code.
        server.createContext("/oauth/mobile/authorize", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String redirect = query.replaceAll(".*redirect_uri=([^&]*).*", "$1").replace("%3A", ":").replace("%2F", "/");
            exchange.getResponseHeaders().set("Location", redirect + "?code=" + CODE);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // A code or refresh token from this server gets the one access token; anything else is refused.
        server.createContext("/oauth/token", exchange -> {
            String form = read(exchange);
            if (form.contains("code=" + CODE) || form.contains("refresh_token=local-refresh-token")) {
                reply(exchange, 200, "{\"token_type\":\"Bearer\",\"access_token\":\"" + ACCESS_TOKEN
                        + "\",\"refresh_token\":\"local-refresh-token\",\"expires_at\":4102444800}");
            } else {
                reply(exchange, 400, "{\"message\":\"Bad Request\"}");
            }
        });
        // Uploads with the access token are kept and acknowledged; others are unauthorized.
        server.createContext("/api/v3/uploads", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (("Bearer " + ACCESS_TOKEN).equals(auth)) {
                String body = read(exchange);
                synchronized (StravaServer.class) {
                    uploads.add(body);
                }
                reply(exchange, 201, "{\"id\":" + uploads.size() + ",\"status\":\"Your activity is still being processed.\"}");
            } else {
                reply(exchange, 401, "{\"message\":\"Authorization Error\"}");
            }
        });
        server.start();
        System.setProperty("ring.server.strava", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The request bodies of the uploads received so far. */
    public static synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
