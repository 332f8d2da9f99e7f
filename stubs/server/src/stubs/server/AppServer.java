// Stands in for the app's own servers (the patient and clinician API under api/v4, api/camel and api/clinician,
// the OneStep SDK backend under sdk/v1, the signed-upload storage, the clinic config host, the update check and the
// web questionnaire pages):
// one local HTTP server (the JDK's com.sun.net.httpserver) that keeps what it is sent in memory and answers from it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. {@link #start(int)} binds it on 127.0.0.1 (port 0 picks a free one); {@link #baseUrl()} is the
 * value the app's setting {@code lorvorix.server} takes. {@link #state} holds everything it was sent; tests read
 * the codes it "sent" by SMS from {@link State#outbox} and issue clinician codes with {@link State#issueClinicianOtp}.
 */
public final class AppServer {

    /** System property the app reads its server addresses from (see com.lorvorix.retrofit.ServerAddress). */
    public static final String PROPERTY = "lorvorix.server";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService workers;

    public AppServer() {
        PatientApi.register(this);
        ClinicianApi.register(this);
        SdkApi.register(this);
        MediaApi.register(this);
        WebForms.register(this);
    }

    public AppServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(workers = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    /** Starts the server and points the app's setting at it. */
    public AppServer startAndPointApp() throws IOException {
        start(0);
        System.setProperty(PROPERTY, baseUrl());
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (workers != null) workers.shutdownNow();
        if (System.getProperty(PROPERTY, "").equals(baseUrl())) System.clearProperty(PROPERTY);
    }

    /** Runs the server alone, with a demo organization, clinic and clinician, until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        AppServer s = new AppServer().start(port);
        State.Clinician c = s.state.seedDemo();
        System.out.println("server on " + s.baseUrl() + " - clinic join code " + s.state.clinics.get(c.clinicUuids.get(0)).joinCode
                + ", clinician phone " + c.phone + " (codes: GET " + s.baseUrl() + "_admin/outbox?to=<phone>)");
        Thread.currentThread().join();
    }

    // ---- routing ----------------------------------------------------------------------------------------------

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int params;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            int n = 0;
            for (String p : parts) if (p.startsWith("{")) n++;
            this.params = n;
            this.handler = handler;
        }
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex, state);
            Route best = null;
            Map<String, String> bestParams = null;
            String[] parts = split(req.path);
            for (Route r : routes) {
                if (!r.method.equals(req.method) || r.parts.length != parts.length) continue;
                Map<String, String> params = new LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    if (r.parts[i].startsWith("{")) params.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                    else ok = r.parts[i].equals(parts[i]);
                }
                if (ok && (best == null || r.params < best.params)) {
                    best = r;
                    bestParams = params;
                }
            }
            if (best == null) {
                reply = Reply.error(404, "no such endpoint: " + req.method + " " + req.path);
            } else {
                req.params = bestParams;
                synchronized (state) {
                    reply = best.handler.handle(req);
                }
            }
        } catch (Refused r) {
            reply = Reply.error(r.status, r.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] out = reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    // ---- requests and replies ---------------------------------------------------------------------------------

    /** A refusal: the status and message the server answers with. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] raw;
        Map<String, String> params;
        private final State state;
        private JsonElement json;

        Req(HttpExchange ex, State state) throws IOException {
            this.state = state;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            raw = readAll(ex.getRequestBody());
        }

        String param(String name) {
            return URLDecoder.decode(params.get(name), StandardCharsets.UTF_8);
        }

        String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> queryAll(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The JSON body; an empty body reads as an empty object. A body that is not JSON is refused. */
        JsonObject body() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new Refused(400, "body is not JSON");
                }
            }
            if (!json.isJsonObject()) throw new Refused(422, "body must be a JSON object");
            return json.getAsJsonObject();
        }

        /** A required text field of the body; missing or empty is refused with 422. */
        String need(String field) {
            String v = J.str(body(), field);
            if (v == null || v.isEmpty()) throw new Refused(422, "field required: " + field);
            return v;
        }

        /** The bearer of the Authorization header, as the signed-in patient or clinician; else 401. */
        State.Account account() {
            String h = header("Authorization");
            if (h == null || h.isBlank()) throw new Refused(401, "not signed in");
            String token = h.replaceFirst("(?i)^(bearer|token)\\s+", "").trim();
            State.Account a = state.tokens.get(token);
            if (a == null) throw new Refused(401, "unknown token");
            return a;
        }

        State.Patient patient() {
            State.Account a = account();
            if (!(a instanceof State.Patient)) throw new Refused(403, "patients only");
            return (State.Patient) a;
        }

        State.Clinician clinician() {
            State.Account a = account();
            if (!(a instanceof State.Clinician)) throw new Refused(403, "clinicians only");
            return (State.Clinician) a;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }

    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, GSON.toJson(e == null ? JsonNull.INSTANCE : e).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        static Reply ok() {
            return json(J.o("result", "ok"));
        }

        static Reply noContent() {
            return new Reply(204, new byte[0], "application/json");
        }

        static Reply text(String s) {
            return new Reply(200, s.getBytes(StandardCharsets.UTF_8), "text/plain");
        }

        static Reply html(String s) {
            return new Reply(200, s.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        static Reply error(int status, String message) {
            return json(status, J.o("detail", message));
        }
    }

    // ---- JSON helpers -----------------------------------------------------------------------------------------

    static final class J {
        /** An object from key/value pairs; values go through Gson, null stays an explicit null. */
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
            return o;
        }

        static JsonElement tree(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            return GSON.toJsonTree(v);
        }

        static JsonArray a(Iterable<?> items) {
            JsonArray a = new JsonArray();
            for (Object x : items) a.add(tree(x));
            return a;
        }

        static String str(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static Integer integer(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : (int) Math.round(e.getAsDouble());
        }

        static Double dbl(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsDouble();
        }

        static Boolean bool(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }

        static List<String> strings(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            return out;
        }

        /** Copies each non-null field of {@code from} onto {@code to}. */
        static void merge(JsonObject to, JsonObject from) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) if (!e.getValue().isJsonNull()) to.add(e.getKey(), e.getValue());
        }
    }
}
