/*
 * Stand-in for the app's servers (wallpaper API, config, upgrade, feedback, statistics, ad config), which cannot be
 * had here. It listens on this machine only and computes each answer from the request and its data files under
 * stubs/server/data; each part of the app adds its routes in a class of its own, listed in ROUTES.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class StandInServer {
    /** The system property through which the app's base URLs point at a running stand-in. */
    public static final String URL_PROPERTY = "server.url";

    /** Answers one request. */
    public interface Route {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    public static final class Response {
        public final int code;
        public final String contentType;
        public final byte[] body;

        public Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Each part's routes; a part registers its paths in its accept method. */
    @SuppressWarnings("unchecked")
    private static final Consumer<StandInServer>[] ROUTES = new Consumer[] {
            new AdConfigRoutes(),
            new StatsRoutes(),
            new AdRoutes(),
            new ConfigRoutes(),
            new UpgradeRoutes(),
            new WallpaperRoutes(),
            new WallpaperLikeRoutes(),
            new FeedbackRoutes(),
            new DownloadRoutes(),
            new VideoWallpaperRoutes(),
            new LockRoutes(),
    };

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Every request received, in order, for a look afterwards. */
    public final List<Request> received = new CopyOnWriteArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        for (Consumer<StandInServer> part : ROUTES) {
            part.accept(this);
        }
    }

    /** Starts on a free port of this machine (or -Dserver.port) and points the app's base URLs at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(Integer.getInteger("server.port", 0));
        server.http.start();
        System.setProperty(URL_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void stop() {
        http.stop(0);
    }

    /** The app API's answer: code, msg and data as JSON. */
    public static Response answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return Response.json(answer.toString());
    }

    /** A data file of the stand-in, read as text. */
    public static String data(String name) throws IOException {
        Path path = Paths.get("stubs", "server", "data", name);
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            Request request = new Request(exchange.getRequestMethod(), path,
                    query(exchange.getRequestURI().getRawQuery()), headers, read(exchange.getRequestBody()));
            received.add(request);
            Route route = routes.get(path);
            route = route != null ? route : routes.get(path.substring(0, path.indexOf('/', 1) + 1));
            Response response = route == null
                    ? new Response(404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8))
                    : route.handle(request);
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            boolean head = request.method.equals("HEAD");  // no body, but the length a GET gets (downloaders ask so)
            if (head) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(response.body.length));
            }
            exchange.sendResponseHeaders(response.code, response.body.length == 0 || head ? -1 : response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(head ? new byte[0] : response.body);
            }
        } catch (RuntimeException | IOException e) {
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, msg.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(msg);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
