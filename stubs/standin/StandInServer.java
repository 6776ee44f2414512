/*
 * Stands in, as one local server, for the outside programs the app talks to and that cannot be had here:
 * - the signal server: the WebSocket that data/websocket/WebSocketRepositoryImpl opens at
 *   Constant.SIGNAL_SERVER_URL?room=&uid=&name=&type=, keeping each room's members, answering the getUsers
 *   request with the room's other members and pushing a join or leave to the others;
 * - the desktop program each peer runs: a desktop member of a room whose connect address is on this server's
 *   HTTP address, where <address>/lib.json lists the items of a folder of video files, served with the files
 *   and the thumbnails next to them;
 * - the send_email endpoint (Constant.PROFILE_SEND_EMAIL_URL and CONNECT_DESKTOP_SEND_EMAIL_URL);
 * - the remote settings JSON (Constant.SETTINGS_URL), from a file or plain defaults;
 * - the OAuth token and userinfo calls of data/network/api/ApiService (Constant.OAUTH_BASE_URL), for the
 *   quick codes given to it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    private static final String HOST = "127.0.0.1";
    private static final String SETTINGS_DEFAULTS = "{\"subscription\":false,\"appsee\":false,\"banner\":[]}";
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("mp4", "video/mp4");
        TYPES.put("m4v", "video/x-m4v");
        TYPES.put("webm", "video/webm");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("mov", "video/quicktime");
        TYPES.put("avi", "video/x-msvideo");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("m4a", "audio/mp4");
    }

    private final HttpServer mHttp;
    private final ExecutorService mHttpExecutor = Executors.newCachedThreadPool();
    private final Signal mSignal;
    private final File mSettings;
    private final Map<String, List<Member>> mRooms = new HashMap<>();
    private final Map<String, Member> mDesktops = new HashMap<>();
    private final Map<String, String[]> mCodes = new HashMap<>();
    private final Map<String, String[]> mTokens = new HashMap<>();
    private final List<String> mSentEmails = Collections.synchronizedList(new ArrayList<>());
    private int mDesktopCount;

    /** One member of a room: a phone or desktop on the socket, or a desktop served by this server (its folder). */
    private static class Member {
        String id;
        String room;
        String name;
        String type;
        List<String> connect = new ArrayList<>();
        long insertTime = System.currentTimeMillis();
        WebSocket socket;
        File folder;
    }

    private StandInServer(File settings) throws IOException {
        mSettings = settings;
        mHttp = HttpServer.create(new InetSocketAddress(HOST, 0), 0);
        mHttp.createContext("/", this::handle);
        mHttp.setExecutor(mHttpExecutor);
        mSignal = new Signal();
    }

    /** Starts the server on free ports; settings (may be null) is the settings.json file to serve. */
    public static StandInServer start(File settings) throws IOException {
        StandInServer server = new StandInServer(settings);
        server.mHttp.start();
        server.mSignal.start();
        try {
            server.mSignal.mStarted.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (server.mSignal.mError != null) {
            server.mHttp.stop(0);
            server.mHttpExecutor.shutdownNow();
            throw new IOException(server.mSignal.mError);
        }
        return server;
    }

    public void stop() {
        try {
            mSignal.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mHttp.stop(0);
        mHttpExecutor.shutdownNow();
    }

    public String httpUrl() {
        return "http://" + HOST + ":" + mHttp.getAddress().getPort() + "/";
    }

    /** For Constant.SIGNAL_SERVER_URL. */
    public String signalUrl() {
        return "ws://" + HOST + ":" + mSignal.getPort() + "/";
    }

    /** For Constant.SETTINGS_URL. */
    public String settingsUrl() {
        return httpUrl() + "settings.json";
    }

    /** For Constant.PROFILE_SEND_EMAIL_URL and CONNECT_DESKTOP_SEND_EMAIL_URL. */
    public String sendEmailUrl() {
        return httpUrl() + "send_email.php";
    }

    /** For Constant.OAUTH_BASE_URL. */
    public String oauthBaseUrl() {
        return httpUrl() + "oauth/";
    }

    /** The query strings of the send_email requests received so far. */
    public List<String> sentEmails() {
        return new ArrayList<>(mSentEmails);
    }

    /** Lets the token call trade the quick code for a token of this user. */
    public synchronized void addQuickCode(String code, String id, String name, String email, String picture) {
        mCodes.put(code, new String[]{id, name, email, picture});
    }

    /**
     * Joins a desktop of the given name to the room, serving the folder's items at its connect address, which it
     * returns; the room's members get its join.
     */
    public synchronized String joinDesktop(String room, String name, File folder) {
        Member desktop = new Member();
        desktop.id = "desktop" + (++mDesktopCount);
        desktop.room = room;
        desktop.name = name;
        desktop.type = "desktop";
        desktop.folder = folder;
        desktop.connect.add(httpUrl() + "desktop/" + mDesktopCount);
        mDesktops.put(String.valueOf(mDesktopCount), desktop);
        join(desktop);
        return desktop.connect.get(0);
    }

    /** Takes the desktop of the given name out of the room and stops serving it; the room's members get its leave. */
    public synchronized void leaveDesktop(String room, String name) {
        for (Map.Entry<String, Member> entry : mDesktops.entrySet()) {
            if (entry.getValue().room.equals(room) && entry.getValue().name.equals(name)) {
                mDesktops.remove(entry.getKey());
                leave(entry.getValue());
                return;
            }
        }
    }

    /*
     * Signal server
     */

    private synchronized void join(Member member) {
        JsonObject push = new JsonObject();
        push.addProperty("userId", member.id);
        push.addProperty("action", "join");
        push.add("userDeviceResponse", toJson(member));
        sendToOthers(member, push);
        room(member.room).add(member);
        log(member.type + " \"" + member.name + "\" joined room " + member.room);
    }

    private synchronized void leave(Member member) {
        room(member.room).remove(member);
        JsonObject push = new JsonObject();
        push.addProperty("userId", member.id);
        push.addProperty("action", "leave");
        sendToOthers(member, push);
        log(member.type + " \"" + member.name + "\" left room " + member.room);
    }

    private synchronized void getUsers(Member member, JsonObject request) {
        JsonArray others = new JsonArray();
        for (Member other : room(member.room)) {
            if (other != member) {
                others.add(toJson(other));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("responseId", request.get("callbackId"));
        reply.add("message", others);
        send(member, reply);
    }

    private List<Member> room(String room) {
        if (!mRooms.containsKey(room)) {
            mRooms.put(room, new ArrayList<>());
        }
        return mRooms.get(room);
    }

    private void sendToOthers(Member member, JsonObject message) {
        JsonObject push = new JsonObject();
        push.add("message", message);
        for (Member other : room(member.room)) {
            if (other != member) {
                send(other, push);
            }
        }
    }

    private static void send(Member member, JsonObject message) {
        if (member.socket != null && member.socket.isOpen()) {
            member.socket.send(message.toString());
        }
    }

    private static JsonObject toJson(Member member) {
        JsonObject json = new JsonObject();
        json.addProperty("id", member.id);
        json.addProperty("action", "join");
        json.addProperty("name", member.name);
        json.addProperty("type", member.type);
        JsonArray connect = new JsonArray();
        for (String address : member.connect) {
            connect.add(address);
        }
        json.add("connect", connect);
        json.addProperty("insertTime", member.insertTime);
        return json;
    }

    private class Signal extends WebSocketServer {
        final CountDownLatch mStarted = new CountDownLatch(1);
        Exception mError;

        Signal() {
            super(new InetSocketAddress(HOST, 0));
            setReuseAddr(true);
            setConnectionLostTimeout(0);
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            Map<String, String> query = query(URI.create(handshake.getResourceDescriptor()).getRawQuery());
            Member member = new Member();
            member.id = query.get("uid");
            member.room = String.valueOf(query.get("room"));
            member.name = query.get("name");
            member.type = query.get("type");
            member.socket = socket;
            socket.setAttachment(member);
            join(member);
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            if (socket.getAttachment() != null) {
                leave(socket.<Member>getAttachment());
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject request = new JsonParser().parse(text).getAsJsonObject();
            JsonElement message = request.get("message");
            if (message != null && message.isJsonObject() && message.getAsJsonObject().has("action")
                    && "getUsers".equals(message.getAsJsonObject().get("action").getAsString())) {
                getUsers(socket.<Member>getAttachment(), request);
            } else {
                log("unknown request " + text);
            }
        }

        @Override
        public void onError(WebSocket socket, Exception e) {
            if (socket == null) {
                mError = e;
                mStarted.countDown();
            }
            log("signal error: " + e);
        }

        @Override
        public void onStart() {
            mStarted.countDown();
        }
    }

    /*
     * HTTP: settings, OAuth, send_email and the desktops
     */

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/settings.json")) {
                send(exchange, 200, "application/json", mSettings != null ? Files.readAllBytes(mSettings.toPath())
                        : SETTINGS_DEFAULTS.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/send_email.php")) {
                mSentEmails.add(exchange.getRequestURI().getRawQuery());
                log("send_email " + exchange.getRequestURI().getRawQuery());
                send(exchange, 200, "application/json", "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/oauth/token")) {
                token(exchange, query(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            } else if (path.equals("/oauth/v1/userinfo")) {
                userInfo(exchange, query.get("access_token"));
            } else if (path.startsWith("/desktop/")) {
                desktop(exchange, path.substring("/desktop/".length()).split("/", 3));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Trades a code for a token when grant_type is authorization_code and the code was given to
     * addQuickCode. client_id, client_secret and redirect_uri are never checked, and a code stays
     * usable after it has been traded. An OAuth 2.0 authorization server, by contrast,
     * authenticates the client and lets each authorization code be used only once.
     */
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String[] user;
        synchronized (this) {
            user = mCodes.get(form.get("code"));
        }
        // A grant_type other than authorization_code also gets invalid_grant here, where an OAuth
        // 2.0 server answers unsupported_grant_type.
        if (!"authorization_code".equals(form.get("grant_type")) || user == null) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            mTokens.put(token, user);
        }
        // The reply carries only access_token, with no token_type, expires_in or refresh_token,
        // and the token is kept until the server stops. An OAuth 2.0 token response must include
        // token_type.
        JsonObject json = new JsonObject();
        json.addProperty("access_token", token);
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The token is read only from the access_token query parameter, and an Authorization: Bearer
     * header is ignored, although OAuth 2.0 bearer-token resource servers accept the token in that
     * header.
     */
    private void userInfo(HttpExchange exchange, String token) throws IOException {
        String[] user;
        synchronized (this) {
            user = mTokens.get(token);
        }
        if (user == null) {
            // This 401 carries no WWW-Authenticate header, though HTTP requires one on a 401 and a
            // bearer-token server puts the invalid_token error there; here the error is only in
            // the JSON body.
            send(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", user[0]);
        json.addProperty("name", user[1]);
        json.addProperty("email", user[2]);
        json.addProperty("picture", user[3]);
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void desktop(HttpExchange exchange, String[] parts) throws IOException {
        Member desktop;
        synchronized (this) {
            desktop = mDesktops.get(parts[0]);
        }
        if (desktop != null && parts.length == 2 && parts[1].equals("lib.json")) {
            send(exchange, 200, "application/json", libJson(desktop).getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = desktop != null && parts.length == 3 && parts[1].equals("files")
                ? new File(desktop.folder, parts[2]) : null;
        if (file == null || !file.isFile() || !desktop.folder.equals(file.getParentFile())) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = TYPES.get(extension(file.getName()));
        exchange.getResponseHeaders().set("Content-Type", type != null ? type
                : extension(file.getName()).equals("png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** {"result":[{"device":name,"items":[{"type","info":{"title","addedAt","thumbBig"},"files":[path],"fileSize"}]}]} */
    private static String libJson(Member desktop) throws UnsupportedEncodingException {
        SimpleDateFormat addedAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        addedAt.setTimeZone(TimeZone.getTimeZone("UTC"));
        File[] files = desktop.folder.listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        List<Object> items = new ArrayList<>();
        for (File file : files) {
            String type = TYPES.get(extension(file.getName()));
            if (type == null || !file.isFile()) {
                continue;
            }
            String title = file.getName().substring(0, file.getName().lastIndexOf('.'));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", title);
            info.put("addedAt", addedAt.format(file.lastModified()));
            for (String thumb : new String[]{title + ".jpg", title + ".jpeg", title + ".png"}) {
                if (new File(desktop.folder, thumb).isFile()) {
                    info.put("thumbBig", "/files/" + encode(thumb));
                    break;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", type);
            item.put("info", info);
            item.put("files", Collections.singletonList("/files/" + encode(file.getName())));
            item.put("fileSize", file.length());
            items.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("device", desktop.name);
        result.put("items", items);
        return new Gson().toJson(Collections.singletonMap("result", Collections.singletonList(result)));
    }

    /*
     * Helpers
     */

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            try {
                values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static String encode(String name) throws UnsupportedEncodingException {
        return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
    }

    private static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
    }

    private static void log(String text) {
        System.out.println("[stand-in] " + text);
    }
}
