package com.talvevex;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.parse.ParseFile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: the local backend (stubs/server) through its REST API with the master key, to set up
 * rows a job starts from and to read what the app wrote.
 */
public final class Backend {

    public static final String SERVER = "http://127.0.0.1:1337/";
    private static final String MASTER_KEY = "talvevex-local-master";
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Backend() {
    }

    /** A name no other test run has used, e.g. "user1734450000123x1". */
    public static String unique(String prefix) {
        return prefix + System.currentTimeMillis() + "x" + COUNTER.incrementAndGet();
    }

    public static JsonObject call(String method, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Parse-Application-Id", BuildConfig.PARSE_APP_ID);
            c.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
            c.setRequestProperty("Content-Type", "application/json");
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = bytes.toString("UTF-8");
            if (c.getResponseCode() >= 400) {
                throw new IllegalStateException(method + " " + path + " -> " + c.getResponseCode() + " " + text);
            }
            JsonElement json = new JsonParser().parse(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows of a class matching a where clause given as JSON, e.g. {"email":"a@b.c"}. */
    public static JsonArray find(String className, String whereJson) {
        try {
            return call("GET", "parse/classes/" + className + "?limit=1000&where="
                    + URLEncoder.encode(whereJson, "UTF-8"), null).getAsJsonArray("results");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject first(String className, String whereJson) {
        JsonArray rows = find(className, whereJson);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** A pointer value for a where clause or a row, e.g. {"__type":"Pointer",...}. */
    public static JsonObject pointer(String className, String objectId) {
        JsonObject p = new JsonObject();
        p.addProperty("__type", "Pointer");
        p.addProperty("className", className);
        p.addProperty("objectId", objectId);
        return p;
    }

    /** Creates a row with the master key; returns its objectId. */
    public static String create(String className, JsonObject fields) {
        String path = "_User".equals(className) ? "parse/users" : "parse/classes/" + className;
        return call("POST", path, fields).get("objectId").getAsString();
    }

    public static void update(String className, String objectId, JsonObject fields) {
        String path = "_User".equals(className) ? "parse/users/" : "parse/classes/" + className + "/";
        call("PUT", path + objectId, fields);
    }

    /**
     * A verified user as sign-up leaves it (email, username, names, country), password "secret12";
     * returns the objectId. The username and email come from prefix.
     */
    public static String verifiedUser(String prefix) {
        JsonObject user = new JsonObject();
        user.addProperty("username", prefix);
        user.addProperty("password", PASSWORD);
        user.addProperty("email", prefix + "@test.example");
        user.addProperty("firstName", "Test");
        user.addProperty("lastName", "User");
        user.addProperty("description", "");
        user.addProperty("Country", "Germany");
        String id = create("_User", user);
        JsonObject verified = new JsonObject();
        verified.addProperty("emailVerified", true);
        update("_User", id, verified);
        return id;
    }

    public static final String PASSWORD = "secret12";

    /** A small solid PNG saved as a Parse file through the client; returns the File value for a row. */
    public static JsonObject photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        ParseFile file = new ParseFile("photo.png", bytes.toByteArray());
        file.save();
        JsonObject value = new JsonObject();
        value.addProperty("__type", "File");
        value.addProperty("name", file.getName());
        value.addProperty("url", file.getUrl());
        return value;
    }
}
