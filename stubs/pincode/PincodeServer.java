/*
 * Stand-in for the pin code server (http://pincode.example), which can't be had here.
 * Answers GET /api/pincode.php?pin=<pin> with a JSON array of every post office of that pin,
 * read from offices.csv beside this file, and [] when none matches.
 * Start it from the project's root: java stubs/pincode/PincodeServer.java <port>
 */
package pincode;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PincodeServer {
    static final String[] FIELDS = {"pin", "office", "division", "region", "circle", "district"};

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/pincode.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String pin = query != null && query.startsWith("pin=") ? query.substring(4) : "";
            StringBuilder json = new StringBuilder("[");
            for (String line : Files.readAllLines(Paths.get("stubs/pincode/offices.csv"), StandardCharsets.UTF_8)) {
                String[] values = line.split(",");
                if (!values[0].equals(pin)) {
                    continue;
                }
                json.append(json.length() > 1 ? ",{" : "{");
                for (int i = 0; i < FIELDS.length; i++) {
                    json.append(i > 0 ? "," : "").append('"').append(FIELDS[i]).append("\":\"").append(values[i]).append('"');
                }
                json.append('}');
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
