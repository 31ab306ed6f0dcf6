// Stand-ins for the servers the app calls (vendor settings and ticket APIs, the firmware-key
// licence service, the AI endpoint of the recovery and insight texts); not the real services.
// They serve on this machine, and the system properties "ring.server.*" point the app's API
// clients at them.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LocalServers {
    private static HttpServer server;

    /** Starts the servers on a free local port and points the API clients at them. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The firmware-key service is a licence server: it always refuses.
        server.createContext("/api/firmware/key/get", exchange -> reply(exchange, "{\"status\":1,\"key\":null}"));
        // No support tickets exist here, so none is unread.
        server.createContext("/api/ticket/unread", exchange -> reply(exchange, "{\"status\":0,\"state\":{\"num\":0}}"));
        // No settings are configured for the ring.
        server.createContext("/phact/init-settings", exchange -> reply(exchange, "{}"));
        // The AI endpoint answers every prompt with one fixed insight (title and suggestion).
        server.createContext("/recovery/v1/chat/completions", exchange -> reply(exchange,
                "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":"
                        + "\"{\\\"title\\\":\\\"Your daily insight\\\",\\\"suggest\\\":\\\"This reply comes from the local stand-in of the AI service.\\\"}\"}}]}"));
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        System.setProperty("ring.server.gomore", base);
        System.setProperty("ring.server.pollux", base);
        System.setProperty("ring.server.phact", base + "phact/");
        System.setProperty("ring.server.recovery", base + "recovery/");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
