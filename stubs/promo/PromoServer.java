/*
 * Stand-in for the promo server (promo.example, backend.example, ads-server.example) that the home
 * and exit screens ask for their promoted apps and send likes to. Runs on this machine; a run or a
 * test points the app's unchanged URLs at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small HTTP server over a data file of apps (id, pkname, icon, appname, likes), whatever the
 * host: GET .../for_add.php answers {"data":[...]} with the current likes; POST .../like_count.php
 * with the form fields img_id and status=like adds one like to that id; GET .../icons/N.png serves
 * the icon files next to the data file. Likes are counted in memory only.
 */
public final class PromoServer implements HttpHandler {
    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"([^\"]*)\"|(-?\\d+))");
    private static final List<String> KEYS = Arrays.asList("id", "pkname", "icon", "appname", "likes");
    private static final Pattern ICON = Pattern.compile(".*/icons/(\\w+\\.png)");

    private final File dataFile;
    /** One entry per app, in file order: id, pkname, icon, appname, likes. */
    private final List<Object[]> apps = new ArrayList<Object[]>();
    private HttpServer server;

    public PromoServer() throws IOException {
        this("stubs/promo/apps.json");
    }

    public PromoServer(String dataPath) throws IOException {
        dataFile = new File(dataPath);
        Matcher object = OBJECT.matcher(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        while (object.find()) {
            Object[] app = new Object[5];
            Matcher field = FIELD.matcher(object.group());
            while (field.find()) {
                int index = KEYS.indexOf(field.group(1));
                if (index >= 0) {
                    app[index] = field.group(3) != null ? (Object) Integer.valueOf(field.group(3)) : field.group(2);
                }
            }
            apps.add(app);
        }
    }

    /** Starts serving on the port (0: any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The current like count of an app, or -1 for an unknown id. */
    public synchronized int likes(int id) {
        for (Object[] app : apps) {
            if (app[0].equals(id)) {
                return (Integer) app[4];
            }
        }
        return -1;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Through a proxy the request line holds the whole URL; the path is all that counts.
        String path = exchange.getRequestURI().getPath();
        Matcher icon = ICON.matcher(path);
        if (path.endsWith("for_add.php")) {
            reply(exchange, 200, "application/json", listJson().getBytes("UTF-8"));
        } else if (path.endsWith("like_count.php") && "POST".equals(exchange.getRequestMethod())) {
            String id = null;
            String status = null;
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                if (kv[0].equals("img_id")) {
                    id = value;
                } else if (kv[0].equals("status")) {
                    status = value;
                }
            }
            boolean counted = "like".equals(status) && id != null && id.matches("-?\\d+") && addLike(Integer.parseInt(id));
            reply(exchange, 200, "application/json", ("{\"success\":" + (counted ? 1 : 0) + "}").getBytes("UTF-8"));
        } else if (icon.matches() && new File(dataFile.getAbsoluteFile().getParentFile(), "icons/" + icon.group(1)).isFile()) {
            File file = new File(dataFile.getAbsoluteFile().getParentFile(), "icons/" + icon.group(1));
            reply(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            reply(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
        }
    }

    private synchronized boolean addLike(int id) {
        for (Object[] app : apps) {
            if (app[0].equals(id)) {
                app[4] = (Integer) app[4] + 1;
                return true;
            }
        }
        return false;
    }

    private synchronized String listJson() {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 0; i < apps.size(); i++) {
            Object[] app = apps.get(i);
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(app[0])
                    .append(",\"pkname\":\"").append(app[1]).append("\",\"icon\":\"").append(app[2])
                    .append("\",\"appname\":\"").append(app[3]).append("\",\"likes\":").append(app[4]).append('}');
        }
        return json.append("]}").toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Serves until the process ends: args are the port (default 8080) and the data file. */
    public static void main(String[] args) throws IOException {
        PromoServer promo = args.length > 1 ? new PromoServer(args[1]) : new PromoServer();
        int port = promo.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Promo server on 127.0.0.1:" + port);
    }
}
