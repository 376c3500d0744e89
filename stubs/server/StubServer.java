package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend server (not available here): a small HTTP server on a loopback port
 * that answers every request path with the JSON stored for that path in a data file
 * (stubs/server/data.json unless another is given). GET and POST alike, JSON and multipart bodies
 * alike: the body is read and the stored answer sent. A path with no stored answer gets 404. The path and
 * query of each request answered, and its body, are kept, for the tests.
 */
public class StubServer {
    public static final File DEFAULT_DATA = new File("stubs/server/data.json");

    private final HttpServer server;
    private final JsonObject answers;
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    public StubServer(File data, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            answers = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL that ApiClient takes as its "api.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path with json instead of the stored answer until clear() (for tests of other answers). */
    public void answer(String path, String json) {
        overrides.put(path, json);
    }

    /** The requests answered since the last clear(), in order: "path?query" (the query decoded), or the path alone. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The bodies of the requests answered since the last clear(), in order: "path body". */
    public List<String> bodies() {
        return new ArrayList<>(bodies);
    }

    public void clear() {
        overrides.clear();
        requests.clear();
        bodies.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                // the body, JSON or multipart, is kept for the tests: the answer depends on the path alone
                sent.write(buffer, 0, n);
            }
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String query = exchange.getRequestURI().getQuery();
        requests.add(query == null ? path : path + "?" + query);
        bodies.add(path + " " + sent.toString("UTF-8"));
        JsonElement stored = answers.get(path);
        String answer = overrides.containsKey(path) ? overrides.get(path) : stored == null ? null : stored.toString();
        byte[] body = (answer == null ? "{\"status\":\"1\",\"message\":\"no such path\"}" : answer)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on its own: {@code StubServer [port] [data.json]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = args.length > 1 ? new File(args[1]) : DEFAULT_DATA;
        System.out.println("Stand-in server at " + new StubServer(data, port).url());
    }
}
