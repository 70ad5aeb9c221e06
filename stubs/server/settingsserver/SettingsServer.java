/*
 * Stand-in for the app's settings server (not to be had here): serves the settings JSON file it
 * is given over HTTP on this machine, at the port that R.string.api_url names.
 */
package settingsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SettingsServer {
    public static final int PORT = 8089;

    private final HttpServer server;

    public SettingsServer(Path settingsFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(settingsFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
