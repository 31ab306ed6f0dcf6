// Stand-ins for the servers the app calls (vendor settings and ticket APIs, the firmware-key
// licence service, the AI endpoint of the recovery and insight texts); not the real services.
// They serve on this machine, and the system properties "ring.server.*" point the app's API
// clients at them.
package servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // The AI endpoint answers a recovery prompt (the one that asks for "encourage") with a
        // score and texts, any other prompt with an insight (title and suggestion), both worked
        // out from the prompt's figures.
        server.createContext("/recovery/v1/chat/completions", exchange -> {
            String prompt = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String content = prompt.contains("encourage") ? recovery(prompt) : insight(prompt);
            reply(exchange, "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":" + new Gson().toJson(content) + "}}]}");
        });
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

    /** Scores yesterday's steps against their goal and last night's sleep against eight hours. */
    private static String recovery(String prompt) {
        int steps = lastFigure(prompt, "昨天的步[数數]是(\\d+)");
        int goal = Math.max(1, lastFigure(prompt, "目[标標]步[数數]是(\\d+)"));
        int sleep = lastFigure(prompt, "睡眠[时時][长長]是:(\\d+)");
        int score = 40 + 30 * Math.min(steps, goal) / goal + 30 * Math.min(sleep, 480) / 480;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("score", score);
        answer.put("title", score >= 75 ? "Ready to go" : "Take it easy");
        answer.put("desc", "Yesterday you walked " + steps + " of " + goal + " steps; last night you slept "
                + sleep / 60 + " h " + sleep % 60 + " min. ");
        answer.put("suggest", steps < goal ? "Walk a little more today. " : "Keep up your pace today. ");
        answer.put("encourage", "Well done!");
        return new Gson().toJson(answer);
    }

    /**
     * Names yesterday's steps, sleep and resting heart rate when the prompt holds day summaries
     * (yesterday's comes first), else the body mass index of the personal info's height and weight.
     */
    private static String insight(String prompt) {
        Map<String, Object> answer = new LinkedHashMap<>();
        int steps = firstFigure(prompt, "步[数數]：(\\d+)");
        int sleep = firstFigure(prompt, "睡眠[时時][间間]：(\\d+)");
        if (steps > 0 || sleep > 0) {
            int restingHeartRate = firstFigure(prompt, "[静靜]息心率：(\\d+)");
            answer.put("title", "Yesterday: " + steps + " steps, " + sleep / 60 + " h " + sleep % 60 + " min of sleep");
            answer.put("suggest", "You walked " + steps + " steps and slept " + sleep + " minutes"
                    + (restingHeartRate > 0 ? ", resting at " + restingHeartRate + " bpm. " : ". ")
                    + (sleep < 420 ? "Go to bed at 22:30 tonight." : steps < 8000 ? "At 18:00, take a 30-minute walk."
                    : "Keep your pace: walk at 18:00 and sleep by 23:00."));
        } else {
            int height = Math.max(1, firstFigure(prompt, "身高(\\d+)"));
            int weight = firstFigure(prompt, "[体體]重(\\d+)");
            double bmi = weight * 10000.0 / (height * height);
            answer.put("title", String.format(Locale.US, "BMI %.1f at %d kg", bmi, weight));
            answer.put("suggest", String.format(Locale.US, "At %d cm and %d kg your body mass index is %.1f. %s",
                    height, weight, bmi, bmi < 25 ? "Keep it with a walk at 18:00 each day." : "At 18:00, take a 30-minute walk."));
        }
        return new Gson().toJson(answer);
    }

    /** The first number the pattern finds in the prompt, or 0. */
    private static int firstFigure(String prompt, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(prompt);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    /** The last number the pattern finds in the prompt (last night comes last), or 0. */
    private static int lastFigure(String prompt, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(prompt);
        int figure = 0;
        while (matcher.find()) {
            figure = Integer.parseInt(matcher.group(1));
        }
        return figure;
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
