// Stand-in for the ROM-library server: serves a real directory of platform folders and ROM files
// through the endpoints the add-on calls. Runs and tests only; the app never uses it.
package com.zenvevio.standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The ROM-library server over a data directory:
 * <pre>
 * DIR/server.properties   user.NAME=PASSWORD per user; optional version (heartbeat, default 4.4.0),
 *                         login.disabled (heartbeat FEATURES.LOGIN.DISABLED),
 *                         device.interval and device.lifetime (seconds, default 5 and 600),
 *                         name.FOLDER (a platform's name, default the folder name), cut.after
 *                         and cut.hold (see {@link #download}; set while running with {@link #set})
 * DIR/metadata.tsv        optional: FOLDER/FILE, TAB, IGDB id[, TAB, display name[, TAB, genres,
 *                         TAB, series, TAB, makers, TAB, IGDB ids of similar games]] (lists
 *                         comma-separated), served as the ROM's igdb_metadata
 * DIR/roms/FOLDER/FILE    one platform per folder, one ROM per file; a sub-folder is a ROM of
 *                         several files, downloaded as a zip
 * DIR/covers/FOLDER/NAME.png  optional: the cover of ROM FOLDER/NAME[.EXT], named by the ROM's
 *                         path_cover_small and served at that path
 * </pre>
 * Ids are stable: a CRC-32 of "FOLDER" (platform) or "FOLDER/FILE" (ROM), kept to 31 bits. Tokens,
 * pairing codes and device sign-ins live in memory. The other device's side of the sign-ins is
 * served as plain forms: POST /pair (username, password, name, scope) answers a pairing code, and
 * POST /device (user_code, username, password, action=approve|deny) settles a device sign-in.
 */
public final class RomServer extends LoopbackServer {
    private final Path roms;
    private final Path covers;
    private final Properties settings = new Properties();
    private final Map<String, String[]> metadata = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, Token> pairingCodes = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new ArrayList<>();

    /** A bearer token (access, refresh or client token) and what it grants. */
    private record Token(String user, String name, List<String> scopes, int id, long expiresAt) {
    }

    /** A device sign-in waiting for the user to approve it on another device. */
    private static final class Device {
        String userCode;
        String name;
        List<String> scopes;
        long expiresAt;
        long intervalMs;
        long lastPoll;
        String approvedBy;
        boolean denied;
    }

    public RomServer(Path dir) throws IOException {
        roms = dir.resolve("roms");
        covers = dir.resolve("covers");
        try (Reader reader = Files.newBufferedReader(dir.resolve("server.properties"))) {
            settings.load(reader);
        }
        Path tsv = dir.resolve("metadata.tsv");
        if (Files.exists(tsv)) {
            for (String line : Files.readAllLines(tsv)) {
                String[] cells = line.split("\t");
                if (cells.length > 1 && !line.startsWith("#")) metadata.put(cells[0], cells);
            }
        }
    }

    /** Sets a server.properties value while the server runs, e.g. "cut.after=1000". */
    public void set(String keyValue) {
        settings.setProperty(keyValue.substring(0, keyValue.indexOf('=')), keyValue.substring(keyValue.indexOf('=') + 1));
    }

    /** The requests since the last call, one a line: method, path and any Range header. */
    public synchronized List<String> takeLog() {
        List<String> lines = new ArrayList<>(log);
        log.clear();
        return lines;
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String range = ex.getRequestHeaders().getFirst("Range");
        synchronized (this) {
            log.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + (range == null ? "" : " Range: " + range));
        }
        String[] parts = path.substring(1).split("/", -1);
        boolean api = parts[0].equals("api") && parts.length > 1;
        String route = api ? parts[1] : parts[0];
        switch (api ? "api/" + route : route) {
            case "api/heartbeat":
                if (allow(ex, "GET", parts.length == 2)) {
                    sendJson(ex, 200, obj("SYSTEM", obj("VERSION", settings.getProperty("version", "4.4.0")),
                            "FEATURES", obj("LOGIN", obj("DISABLED", Boolean.parseBoolean(settings.getProperty("login.disabled"))))));
                }
                return;
            case "api/token":
                if (allow(ex, "POST", parts.length == 2)) token(ex);
                return;
            case "api/client-tokens":
                if (parts.length == 2 && allow(ex, "POST", true)) {
                    createClientToken(ex);
                } else if (allow(ex, "POST", parts.length == 3 && parts[2].equals("exchange"))) {
                    exchangeCode(ex);
                }
                return;
            case "api/auth":
                if (allow(ex, "POST", parts.length == 4 && parts[2].equals("device")
                        && (parts[3].equals("init") || parts[3].equals("token")))) {
                    if (parts[3].equals("init")) deviceInit(ex);
                    else deviceToken(ex);
                }
                return;
            case "api/users":
                if (allow(ex, "GET", parts.length == 3 && parts[2].equals("me"))) {
                    Token token = auth(ex);
                    if (token != null) sendJson(ex, 200, obj("id", userId(token.user()), "username", token.user()));
                }
                return;
            case "api/platforms":
                if (allow(ex, "GET", parts.length == 2) && auth(ex) != null) {
                    List<Object> list = new ArrayList<>();
                    for (Path folder : list(roms)) list.add(platform(folder));
                    sendJson(ex, 200, list);
                }
                return;
            case "api/roms":
                if (allow(ex, "GET", parts.length == 2 || parts.length == 3
                        || parts.length == 5 && parts[3].equals("content")) && auth(ex) != null) {
                    if (parts.length == 2) {
                        romPage(ex);
                        return;
                    }
                    Path rom = romById(Integer.parseInt(parts[2]));
                    if (rom == null) {
                        sendJson(ex, 404, obj("detail", "Rom not found"));
                    } else if (parts.length == 3) {
                        sendJson(ex, 200, rom(rom));
                    } else if (!parts[4].equals(rom.getFileName().toString())) {
                        sendJson(ex, 404, obj("detail", "File not found"));
                    } else {
                        download(ex, rom);
                    }
                }
                return;
            case "assets":
                Path cover = parts.length == 4 && parts[1].equals("covers") ? covers.resolve(parts[2]).resolve(parts[3]) : null;
                if (allow(ex, "GET", cover != null && Files.isRegularFile(cover))) {
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, Files.size(cover));
                    try (OutputStream body = ex.getResponseBody()) {
                        Files.copy(cover, body);
                    }
                }
                return;
            case "pair":
                if (allow(ex, "POST", parts.length == 1)) pair(ex);
                return;
            case "device":
                if (parts.length == 1 && ex.getRequestMethod().equals("GET")) {
                    String code = first(form(ex.getRequestURI().getRawQuery()), "user_code");
                    send(ex, 200, "text/html", "<form method=post action=/device>"
                            + "<input name=user_code value=\"" + (code == null ? "" : code.replaceAll("[^A-Z0-9-]", "")) + "\">"
                            + "<input name=username><input name=password type=password>"
                            + "<button name=action value=approve>Approve</button>"
                            + "<button name=action value=deny>Deny</button></form>");
                } else if (allow(ex, "POST", parts.length == 1)) {
                    settleDevice(ex);
                }
                return;
            default:
                sendJson(ex, 404, obj("detail", "Not Found"));
        }
    }

    /** False after answering 404 (no such path) or 405 (path known, other method). */
    private static boolean allow(HttpExchange ex, String method, boolean pathMatches) throws IOException {
        if (!pathMatches) {
            sendJson(ex, 404, obj("detail", "Not Found"));
            return false;
        }
        if (!ex.getRequestMethod().equals(method)) {
            ex.getResponseHeaders().set("Allow", method);
            sendJson(ex, 405, obj("detail", "Method Not Allowed"));
            return false;
        }
        return true;
    }

    /** The bearer token's grant, or null after answering 401. */
    private Token auth(HttpExchange ex) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Token token = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (token == null || token.expiresAt() < System.currentTimeMillis()) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            sendJson(ex, 401, obj("detail", "Not authenticated"));
            return null;
        }
        return token;
    }

    private boolean passwordMatches(String user, String password) {
        return user != null && password != null && password.equals(settings.getProperty("user." + user));
    }

    /** 1-based position of the user among the user names in sorted order. */
    private int userId(String user) {
        return (int) settings.stringPropertyNames().stream()
                .filter(k -> k.startsWith("user.") && k.substring(5).compareTo(user) <= 0).count();
    }

    private String issue(String user, String name, List<String> scopes, long lifetimeMs) {
        String value = HexFormat.of().formatHex(bytes(24));
        tokens.put(value, new Token(user, name, scopes, tokens.size() + 1, lifetimeMs < 0 ? Long.MAX_VALUE
                : System.currentTimeMillis() + lifetimeMs));
        return value;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** POST api/token: OAuth2 password and refresh_token grants (form body). */
    private void token(HttpExchange ex) throws IOException {
        Map<String, List<String>> form = form(bodyText(ex));
        String grant = String.valueOf(first(form, "grant_type"));
        String user;
        List<String> scopes;
        if (grant.equals("password")) {
            user = first(form, "username");
            if (!passwordMatches(user, first(form, "password"))) {
                sendJson(ex, 401, obj("detail", "Invalid username or password"));
                return;
            }
            scopes = scopes(first(form, "scope"));
        } else if (grant.equals("refresh_token")) {
            Token refresh = tokens.get(String.valueOf(first(form, "refresh_token")));
            if (refresh == null || !"refresh".equals(refresh.name())) {
                sendJson(ex, 400, obj("detail", "Invalid refresh token"));
                return;
            }
            user = refresh.user();
            scopes = refresh.scopes();
        } else {
            sendJson(ex, 400, obj("detail", "Unsupported grant type: " + grant));
            return;
        }
        sendJson(ex, 200, obj("access_token", issue(user, "access", scopes, 30 * 60_000L),
                "refresh_token", issue(user, "refresh", scopes, 7 * 86_400_000L),
                "token_type", "bearer", "expires", 1800));
    }

    /** A space-separated OAuth2 scope list. */
    private static List<String> scopes(String scope) {
        return scope == null || scope.isBlank() ? List.of() : List.of(scope.trim().split("\\s+"));
    }

    private JsonObject jsonBody(HttpExchange ex) throws IOException {
        JsonElement element = Json.Default.parseToJsonElement(bodyText(ex));
        return JsonElementKt.getJsonObject(element);
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
    }

    private static List<String> strings(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null) return List.of();
        return JsonElementKt.getJsonArray(value).stream()
                .map(e -> JsonElementKt.getJsonPrimitive(e).getContent()).collect(Collectors.toList());
    }

    private Map<String, Object> clientToken(String user, String name, List<String> scopes) {
        String value = issue(user, name, scopes, -1);
        return obj("id", tokens.get(value).id(), "name", name, "raw_token", value, "scopes", scopes, "user_id", userId(user));
    }

    /** POST api/client-tokens: the caller's token must hold me.write. */
    private void createClientToken(HttpExchange ex) throws IOException {
        Token caller = auth(ex);
        if (caller == null) return;
        if (!caller.scopes().contains("me.write")) {
            sendJson(ex, 403, obj("detail", "Forbidden"));
            return;
        }
        JsonObject body = jsonBody(ex);
        String name = string(body, "name");
        if (name == null || name.isBlank()) {
            sendJson(ex, 422, obj("detail", "name is required"));
            return;
        }
        sendJson(ex, 200, clientToken(caller.user(), name, strings(body, "scopes")));
    }

    /** POST /pair (form: username, password, name, scope): a one-time pairing code, shown as "ABCD-1234". */
    private void pair(HttpExchange ex) throws IOException {
        Map<String, List<String>> form = form(bodyText(ex));
        String user = first(form, "username");
        if (!passwordMatches(user, first(form, "password"))) {
            sendJson(ex, 401, obj("detail", "Invalid username or password"));
            return;
        }
        String code = code(8);
        String name = first(form, "name");
        pairingCodes.put(code, new Token(user, name == null ? "paired" : name, scopes(first(form, "scope")), 0,
                System.currentTimeMillis() + 300_000L));
        sendJson(ex, 200, obj("code", code.substring(0, 4) + "-" + code.substring(4), "expires_in", 300));
    }

    /** Letters and digits without look-alikes (no 0/O, 1/I). */
    private String code(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** POST api/client-tokens/exchange {"code"}: a pairing code, used once, becomes a client token. */
    private void exchangeCode(HttpExchange ex) throws IOException {
        Token pending = pairingCodes.remove(String.valueOf(string(jsonBody(ex), "code")));
        if (pending == null || pending.expiresAt() < System.currentTimeMillis()) {
            sendJson(ex, 404, obj("detail", "Pairing code not found or expired"));
            return;
        }
        sendJson(ex, 200, clientToken(pending.user(), pending.name(), pending.scopes()));
    }

    /** POST api/auth/device/init: RFC 8628 device authorization; the verification URI is relative. */
    private void deviceInit(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        Device device = new Device();
        device.name = string(body, "name");
        if (device.name == null || string(body, "client_device_identifier") == null) {
            sendJson(ex, 422, obj("detail", "name and client_device_identifier are required"));
            return;
        }
        device.scopes = strings(body, "requested_scopes");
        long lifetime = Long.parseLong(settings.getProperty("device.lifetime", "600"));
        long interval = Long.parseLong(settings.getProperty("device.interval", "5"));
        device.expiresAt = System.currentTimeMillis() + lifetime * 1000;
        device.intervalMs = interval * 1000;
        String raw = code(8);
        device.userCode = raw.substring(0, 4) + "-" + raw.substring(4);
        String deviceCode = HexFormat.of().formatHex(bytes(20));
        devices.put(deviceCode, device);
        sendJson(ex, 200, obj("device_code", deviceCode, "user_code", device.userCode,
                "verification_uri", "/device", "verification_path_complete", "/device?user_code=" + device.userCode,
                "expires_in", lifetime, "interval", interval));
    }

    /**
     * POST api/auth/device/token {"device_code"}: 400 with an RFC 8628 error until the sign-in is
     * settled. A poll sooner than the interval after the previous one gets slow_down and adds 5 s
     * to the interval, e.g. interval 5 s, polls at 0 s and 3 s: the second is slow_down and the
     * next must wait 10 s.
     */
    private void deviceToken(HttpExchange ex) throws IOException {
        String deviceCode = String.valueOf(string(jsonBody(ex), "device_code"));
        Device device = devices.get(deviceCode);
        long now = System.currentTimeMillis();
        String error;
        if (device == null) {
            error = "invalid_grant";
        } else if (now > device.expiresAt) {
            devices.remove(deviceCode);
            error = "expired_token";
        } else if (device.lastPoll != 0 && now - device.lastPoll < device.intervalMs) {
            device.lastPoll = now;
            device.intervalMs += 5000;
            error = "slow_down";
        } else if (device.denied) {
            devices.remove(deviceCode);
            error = "access_denied";
        } else if (device.approvedBy != null) {
            devices.remove(deviceCode);
            sendJson(ex, 200, obj("access_token", issue(device.approvedBy, device.name, device.scopes, -1),
                    "refresh_token", issue(device.approvedBy, "refresh", device.scopes, -1), "token_type", "bearer"));
            return;
        } else {
            device.lastPoll = now;
            error = "authorization_pending";
        }
        sendJson(ex, 400, obj("detail", error));
    }

    /** POST /device (form: user_code, username, password, action): the user's answer to a device sign-in. */
    private void settleDevice(HttpExchange ex) throws IOException {
        Map<String, List<String>> form = form(bodyText(ex));
        String userCode = String.valueOf(first(form, "user_code")).toUpperCase();
        Device device = devices.values().stream().filter(d -> d.userCode.equals(userCode)).findFirst().orElse(null);
        String user = first(form, "username");
        if (device == null || device.expiresAt < System.currentTimeMillis()) {
            send(ex, 404, "text/plain", "Unknown or expired code");
        } else if (!passwordMatches(user, first(form, "password"))) {
            send(ex, 401, "text/plain", "Invalid username or password");
        } else if ("deny".equals(first(form, "action"))) {
            device.denied = true;
            send(ex, 200, "text/plain", "Denied");
        } else {
            device.approvedBy = user;
            send(ex, 200, "text/plain", "Approved");
        }
    }

    /** Visible entries of a folder, sorted by name. */
    private static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> entries = Files.list(dir)) {
            return entries.filter(p -> !p.getFileName().toString().startsWith("."))
                    .sorted().collect(Collectors.toList());
        }
    }

    private static int id(String key) {
        CRC32 crc = new CRC32();
        crc.update(key.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() & 0x7fffffff);
    }

    private String key(Path rom) {
        return rom.getParent().getFileName() + "/" + rom.getFileName();
    }

    private static long size(Path rom) throws IOException {
        if (!Files.isDirectory(rom)) return Files.size(rom);
        try (Stream<Path> files = Files.walk(rom)) {
            return files.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        }
    }

    private Map<String, Object> platform(Path folder) throws IOException {
        String fsSlug = folder.getFileName().toString();
        long bytes = 0;
        List<Path> files = list(folder);
        for (Path rom : files) bytes += size(rom);
        return obj("id", id(fsSlug), "slug", fsSlug.toLowerCase(), "fs_slug", fsSlug,
                "name", settings.getProperty("name." + fsSlug, fsSlug), "rom_count", files.size(), "fs_size_bytes", bytes);
    }

    private Map<String, Object> rom(Path rom) throws IOException {
        String fsName = rom.getFileName().toString();
        String[] meta = metadata.get(key(rom));
        int dot = fsName.lastIndexOf('.');
        boolean multi = Files.isDirectory(rom);
        String stem = multi || dot <= 0 ? fsName : fsName.substring(0, dot);
        String name = meta != null && meta.length > 2 ? meta[2] : stem;
        String folder = rom.getParent().getFileName().toString();
        String cover = folder + "/" + stem + ".png";
        return obj("id", id(key(rom)), "platform_id", id(folder),
                "name", name, "fs_name", fsName, "fs_size_bytes", size(rom),
                "path_cover_small", Files.exists(covers.resolve(cover)) ? "/assets/covers/" + cover : null,
                "igdb_id", meta == null ? null : Integer.valueOf(meta[1]), "has_multiple_files", multi,
                "igdb_metadata", meta == null || meta.length < 4 ? null : igdbMetadata(meta));
    }

    /** The IGDB details of a metadata.tsv line: genres, series (as franchises), makers and similar games. */
    private static Map<String, Object> igdbMetadata(String[] meta) {
        List<Object> similar = new ArrayList<>();
        for (String id : cell(meta, 6)) similar.add(obj("id", Integer.valueOf(id)));
        return obj("genres", cell(meta, 3), "franchises", cell(meta, 4), "companies", cell(meta, 5), "similar_games", similar);
    }

    private static List<String> cell(String[] meta, int index) {
        return index >= meta.length || meta[index].isBlank() ? List.of() : List.of(meta[index].split(","));
    }

    private Path romById(int id) throws IOException {
        for (Path folder : list(roms)) {
            for (Path rom : list(folder)) {
                if (id(key(rom)) == id) return rom;
            }
        }
        return null;
    }

    /**
     * GET api/roms: limit (default 50), offset and platform_ids (repeated or comma-separated), in name
     * order as the add-on asks (order_by=name, order_dir=asc); other parameters are ignored.
     */
    private void romPage(HttpExchange ex) throws IOException {
        Map<String, List<String>> query = form(ex.getRequestURI().getRawQuery());
        List<Integer> platformIds = new ArrayList<>();
        for (String value : query.getOrDefault("platform_ids", List.of())) {
            for (String id : value.split(",")) platformIds.add(Integer.valueOf(id.trim()));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Path folder : list(roms)) {
            if (platformIds.isEmpty() || platformIds.contains(id(folder.getFileName().toString()))) {
                for (Path rom : list(folder)) all.add(rom(rom));
            }
        }
        all.sort(Comparator.comparing(r -> ((String) r.get("name")).toLowerCase()));
        int limit = Integer.parseInt(query.containsKey("limit") ? first(query, "limit") : "50");
        int offset = Integer.parseInt(query.containsKey("offset") ? first(query, "offset") : "0");
        List<Map<String, Object>> items = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        sendJson(ex, 200, obj("items", items, "total", all.size(), "limit", limit, "offset", offset));
    }

    /** A folder ROM as a zip: entries in name order, each carrying its file's time, so equal folders give equal bytes. */
    private static byte[] zip(Path dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                ZipEntry entry = new ZipEntry(dir.relativize(file).toString().replace('\\', '/'));
                entry.setLastModifiedTime(Files.getLastModifiedTime(file));
                zip.putNextEntry(entry);
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * GET api/roms/{id}/content/{fs_name}, with a strong ETag and one byte range. If-Range that
     * fails sends the whole file (200); a range starting at or past the end gives 416. E.g. a
     * 1000-byte file: "bytes=900-" gives 206 with bytes 900-999/1000, "bytes=1000-" gives 416 with
     * Content-Range "bytes &#42;/1000".
     * With cut.after=N set, one answer longer than N bytes stops after N: the connection is held
     * cut.hold ms (default 0) and then dropped, and both settings are used up. E.g. cut.after=1000
     * on a 3004-byte file sends bytes 0-999 only; the resume from 1000 gets the rest.
     */
    private void download(HttpExchange ex, Path rom) throws IOException {
        byte[] zipped = Files.isDirectory(rom) ? zip(rom) : null;
        long size = zipped != null ? zipped.length : Files.size(rom);
        CRC32 crc = new CRC32();
        if (zipped != null) crc.update(zipped);
        String etag = "\"" + Long.toHexString(size) + "-"
                + Long.toHexString(zipped != null ? crc.getValue() : Files.getLastModifiedTime(rom).toMillis()) + "\"";
        Headers in = ex.getRequestHeaders();
        Headers out = ex.getResponseHeaders();
        out.set("ETag", etag);
        out.set("Accept-Ranges", "bytes");
        out.set("Content-Type", zipped != null ? "application/zip" : "application/octet-stream");
        long start = 0;
        long end = size - 1;
        boolean partial = false;
        String range = in.getFirst("Range");
        String ifRange = in.getFirst("If-Range");
        // A malformed, multi-part or backwards range ("bytes=5-2") is ignored and the whole file
        // sent, as RFC 9110 allows.
        if (range != null && range.matches("bytes=\\d+-\\d*") && (ifRange == null || ifRange.trim().equals(etag))) {
            String[] ends = range.substring(6).split("-", -1);
            long first = Long.parseLong(ends[0]);
            long last = ends[1].isEmpty() ? Long.MAX_VALUE : Long.parseLong(ends[1]);
            if (first >= size) {
                out.set("Content-Range", "bytes */" + size);
                sendJson(ex, 416, obj("detail", "Range Not Satisfiable"));
                return;
            }
            if (first <= last) {
                start = first;
                end = Math.min(last, size - 1);
                partial = true;
                out.set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            }
        }
        long length = end - start + 1;
        long cut = Long.parseLong(settings.getProperty("cut.after", "-1"));
        boolean cutting = cut >= 0 && length > cut && settings.remove("cut.after") != null;
        Object hold = cutting ? settings.remove("cut.hold") : null;
        ex.sendResponseHeaders(partial ? 206 : 200, length == 0 ? -1 : length);
        try (OutputStream body = ex.getResponseBody();
             InputStream data = zipped != null ? new ByteArrayInputStream(zipped) : Files.newInputStream(rom)) {
            data.skipNBytes(start);
            byte[] buffer = new byte[65536];
            for (long left = cutting ? cut : length; left > 0; ) {
                int read = data.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) break;
                body.write(buffer, 0, read);
                left -= read;
            }
            if (cutting) {
                body.flush();
                Thread.sleep(hold == null ? 0 : Long.parseLong((String) hold));
                // Thrown out of the handler, it makes the HTTP server drop the connection.
                throw new IOException("cut off after " + cut + " bytes");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
