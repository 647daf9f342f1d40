// Stand-in for the app's back end, which can't be had here: the base and washboard JSON APIs and
// the TMS SOAP web service, as one small HTTP server on loopback (127.0.0.1:18080, the address
// the app's string resources name). Its data is standin/backend.json; every answer is computed from
// the request: an unknown vendor, room or serial gets an error status, a bad token 401.
// Run it by itself: mvn -q test-compile exec:java -Dexec.mainClass=standin.BackendStandIn
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class BackendStandIn {
    public static final int PORT = 18080;

    private static final JsonObject DATA = load();
    private static HttpServer server;

    /** The four values of the last TMS request, as the SOAP body gave them. */
    public static volatile Map<String, String> lastTmsRequest;

    private BackendStandIn() {
    }

    public static void main(String[] args) throws IOException {
        ensureStarted();
        System.out.println("Back-end stand-in serving on http://127.0.0.1:" + PORT + "/ (api/, washboard/, tms/)");
    }

    public static synchronized void ensureStarted() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", BackendStandIn::handle);
        server.start();
    }

    private static JsonObject load() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path[0].equals("tms")) {
                send(exchange, 200, "text/xml; charset=utf-8", tms(exchange.getRequestBody()));
            } else {
                JsonObject answer = new JsonObject();
                int status = api(path, query, exchange.getRequestHeaders().getFirst("Report-Server-Key"), answer);
                send(exchange, status, "application/json", answer.toString());
            }
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        }
    }

    /** Fills answer for the base (api/) and washboard calls; returns the HTTP status. */
    private static int api(String[] path, Map<String, String> query, String reportServerKey, JsonObject answer) {
        String route = String.join("/", path);
        JsonObject vendors = DATA.getAsJsonObject("vendors");
        if (route.equals("washboard/rooms/info")) {
            JsonObject vendor = vendors.getAsJsonObject(query.getOrDefault("src", ""));
            if (vendor == null || !vendor.get("report_server_key").getAsString().equals(reportServerKey)) {
                return error(answer, 403, "Unknown vendor or report server key");
            }
            JsonObject room = vendor.getAsJsonObject("rooms").getAsJsonObject(query.getOrDefault("uln", ""));
            if (room == null) {
                return error(answer, 404, "Unknown room");
            }
            answer.add("flow_flag", room.get("flow_flag"));
            return 200;
        }
        if (path.length == 4 && path[1].equals("rooms") && path[3].equals("encrypt-key")) {
            JsonObject vendor = vendors.getAsJsonObject(query.getOrDefault("vendor_id", ""));
            JsonObject room = vendor == null ? null : vendor.getAsJsonObject("rooms").getAsJsonObject(path[2]);
            if (room == null) {
                return error(answer, 404, "Unknown vendor or room");
            }
            answer.add("encrypt_key", room.get("encrypt_key"));
            return 200;
        }
        if (path.length != 4 || !path[1].equals("vendors") || !vendors.has(path[2])) {
            return error(answer, 404, "Unknown vendor or call");
        }
        JsonObject vendor = vendors.getAsJsonObject(path[2]);
        if (route.startsWith("api/") && path[3].equals("report-server")) {
            answer.add("report_server_key", vendor.get("report_server_key"));
            return 200;
        }
        JsonObject users = vendor.getAsJsonObject("users");
        String userId = query.getOrDefault("user_id", "");
        if (!users.has(userId) || !users.get(userId).getAsString().equals(query.get("token"))) {
            return error(answer, 401, "Unauthorized");
        }
        switch (path[3]) {
            case "key":
                answer.add("vendor_key", vendor.get("vendor_key"));
                return 200;
            case "shell-key":
                answer.add("message", vendor.get("shell_key"));
                answer.add("encrypted", vendor.get("shell_key_encrypt"));
                return 200;
            case "location":
                vendor.getAsJsonObject("location").entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                return 200;
            default:
                return error(answer, 404, "Unknown call");
        }
    }

    private static int error(JsonObject answer, int status, String message) {
        answer.addProperty("message", message);
        return status;
    }

    /** validateDownloadUpgrade: a version newer than osVersion on offer for the serial, or an error. */
    private static String tms(InputStream body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document request = factory.newDocumentBuilder().parse(body);
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"serialNumber", "referenceNo", "roProcessor", "osVersion"}) {
            values.put(name, request.getElementsByTagNameNS("*", name).item(0).getTextContent());
        }
        lastTmsRequest = values;

        JsonObject offer = DATA.getAsJsonObject("tms").getAsJsonObject(values.get("serialNumber"));
        String out;
        if (offer == null) {
            out = result(2, "Unknown serial number", "");
        } else if (compareVersions(offer.get("version").getAsString(), values.get("osVersion")) <= 0) {
            out = result(1, "No newer version for " + values.get("serialNumber"), "");
        } else {
            String bean = " xmlns=\"http://beans.tms.com\"";
            out = result(0, "", "<downloadInfo xmlns=\"http://servicebeans.tms.com\">"
                    + "<fileName" + bean + ">" + offer.get("file_name").getAsString() + "</fileName>"
                    + "<fileSize" + bean + ">" + offer.get("file_size").getAsLong() + "</fileSize>"
                    + "<version" + bean + ">" + offer.get("version").getAsString() + "</version>"
                    + "</downloadInfo>");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns1:validateDownloadUpgradeResponse xmlns:ns1=\"tmsWebservice\"><ns1:out>" + out
                + "</ns1:out></ns1:validateDownloadUpgradeResponse></soap:Body></soap:Envelope>";
    }

    private static String result(int nRet, String errorInfo, String downloadInfo) {
        String ns = " xmlns=\"http://servicebeans.tms.com\"";
        return downloadInfo + "<errorInfo" + ns + ">" + errorInfo + "</errorInfo><nRet" + ns + ">" + nRet + "</nRet>";
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
