// Replacement backend standing in for the app's real server.
// Server: the HTTP side on 127.0.0.1 (JDK HttpServer): API calls under .../api/v1/<model>/<op> in the
// {"code","msg","data"} envelope, uploads (/upload/..., and OSS-style PUT /<bucket>/<key>) served back by
// GET, the SMS gateway stand-in, and start/stop/main.
// Hooks for tests and runs: lastSmsCode (the SMS stand-in), and reviewCertificate / reviewCompany or
// /certificate/review and /company/review?id=…&approved=true|false (the platform's review: new certificates and
// companies wait at status 0 until it approves or refuses). No payment provider stands in: nothing here marks an
// order paid but a zero amount (40003).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Server {
    private static Server current;
    /** The SMS gateway stand-in: the last code "sent" per phone and per phone#type. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    final Store store;
    final Api api;
    private HttpServer http;

    /** A server with a fresh copy of the seed data. */
    public Server() {
        store = new Store(Store.readSeed());
        api = new Api(store);
    }

    // ---- for tests and main ----

    /** Starts a fresh server (new seed copy) on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        SMS.clear(); // a fresh server has sent no codes yet
        current = new Server();
        return current.listen(port);
    }

    public static synchronized void stop() {
        if (current != null) current.close();
        current = null;
    }

    /** The last SMS code sent to a phone (any type), or null. */
    public static String lastSmsCode(String phone) {
        return SMS.get(phone);
    }

    /** The last SMS code of one type (1 register, 2 login, 4 withdraw, 5 change phone) sent to a phone, or null. */
    public static String lastSmsCode(String phone, int type) {
        return SMS.get(phone + "#" + type);
    }

    /** The platform's review of a pending certificate (userCertificate id): approved → status 10, refused → 1. */
    public static boolean reviewCertificate(int id, boolean approved) {
        return review("userCertificate", id, approved);
    }

    /** The platform's review of a pending company (company id): approved → status 10, refused → 1. */
    public static boolean reviewCompany(int id, boolean approved) {
        return review("company", id, approved);
    }

    private static synchronized boolean review(String table, int id, boolean approved) {
        if (current == null) return false;
        synchronized (current) {
            return current.api.actions.review(table, id, approved);
        }
    }

    static void recordSms(String phone, int type, String code) {
        SMS.put(phone, code);
        SMS.put(phone + "#" + type, code);
        System.out.println("[sms stand-in] to " + phone + " type " + type + ": code " + code);
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("port", "8089");
        int bound = start(Integer.parseInt(port.trim()));
        System.out.println("Replacement backend listening on http://127.0.0.1:" + bound + "/");
    }

    public int listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void close() {
        if (http != null) http.stop(0);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // The raw target keeps a leading "//" (getPath() would read "//api" as a host).
            String target = ex.getRequestURI().toString();
            int qm = target.indexOf('?');
            String path = URLDecoder.decode((qm < 0 ? target : target.substring(0, qm)).replace("+", "%2B"), StandardCharsets.UTF_8);
            String query = qm < 0 ? "" : target.substring(qm + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            int api = path.indexOf("/api/v1/");
            if (api >= 0) {
                apiCall(ex, path.substring(api + 8), query, body);
            } else if (path.equals("/certificate/review") || path.equals("/company/review")) { // the platform's reviewer, for runs of the backend alone
                JsonObject q = params(ex, query, body);
                boolean ok = this.api.actions.review(path.startsWith("/company") ? "company" : "userCertificate", Store.i(q, "id"),
                        !Store.s(q, "approved").equals("false"));
                send(ex, 200, "text/plain", (ok ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
            } else {
                files(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void apiCall(HttpExchange ex, String rest, String query, byte[] body) throws IOException {
        StringBuilder model = new StringBuilder(), op = new StringBuilder();
        for (String seg : rest.split("/")) {
            if (seg.isEmpty()) continue;
            if (model.length() == 0) model.append(seg);
            else op.append(op.length() == 0 ? "" : "/").append(seg);
        }
        JsonObject reply = new JsonObject();
        try {
            JsonElement data = api.handle(model.toString(), op.toString(), params(ex, query, body), ex.getRequestHeaders().getFirst("token"));
            reply.addProperty("code", 200);
            reply.addProperty("msg", "ok");
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Api.ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("msg", "服务器错误: " + e);
            reply.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Query parameters (the first of a repeated key wins) overlaid by a JSON or form body. */
    private static JsonObject params(HttpExchange ex, String query, byte[] body) {
        JsonObject q = new JsonObject();
        addForm(q, query, false);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> q.add(e.getKey(), e.getValue()));
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(q, text, true);
        }
        return q;
    }

    private static void addForm(JsonObject q, String form, boolean override) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (override || !q.has(k)) q.add(k, new JsonPrimitive(v));
        }
    }

    /**
     * Uploads: POST /upload (multipart; the file part is stored under upload/<random>-<name>), PUT or POST of raw
     * bytes to /upload/<key> or to any other path (OSS style /<bucket>/<key>); GET/HEAD of the same path serves them
     * (a GET with a byte range gets that slice, 206 with Content-Range).
     */
    private void files(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        String key = path.replaceFirst("^/+", "");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (method.equals("PUT") || method.equals("POST")) {
            if (type != null && type.startsWith("multipart/form-data")) {
                Object[] part = firstFilePart(body, type);
                if (part == null) throw new IllegalArgumentException("no file part");
                key = (key.isEmpty() ? "upload" : key) + "/" + UUID.randomUUID().toString().replace("-", "") + "-" + part[0];
                type = (String) part[1];
                body = (byte[]) part[2];
            }
            if (key.isEmpty()) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            store.files.put(key, body);
            store.fileTypes.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            if (key.startsWith("upload/")) {
                JsonObject reply = Store.obj("code", 200, "msg", "ok", "data",
                        Store.obj("resourceUrl", key, "length", body.length, "contentType", store.fileTypes.get(key)));
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/plain", new byte[0]);
            }
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] data = store.files.get(key);
            if (data == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
            String range = ex.getRequestHeaders().getFirst("Range");
            java.util.regex.Matcher r = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().add("Content-Type", store.fileTypes.get(key));
                ex.sendResponseHeaders(200, -1);
                ex.close();
            } else if (r.matches() && Long.parseLong(r.group(1)) < data.length) {
                // A byte range (downloaders ask for "bytes=0-0" first to learn the whole length): that slice, 206.
                int from = Integer.parseInt(r.group(1));
                int to = r.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(r.group(2)), data.length - 1);
                ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                send(ex, 206, store.fileTypes.get(key), java.util.Arrays.copyOfRange(data, from, to + 1));
            } else {
                send(ex, 200, store.fileTypes.get(key), data);
            }
        } else {
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    /** {fileName, contentType, bytes} of the first part with a filename (else the first part), or null. */
    private static Object[] firstFilePart(byte[] body, String contentType) {
        String boundary = contentType.replaceFirst(".*boundary=", "").replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Object[] firstPart = null;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2; // skip "\r\n" after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // drop "\r\n" before the delimiter
            String name = head.matches("(?is).*filename=\"([^\"]*)\".*") ? head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
            String ctype = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : null;
            Object[] part = {name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"), ctype, content};
            if (name != null) return part;
            if (firstPart == null) firstPart = part;
            at = next;
        }
        return firstPart;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
