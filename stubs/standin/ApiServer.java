/*
 * Stand-in for the three outside web APIs the app asks (weather, time zone, currency), which
 * can't be reached here. It computes each reply from the data it is given; the app reaches it
 * unchanged through the JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=its port).
 *
 * Data (a properties file by hand, or values in a test):
 *   weather.<city in lower case>=<temp>,<temp_max>     in kelvin
 *   zone.<lat>,<lng>=<time zone id>                     e.g. Australia/Sydney
 *   rate.<currency code>=<rate against one currency>
 *
 * By hand: java -cp target/classes standin.ApiServer stubs/api-data.properties [port]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.TreeMap;

public class ApiServer {
    private final Properties data;
    private final HttpServer server;

    public ApiServer(Properties data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
    }

    /** Starts answering and returns the port it listens on. */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // Through a proxy the request line holds the whole address; only its path and query count.
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if (path.equals("/data/2.5/weather")) {
            weather(exchange, query.get("q"));
        } else if (path.equals("/latest")) {
            currency(exchange, query.get("base"));
        } else if (path.isEmpty() || path.equals("/")) {
            time(exchange, query.get("lat") + "," + query.get("lng"));
        } else {
            reply(exchange, 404, "{\"message\":\"not found\"}");
        }
    }

    private void weather(HttpExchange exchange, String city) throws IOException {
        String temps = city == null ? null : data.getProperty("weather." + city.toLowerCase(Locale.ROOT));
        if (temps == null) {
            reply(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        String[] kelvin = temps.split(",");
        // The reply carries only main.temp and main.temp_max; the real API also sends fields such
        // as coord, weather, wind and name, which nothing here supplies.
        reply(exchange, 200, "{\"main\":{\"temp\":" + Double.parseDouble(kelvin[0].trim())
                + ",\"temp_max\":" + Double.parseDouble(kelvin[1].trim()) + "}}");
    }

    private void time(HttpExchange exchange, String coordinates) throws IOException {
        String zone = data.getProperty("zone." + coordinates);
        if (zone == null) {
            reply(exchange, 404, "{\"status\":\"FAILED\",\"message\":\"Record not found.\"}");
            return;
        }
        long now = System.currentTimeMillis();
        long offset = TimeZone.getTimeZone(zone).getOffset(now) / 1000;
        // As the time zone API gives it: the zone's local time, in seconds.
        reply(exchange, 200, "{\"status\":\"OK\",\"zoneName\":" + quote(zone) + ",\"gmtOffset\":" + offset
                + ",\"timestamp\":" + (now / 1000 + offset) + "}");
    }

    private void currency(HttpExchange exchange, String base) throws IOException {
        String baseRate = base == null ? null : data.getProperty("rate." + base);
        if (baseRate == null) {
            reply(exchange, 422, "{\"error\":\"Invalid base\"}");
            return;
        }
        // Each rate is that code's value divided by the base's, so rate.X=2 with a base rate of 4
        // gives 0.5; the real service returns its own daily market rates instead.
        TreeMap<String, Double> rates = new TreeMap<>();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("rate.") && !key.equals("rate." + base)) {
                rates.put(key.substring(5), Double.parseDouble(data.getProperty(key)) / Double.parseDouble(baseRate));
            }
        }
        StringBuilder json = new StringBuilder("{\"base\":" + quote(base) + ",\"date\":\"" + today() + "\",\"rates\":{");
        String separator = "";
        for (Map.Entry<String, Double> rate : rates.entrySet()) {
            json.append(separator).append(quote(rate.getKey())).append(':').append(rate.getValue());
            separator = ",";
        }
        reply(exchange, 200, json.append("}}").toString());
    }

    private static String today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Properties data = new Properties();
        try (InputStream in = new FileInputStream(args[0])) {
            data.load(in);
        }
        int port = new ApiServer(data, args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("API stand-in listening on 127.0.0.1:" + port);
    }
}
