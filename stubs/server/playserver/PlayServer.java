// Replacement for the app's backend: the entry point. It starts the HTTP server (/Play/... on the host that
// NetURL reads from netUrl.host), the chat socket and the SMS gateway over one in-memory store that holds
// only the guest user (id 1, "haha", images/logo3.jpg) until the app's own calls add to it.
package playserver;

import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlayServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final ChatServer chat;
    private final SmsGateway sms;
    private final Store store;

    private PlayServer(HttpServer http, ExecutorService pool, ChatServer chat, SmsGateway sms, Store store) {
        this.http = http;
        this.pool = pool;
        this.chat = chat;
        this.sms = sms;
        this.store = store;
    }

    public static PlayServer start(String bindHost, int httpPort, int chatPort, int smsPort) throws IOException {
        Store store = new Store(logo());
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "play-http");
            t.setDaemon(true);
            return t;
        });
        ChatServer chat = new ChatServer(store, bindHost, chatPort);
        SmsGateway sms = null;
        HttpServer http;
        try {
            sms = new SmsGateway(bindHost, smsPort);
            http = HttpServer.create(new InetSocketAddress(bindHost, httpPort), 0);
        } catch (IOException e) {
            chat.stop();
            if (sms != null) sms.stop();
            pool.shutdownNow();
            throw e;
        }
        http.createContext("/Play/", new PlayHttp(store));
        http.setExecutor(pool);
        http.start();
        return new PlayServer(http, pool, chat, sms, store);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        chat.stop();
        sms.stop();
    }

    /** The texts the SMS gateway received, in order: {mobile, content}. */
    public List<String[]> smsMessages() {
        return sms.messages();
    }

    /** The drafts InsertDarftServlet kept, in order: {actAllInfo, file path or null}. */
    public List<String[]> drafts() {
        List<String[]> list = new java.util.ArrayList<>();
        synchronized (store) {
            for (Store.Draft d : store.drafts) list.add(new String[]{d.info, d.file});
        }
        return list;
    }

    /** The guest's avatar: a plain solid circle on white, as a JPEG. */
    private static byte[] logo() throws IOException {
        int size = 120;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        double r = size / 2.0 - 4;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x + 0.5 - size / 2.0, dy = y + 0.5 - size / 2.0;
                img.setRGB(x, y, dx * dx + dy * dy <= r * r ? 0x099CEA : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(img, "jpg", out)) throw new IOException("no JPEG writer");
        return out.toByteArray();
    }
}
