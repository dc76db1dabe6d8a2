// Replacement backend standing in for the app's real server.
// Store: the in-memory tables (one fresh copy of seed.json per Server instance) and small JSON helpers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Session token -> user id. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** User id -> password (kept out of the user records so no reply carries it). */
    final Map<Integer, String> passwords = new HashMap<>();
    /** Stored upload bytes and content types, keyed by the path without its leading slash. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    Store(String seedText) {
        JsonObject seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
        }
        // The app package each "apk" config names (its fieldValue), served for the app's update download.
        for (JsonObject c : table("systemConfig")) {
            if (!s(c, "type").equals("apk") || s(c, "fieldValue").isEmpty()) continue;
            files.put(s(c, "fieldValue"), apk(s(c, "remark")));
            fileTypes.put(s(c, "fieldValue"), "application/vnd.android.package-archive");
        }
    }

    /** An apk-shaped archive (a zip with a manifest entry) of that version; not a real, signed package. */
    private static byte[] apk(String version) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.dramevex.baixu\" android:versionName=\"" + version + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Seed text: seed.json on the class path, else stubs/server/seed.json. */
    static String readSeed() {
        try {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path local = Path.of("stubs/server/seed.json");
            return Files.exists(local) ? Files.readString(local) : "{}";
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject get(String table, int id) {
        if (id == 0) return null;
        for (JsonObject r : table(table)) if (i(r, "id") == id) return r;
        return null;
    }

    /** Stores a new record: next id, createTime/updateTime now. */
    JsonObject insert(String table, JsonObject rec) {
        List<JsonObject> rows = table(table);
        int next = seq.computeIfAbsent(table, k -> rows.stream().mapToInt(r -> i(r, "id")).max().orElse(0)) + 1;
        seq.put(table, next);
        rec.addProperty("id", next);
        rec.addProperty("createTime", now());
        rec.addProperty("updateTime", now());
        rows.add(rec);
        return rec;
    }

    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (matches(r.get(key), new JsonPrimitive(String.valueOf(value)))) out.add(r);
        return out;
    }

    int nextSerial(String prefix) {
        return seq.merge("#" + prefix, 1, Integer::sum);
    }

    // ---- JSON helpers ----

    /** Times are epoch seconds as text, as the app reads them (toLong(), AndroidUtil.stampToDate). */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 0, "", "0", false, null and empty containers count as "not sent" (the app sends defaults). */
    static boolean isSet(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) return e.getAsJsonArray().size() > 0;
        if (e.isJsonObject()) return true;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString().trim();
        if (s.isEmpty() || s.equals("false") || s.equals("null")) return false;
        try {
            return Double.parseDouble(s) != 0;
        } catch (NumberFormatException ex) {
            return true;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static boolean b(JsonObject o, String k) {
        return s(o, k).equals("true");
    }

    /**
     * Record value against a sent value: numbers numerically, booleans by text, a comma list sent
     * against a number means "one of these", strings exactly.
     */
    static boolean matches(JsonElement rec, JsonElement sent) {
        if (rec == null || rec.isJsonNull()) return false;
        if (!rec.isJsonPrimitive()) return true; // nested objects and arrays are not filtered on
        String want = sent.getAsString().trim();
        JsonPrimitive p = rec.getAsJsonPrimitive();
        if (p.isNumber() || isNumeric(p.getAsString())) {
            double have = p.getAsDouble();
            for (String part : want.split(",")) {
                if (isNumeric(part.trim()) && Double.parseDouble(part.trim()) == have) return true;
            }
            return false;
        }
        return p.getAsString().equals(want);
    }

    static boolean isNumeric(String s) {
        if (s.isEmpty()) return false;
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
