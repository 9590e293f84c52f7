package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's server: serves stubs/data and records the ad reports and uploaded ids.
 */
public class StubServer {
    private static final Path DATA = Paths.get("stubs", "data");
    public final List<String> records = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(DATA.resolve("server.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        byte[] body;
        if (path.startsWith("/images/")) {
            body = Files.readAllBytes(DATA.resolve(path.substring(1)));
        } else {
            JsonElement json;
            switch (path) {
                case "/ad/config":
                    json = data.get("ad_config");
                    break;
                case "/products":
                    json = data.get("products");
                    break;
                case "/scenery/detail":
                    json = data.getAsJsonObject("details").get(uri.getQuery().replace("id=", ""));
                    if (json == null) {
                        json = data.get("unknown_detail");
                    }
                    break;
                default:
                    records.add(path + "?" + uri.getQuery());
                    json = data.get("ok");
            }
            body = json.toString().replace("{host}", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
