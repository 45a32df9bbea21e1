package courseserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the maker's course server, which can't be had: serves the two endpoints that the app
 * calls, on loopback, from a data file of flat records (see README), answering
 * {"code":0,"msg":"…","data":…}. A request without a token header gets HTTP 401.
 * Run: CourseServer DATA_FILE PORT
 */
public class CourseServer {
    private final JsonArray courses;
    private final JsonArray lessons;

    private CourseServer(JsonObject data) {
        courses = data.getAsJsonArray("courses");
        lessons = data.getAsJsonArray("lessons");
    }

    public static HttpServer start(Path dataFile, int port) throws IOException {
        CourseServer data = new CourseServer(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/course/subModule/tree", exchange -> data.answer(exchange, "id"));
        server.createContext("/api/course/lesson/list", exchange -> data.answer(exchange, "courseId"));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Course server on http://127.0.0.1:" + args[1] + "/ with " + args[0]);
    }

    private void answer(HttpExchange exchange, String param) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        JsonObject body = new JsonObject();
        try {
            int id = Integer.parseInt(query(exchange, param));
            body.add("data", param.equals("id") ? tree(id) : lessonsOf(id));
            body.addProperty("code", 0);
            body.addProperty("msg", "success");
        } catch (NumberFormatException e) {
            body.addProperty("code", 1);
            body.addProperty("msg", param + " must be a number");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String param) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(param) && kv.length == 2) {
                return kv[1];
            }
        }
        return "";
    }

    /** The records whose parent is id, each with its own children below it. */
    private JsonArray tree(int id) {
        JsonArray result = new JsonArray();
        for (JsonElement element : courses) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("parentId").getAsInt() == id) {
                JsonObject node = record.deepCopy();
                node.remove("parentId");
                node.add("children", tree(record.get("id").getAsInt()));
                result.add(node);
            }
        }
        return result;
    }

    private JsonArray lessonsOf(int courseId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : lessons) {
            if (element.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                result.add(element);
            }
        }
        return result;
    }
}
