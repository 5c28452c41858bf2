// Stand-in for the app's two servers, which can't be had here: the media feed (the feed JSON and
// the files it lists) and the form API (view_count, add_likes, add_unlikes, USD). One small HTTP
// server on 127.0.0.1, on a free port, over one media folder; it keeps the code's paths.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class StubServer implements HttpHandler {
    public static final String FEED_PATH = "/ser-ver/funyusic/promisinz/link/imgvid.json";
    public static final String API_PATH = "/money_talk1/service_money/";

    private final File folder;
    private final HttpServer server;
    private final Map<String, Integer> views = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();

    public StubServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = form(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (path.equals(FEED_PATH)) {
            reply.put("data", feed());
        } else if (path.equals(API_PATH + "view_count")) {
            int count = views.merge(form.get("unique_identifier"), 1, Integer::sum);
            reply.put("status", "1");
            reply.put("message", "View counted");
            reply.put("count", String.valueOf(count));
        } else if (path.equals(API_PATH + "add_likes") || path.equals(API_PATH + "add_unlikes")) {
            Set<String> likers = likes.computeIfAbsent(form.get("unique_identifier"), k -> new HashSet<>());
            boolean like = name.equals("add_likes");
            boolean changed = like ? likers.add(form.get("user_id")) : likers.remove(form.get("user_id"));
            reply.put("status", changed ? "1" : "0");
            reply.put("message", changed ? (like ? "Liked" : "Unliked") : (like ? "Already liked" : "Not liked"));
        } else if (path.equals(API_PATH + "USD")) {
            Properties rates = new Properties();
            try (InputStream in = new FileInputStream(new File(folder, "rates.properties"))) {
                rates.load(in);
            }
            reply.put("base", "USD");
            reply.put("rates", Map.of("INR", Float.parseFloat(rates.getProperty("INR"))));
            reply.put("date", LocalDate.now().toString());
            reply.put("time_last_updated", System.currentTimeMillis() / 1000);
        } else {
            File file = new File(folder, name);
            boolean found = !name.isEmpty() && file.isFile();
            String type = URLConnection.guessContentTypeFromName(name);
            send(exchange, found ? 200 : 404, type != null ? type : "application/octet-stream",
                    found ? Files.readAllBytes(file.toPath()) : new byte[0]);
            return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One entry per video of the folder that has a same-named .jpg thumbnail, with absolute URLs.
     */
    private List<Map<String, String>> feed() {
        List<Map<String, String>> data = new ArrayList<>();
        String[] names = folder.list();
        Arrays.sort(names);
        for (String video : names) {
            String thumbnail = video.replaceAll("\\.mp4$", ".jpg");
            if (video.endsWith(".mp4") && new File(folder, thumbnail).isFile()) {
                data.add(Map.of("img", url() + "/media/" + thumbnail, "vid", url() + "/media/" + video));
            }
        }
        return data;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
