// Stand-in for IGDB and its Twitch token endpoint: answers the add-on's rating look-ups from a
// ratings file. Runs and tests only; the app never uses it.
package com.zenvevio.standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Twitch's client-credentials grant (POST /oauth2/token) and IGDB's multiquery over the games in a
 * ratings file (POST /v4/multiquery). The file is tab-separated: a header naming the columns, the
 * first being id (e.g. "id total_rating total_rating_count rating rating_count"), then one game per
 * line; an empty cell is a field the game lacks and is left out of answers, as IGDB does. Point
 * the add-on at it with the system properties igdb.api.url = url() + "/v4/" and
 * twitch.token.url = url() + "/oauth2/token".
 */
public final class IgdbServer extends LoopbackServer {
    private static final Pattern QUERY = Pattern.compile("query\\s+(\\w+)\\s+\"([^\"]*)\"\\s*\\{([^}]*)\\}\\s*;");
    private final String clientId;
    private final String clientSecret;
    private final List<String> columns;
    private final Map<Long, Map<String, Object>> games = new LinkedHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final ArrayDeque<Long> recent = new ArrayDeque<>();
    private final SecureRandom random = new SecureRandom();

    public IgdbServer(Path ratings, String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        List<String> lines = Files.readAllLines(ratings);
        columns = Arrays.asList(lines.get(0).split("\t"));
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t");
            Map<String, Object> game = new LinkedHashMap<>();
            for (int i = 0; i < cells.length && i < columns.size(); i++) {
                if (cells[i].isEmpty()) continue;
                String cell = cells[i];
                game.put(columns.get(i), cell.matches("-?\\d+") ? (Object) Long.valueOf(cell)
                        : cell.matches("-?\\d*\\.\\d+") ? (Object) Double.valueOf(cell) : cell);
            }
            games.put((Long) game.get("id"), game);
        }
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("POST") || !path.equals("/oauth2/token") && !path.equals("/v4/multiquery")) {
            sendJson(ex, 404, obj("message", "Not Found"));
        } else if (path.equals("/oauth2/token")) {
            Map<String, List<String>> form = form(bodyText(ex));
            if (!clientId.equals(first(form, "client_id"))) {
                sendJson(ex, 400, obj("status", 400, "message", "invalid client"));
            } else if (!clientSecret.equals(first(form, "client_secret"))) {
                sendJson(ex, 403, obj("status", 403, "message", "invalid client secret"));
            } else if (!"client_credentials".equals(first(form, "grant_type"))) {
                sendJson(ex, 400, obj("status", 400, "message", "unsupported grant type"));
            } else {
                byte[] bytes = new byte[15];
                random.nextBytes(bytes);
                String token = HexFormat.of().formatHex(bytes);
                tokens.add(token);
                sendJson(ex, 200, obj("access_token", token, "expires_in", 5_000_000, "token_type", "bearer"));
            }
        } else {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (!clientId.equals(ex.getRequestHeaders().getFirst("Client-ID"))
                    || auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                sendJson(ex, 401, obj("message", "Authorization Failure"));
            } else if (tooSoon()) {
                sendJson(ex, 429, obj("message", "Too Many Requests"));
            } else {
                multiquery(ex, bodyText(ex));
            }
        }
    }

    /** IGDB allows four requests a second: true when four came in the last 1000 ms. */
    private synchronized boolean tooSoon() {
        long now = System.currentTimeMillis();
        while (!recent.isEmpty() && now - recent.peekFirst() >= 1000) recent.removeFirst();
        if (recent.size() >= 4) return true;
        recent.addLast(now);
        return false;
    }

    /**
     * Up to ten "query games "NAME" { fields a,b; where id = (1,2); limit 500; };" blocks, each
     * answered as {"name": NAME, "result": [...]}. Understood: fields (names), where id = N or
     * (N,...) and limit (default 10, at most 500); anything else is a 400.
     */
    private void multiquery(HttpExchange ex, String body) throws IOException {
        List<Object> answers = new ArrayList<>();
        Matcher m = QUERY.matcher(body);
        int end = 0;
        while (m.find()) {
            if (!body.substring(end, m.start()).isBlank() || !m.group(1).equals("games") || answers.size() == 10) {
                break;
            }
            end = m.end();
            List<String> fields = List.of("id");
            Set<Long> ids = null;
            int limit = 10;
            for (String clause : m.group(3).split(";")) {
                String c = clause.trim();
                if (c.startsWith("fields ")) {
                    fields = Arrays.asList(c.substring(7).replace(" ", "").split(","));
                } else if (c.matches("where\\s+id\\s*=\\s*(\\d+|\\([\\d,\\s]*\\))")) {
                    ids = new HashSet<>();
                    for (String id : c.replaceAll("[^\\d,]", "").split(",")) {
                        if (!id.isEmpty()) ids.add(Long.valueOf(id));
                    }
                } else if (c.matches("limit\\s+\\d+")) {
                    limit = Integer.parseInt(c.substring(5).trim());
                } else if (!c.isEmpty()) {
                    sendJson(ex, 400, List.of(obj("title", "Syntax Error", "cause", c)));
                    return;
                }
            }
            if (limit > 500) {
                sendJson(ex, 400, List.of(obj("title", "Syntax Error", "cause", "limit above 500")));
                return;
            }
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> game : games.values()) {
                if (ids != null && !ids.contains((Long) game.get("id"))) continue;
                if (result.size() == limit) break;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", game.get("id"));
                for (String field : fields) {
                    if (game.containsKey(field)) row.put(field, game.get(field));
                }
                result.add(row);
            }
            answers.add(obj("name", m.group(2), "result", result));
        }
        if (answers.isEmpty() || !body.substring(end).isBlank()) {
            sendJson(ex, 400, List.of(obj("title", "Syntax Error", "cause", "expected at most 10 query games blocks")));
            return;
        }
        sendJson(ex, 200, answers);
    }
}
