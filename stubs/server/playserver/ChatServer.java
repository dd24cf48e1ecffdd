// Replacement for the app's backend: the discussion-room chat socket. TCP, one UTF-8 line per
// message. A News line with flag 1 is stored and the room's message list is pushed to every connection in
// that room; flag 0 only joins the room (the chat reads the history over HTTP, and a pushed list replaces
// the one it shows); "survive" is echoed; "end" is answered "end" and closes the connection.
package playserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ChatServer {

    private final Store store;
    private final ServerSocket server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Each open connection and the room it last named (0 = none yet). */
    private final Map<Socket, Integer> rooms = new ConcurrentHashMap<>();
    private final Map<Socket, Writer> writers = new ConcurrentHashMap<>();

    ChatServer(Store store, String bindHost, int port) throws IOException {
        this.store = store;
        this.server = new ServerSocket(port, 50, InetAddress.getByName(bindHost));
        Thread t = new Thread(this::accept, "chat-accept");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "chat-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            writers.put(s, new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
            rooms.put(s, 0);
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                if (line.equals("survive")) {
                    write(s, "survive");
                } else if (line.equals("end")) {
                    write(s, "end");
                    break;
                } else {
                    try {
                        message(s, line);
                    } catch (RuntimeException e) {
                        // not a News line: ignored
                    }
                }
            }
        } catch (IOException e) {
            // the connection is gone
        } finally {
            rooms.remove(s);
            writers.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** A Gson line of the app's News: {"flag":1,"newsCoent":..,"userId":{"userId":..},"discussRoomId":..}. */
    private void message(Socket s, String line) {
        JsonElement parsed = JsonParser.parseString(line);
        if (!parsed.isJsonObject()) return;
        JsonObject j = parsed.getAsJsonObject();
        int roomId = j.has("discussRoomId") ? j.get("discussRoomId").getAsInt() : 0;
        int flag = j.has("flag") ? j.get("flag").getAsInt() : 0;
        rooms.put(s, roomId);
        if (flag != 1) return;
        String list;
        synchronized (store) {
            JsonElement u = j.get("userId");
            JsonObject sent = u != null && u.isJsonObject() ? u.getAsJsonObject() : new JsonObject();
            Store.User user = store.user(sent.has("userId") ? sent.get("userId").getAsInt() : 0);
            if (user == null) {
                user = new Store.User();
                user.id = sent.has("userId") ? sent.get("userId").getAsInt() : 0;
                user.name = sent.has("userName") ? sent.get("userName").getAsString() : null;
            }
            JsonElement text = j.get("newsCoent");
            store.addNews(roomId, user, text == null || text.isJsonNull() ? "" : text.getAsString());
            list = gson.toJson(store.newsList(store.roomNews(roomId)));
        }
        List<Socket> targets = new ArrayList<>();
        for (Map.Entry<Socket, Integer> e : rooms.entrySet()) if (e.getValue() == roomId) targets.add(e.getKey());
        for (Socket t : targets) write(t, list);
    }

    private void write(Socket s, String line) {
        Writer w = writers.get(s);
        if (w == null) return;
        synchronized (w) {
            try {
                w.write(line + "\n");
                w.flush();
            } catch (IOException e) {
                // the reader thread of that connection cleans up
            }
        }
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : new ArrayList<>(writers.keySet())) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }
}
