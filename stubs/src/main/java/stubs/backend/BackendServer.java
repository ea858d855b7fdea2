// Stand-in replacement of the app's back ends (BRCP proxy, TopView API, media CDN) for local runs and
// tests; NOT the real service. One HTTP server on 127.0.0.1 serving all three under distinct prefixes:
//   brcp/     BRCP proxy       (POST <endpoint>, JSON bodies)
//   topview/  TopView API      (POST gps/SaveLocation, POST cfa/getsetting/CFAQRDelay)
//   media/    media CDN        (GET cfa/packages/{packageId}.zip)
//   _admin/   test controls    (GET locations; POST min-version, force-update, usage)
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern ZIP = Pattern.compile("cfa/packages/(\\d+)\\.zip");

    private final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with fresh state from backend/data.json; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public String brcpBaseUrl() { return baseUrl() + "brcp/"; }

    public String topViewBaseUrl() { return baseUrl() + "topview/"; }

    public String mediaBaseUrl() { return baseUrl() + "media/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** BRCP/TopView requests whose AppVersion (body) or X-App-Version (header) is lower get HTTP 426; null turns it off. */
    public void setMinAppVersion(String version) { store.setMinAppVersion(version); }

    /** While on, every BRCP/TopView request gets HTTP 426 whatever its version. */
    public void setForceUpdate(boolean on) { store.setForceUpdate(on); }

    /** The bodies received by gps/SaveLocation, in order, each with a ReceivedAt time added. */
    public List<JsonObject> savedLocations() { return store.savedLocations(); }

    /** Simulates a gate scan of a ticket on a tour (activates the order if needed, adds a Usage). */
    public void recordUsage(String ticketNumber, String tourCode) { store.recordUsage(ticketNumber, tourCode); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.println("  BRCP proxy: " + s.brcpBaseUrl() + "\n  TopView:    " + s.topViewBaseUrl() + "\n  Media:      " + s.mediaBaseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            try {
                if (path.startsWith("/media/")) { media(ex, path.substring(7), method); return; }
                if (path.startsWith("/_admin/")) { send(ex, 200, JSON, Store.GSON.toJson(admin(path.substring(8), method, body(ex)))); return; }
                boolean brcp = path.startsWith("/brcp/");
                if (!brcp && !path.startsWith("/topview/")) throw new Store.ApiError(404, "not-found", "No such path " + path);
                if (!method.equals("POST")) throw new Store.ApiError(405, "method-not-allowed", "Use POST");
                JsonObject req = body(ex);
                String header = ex.getRequestHeaders().getFirst("X-App-Version");
                store.checkVersion(header != null ? header : Store.s(req, "AppVersion"));
                Object out = brcp ? store.brcp(path.substring(6), req) : store.topview(path.substring(9), req);
                if (out instanceof String text) send(ex, 200, "text/html; charset=utf-8", text);
                else send(ex, 200, JSON, Store.GSON.toJson((JsonElement) out));
            } catch (Store.ApiError e) {
                send(ex, e.status, JSON, Store.GSON.toJson(Store.obj("code", e.code, "description", e.getMessage())));
            } catch (RuntimeException e) {
                send(ex, 500, JSON, Store.GSON.toJson(Store.obj("code", "internal-error", "description", String.valueOf(e))));
            }
        }
    }

    private JsonElement admin(String op, String method, JsonObject req) {
        if (op.equals("locations") && method.equals("GET")) return Store.GSON.toJsonTree(savedLocations());
        if (!method.equals("POST")) throw new Store.ApiError(405, "method-not-allowed", "Use POST");
        switch (op) {
            case "min-version" -> setMinAppVersion(Store.s(req, "version"));
            case "force-update" -> setForceUpdate(Boolean.parseBoolean(Store.s(req, "enabled")));
            case "usage" -> recordUsage(Store.s(req, "TicketNumber"), Store.s(req, "TourId"));
            default -> throw new Store.ApiError(404, "not-found", "Unknown admin operation " + op);
        }
        return Store.obj("ok", true);
    }

    private void media(HttpExchange ex, String path, String method) throws IOException {
        Matcher m = ZIP.matcher(path);
        if (!m.matches()) throw new Store.ApiError(404, "not-found", "No such media file " + path);
        if (!method.equals("GET")) throw new Store.ApiError(405, "method-not-allowed", "Use GET");
        byte[] zip = store.packageZip(Integer.parseInt(m.group(1)));
        String etag = "\"" + Integer.toHexString(Arrays.hashCode(zip)) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) { ex.sendResponseHeaders(304, -1); return; }
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(200, zip.length);
        ex.getResponseBody().write(zip);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Store.ApiError(400, "invalid-json", "The request body is not a JSON object");
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
