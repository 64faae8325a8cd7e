// Stands in for the app's API server (apicalling.ApiInterface) and the ads server (adsService.Service).
package com.obrorix.nfc.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Serves the six API endpoints (token needed) and the ads list (no token) from api-data.json, each
 * answer wrapped as {"data": [...]}.
 */
public class ApiServer {
    private final HttpServer server;
    private final String token;
    private final JsonObject data;

    private ApiServer(HttpServer server, String token, JsonObject data) {
        this.server = server;
        this.token = token;
        this.data = data;
    }

    /**
     * Port 0 picks a free port. Binds to the loopback address only.
     */
    public static ApiServer start(int port, String token) {
        try (Reader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApiServer apiServer = new ApiServer(server, token, data);
            server.createContext("/", apiServer::handle);
            server.start();
            return apiServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String adsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ads/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonArray list = null;
        int status = 404;
        if (path.equals("/ads/com.obrorix.nfc")) {
            list = new JsonArray();
            list.add(data.get("ads"));
        } else if (path.startsWith("/api/")) {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
            } else {
                try {
                    list = api(path.substring("/api/".length()).split("/"));
                } catch (NumberFormatException e) {
                    // an id that is no number: 404
                }
            }
        }
        if (list == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            JsonObject answer = new JsonObject();
            answer.add("data", list);
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /**
     * The list for an API path (without "/api/"), or null for an unknown path.
     */
    private JsonArray api(String[] path) {
        if (path.length == 1 && path[0].equals("countries")) {
            return data.getAsJsonArray("countries");
        } else if (path.length == 2 && path[0].equals("credit-card-categories")) {
            return filter(data.getAsJsonArray("categories"), "country_id", path[1]);
        } else if (path.length == 2 && path[0].equals("country-wise-bank")) {
            return filter(data.getAsJsonArray("banks"), "country_id", path[1]);
        } else if (path.length == 3 && path[0].equals("v2") && path[1].equals("bank-wise-credit-cards")) {
            return filter(data.getAsJsonArray("cards"), "bank_id", path[2]);
        } else if (path.length == 4 && path[0].equals("v2") && path[1].equals("credit-cards")) {
            return filter(filter(data.getAsJsonArray("cards"), "category_id", path[2]), "country_id", path[3]);
        } else if (path.length == 2 && path[0].equals("credit-card-details")) {
            return filter(data.getAsJsonArray("cards"), "id", path[1]);
        }
        return null;
    }

    private static JsonArray filter(JsonArray items, String key, String id) {
        int wanted = Integer.parseInt(id);
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsInt() == wanted) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Arguments: port, token. Prints the two base URLs and serves until killed.
     */
    public static void main(String[] args) {
        ApiServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("API server: " + server.apiUrl());
        System.out.println("Ads server: " + server.adsUrl());
    }
}
