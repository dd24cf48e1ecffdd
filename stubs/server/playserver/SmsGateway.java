// Replacement for the app's backend: the SMS gateway that util/massage/SendMassage posts to
// (POST /sms.aspx, x-www-form-urlencoded: userid, account, password, mobile, content, sendTime, action, extno).
// It keeps every message (number and decoded text) in order and answers a short non-empty body, which
// SendMassage counts as sent.
package playserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SmsGateway {

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "sms-http");
        t.setDaemon(true);
        return t;
    });
    private final List<String[]> messages = new ArrayList<>();

    SmsGateway(String bindHost, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(bindHost, port), 0);
        server.createContext("/sms.aspx", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code = 405;
            String answer = "method not allowed";
            if (ex.getRequestMethod().equals("POST")) {
                Map<String, String> p = new HashMap<>();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        p.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                code = 200;
                // Only mobile and content are read; userid, account, password, sendTime, action
                // and extno are ignored, so any account details get "ok", and the text is only
                // kept in the list, not delivered to a phone as a real SMS gateway would.
                if (p.get("mobile") == null || p.get("content") == null) {
                    answer = "error";
                } else {
                    synchronized (messages) {
                        messages.add(new String[]{p.get("mobile"), p.get("content")});
                    }
                    answer = "ok";
                }
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        } finally {
            ex.close();
        }
    }

    List<String[]> messages() {
        synchronized (messages) {
            List<String[]> copy = new ArrayList<>();
            for (String[] m : messages) copy.add(m.clone());
            return copy;
        }
    }

    void stop() {
        server.stop(0);
        pool.shutdownNow();
    }
}
