/*
 * Stand-in for the city guide's web API (www.tourapi.example and www.api-host.example), which
 * can't be reached here. It answers from a data file such as stubs/places.json, which holds the
 * records of each category:
 *   GET  hellodelhi/{category}/details      gives {"response": [every record of the category]}
 *   POST hellodelhi/{category}/detailsfull  with {"<id key>": "<id>"} gives {"response": [the
 *                                           records that hold that id]}
 *   GET  hellodelhi/img/{name}              gives the placeholder image stubs/img/{name}
 * The app reaches it through the JVM's http.proxyHost and http.proxyPort, which start() sets.
 */
package tourapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public final class ApiStub {
    private static final Gson GSON = new Gson();

    private ApiStub() {
    }

    /** Serves the data file's places on a free port of 127.0.0.1 and points the proxy at it. */
    public static HttpServer start(Path data) throws IOException {
        JsonObject places = GSON.fromJson(Files.readString(data), JsonObject.class);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hellodelhi/", exchange -> answer(exchange, places));
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject places) throws IOException {
        // "", "hellodelhi", category or "img", call or image name
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length != 4) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String call = exchange.getRequestMethod() + " " + path[3];
        Path image = Paths.get("stubs", "img", path[3]);
        if (path[2].equals("img") && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
            return;
        }
        JsonArray records = places.getAsJsonArray(path[2]);
        if (records != null && call.equals("GET details")) {
            reply(exchange, records);
            return;
        }
        if (records != null && call.equals("POST detailsfull")) {
            JsonObject asked;
            try {
                asked = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(),
                        StandardCharsets.UTF_8), JsonObject.class);
            } catch (JsonParseException e) {
                send(exchange, 400, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonArray found = new JsonArray();
            for (JsonElement place : records) {
                if (holds(place.getAsJsonObject(), asked)) {
                    found.add(place);
                }
            }
            reply(exchange, found);
            return;
        }
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** True when the request names at least one key and the record holds each of its values. */
    private static boolean holds(JsonObject place, JsonObject asked) {
        if (asked == null || asked.size() == 0) {
            return false;
        }
        for (Map.Entry<String, JsonElement> key : asked.entrySet()) {
            if (!key.getValue().equals(place.get(key.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static void reply(HttpExchange exchange, JsonArray rows) throws IOException {
        JsonObject body = new JsonObject();
        body.add("response", rows);
        send(exchange, 200, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
