/*
 * Stand-in for the "more apps" ad service whose address the native library hides. A small HTTP
 * server on the loopback address (any free port) that answers the three form-encoded POSTs the
 * ad loaders and dialogs send: getad.php (packagename, adtype) with the made-up apps of
 * apps.tsv that show in that ad type, updatecount.php (frompackagename, clickedpackagename) and
 * updatedownloadcount.php (packagename), which it counts in memory. It also serves the apps'
 * icons (GET icons/<file>.png). Its data is read from the folder in the system property
 * "ads.data.dir" (default stubs/adservice, relative to the project dir).
 */
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdService {

    private static final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private static final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    private static File dataDir;
    private static String baseUrl;

    /** Starts the server once and returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            dataDir = new File(System.getProperty("ads.data.dir", "stubs/adservice"));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AdService::handle);
            server.start();
            InetSocketAddress address = server.getAddress();
            baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        }
        return baseUrl;
    }

    /** Number of updatecount.php reports for a clicked package. */
    public static int clickCount(String packageName) {
        return clicks.getOrDefault(packageName, 0);
    }

    /** Number of updatedownloadcount.php reports from a package. */
    public static int downloadCount(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        if (path.equals("/getad.php")) {
            send(exchange, 200, "application/json; charset=UTF-8", adsJson(form.get("adtype")));
        } else if (path.equals("/updatecount.php")) {
            clicks.merge(String.valueOf(form.get("clickedpackagename")), 1, Integer::sum);
            send(exchange, 200, "application/json; charset=UTF-8", "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/updatedownloadcount.php")) {
            downloads.merge(String.valueOf(form.get("packagename")), 1, Integer::sum);
            send(exchange, 200, "application/json; charset=UTF-8", "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/icons/\\w+\\.png")) {
            File icon = new File(dataDir, path.substring(1));
            if (icon.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    // {"success":1,"data":[{"app_name":..,"package_name":..,"app_icon":..}]} for the apps of that ad type
    private static byte[] adsJson(String adType) throws IOException {
        StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
        List<String> lines = Files.readAllLines(new File(dataDir, "apps.tsv").toPath(), StandardCharsets.UTF_8);
        boolean first = true;
        for (String line : lines) {
            String[] cols = line.split("\t");
            if (line.startsWith("#") || cols.length < 4 || !Arrays.asList(cols[3].split(",")).contains(adType)) {
                continue;
            }
            json.append(first ? "" : ",")
                    .append("{\"app_name\":").append(quote(cols[1]))
                    .append(",\"package_name\":").append(quote(cols[0]))
                    .append(",\"app_icon\":").append(quote(baseUrl + "icons/" + cols[2] + ".png"))
                    .append('}');
            first = false;
        }
        return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
