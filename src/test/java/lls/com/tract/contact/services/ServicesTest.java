/*
 * Runs the store and forward services synchronously under Robolectric, then checks the shared
 * messages.db queue and a local HTTP server to confirm that a refused post stays queued for the
 * next run.
 */
package lls.com.tract.contact.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.Application;
import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import lls.com.tract.contact.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Repository repository = new Repository(app);

    /**
     * Starting StoreService records its intent. Handling that intent stores the message and, as
     * the test checks, starts ForwardService, whose intent is returned.
     */
    private Intent queue(String url, String body) {
        StoreService.start(app, new Message(url, body));
        store(shadowOf(app).getNextStartedService());
        return shadowOf(app).getNextStartedService();
    }

    private void store(Intent intent) {
        // create() runs onCreate so repository is set, then onHandleIntent is called directly on
        // the test thread.
        Robolectric.buildService(StoreService.class, intent).create().get().onHandleIntent(intent);
    }

    private void forward() {
        Robolectric.buildService(ForwardService.class).create().get().onHandleIntent(null);
    }

    @Test
    public void storeQueuesMessageAndStartsForward() {
        store(new Intent());
        assertNull(repository.oldest());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(new Intent(app, ForwardService.class).filterEquals(queue("url", "hello")));
        assertEquals("hello", repository.oldest().getBody());
    }

    @Test
    public void forwardKeepsRefusedForNextRun() throws Exception {
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // The second request is answered with 500 and every other request with 200.
            exchange.sendResponseHeaders(received.size() == 2 ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        queue(url, "first");
        queue(url, "second");
        // First run: "first" gets 200 and is removed, then "second" gets 500 and stays queued.
        forward();
        assertEquals("second", repository.oldest().getBody());
        // The second run resends "second" as the third request, which gets 200 and empties the
        // queue.
        forward();
        server.stop(0);
        assertNull(repository.oldest());
        assertEquals(List.of("first", "second", "second"), received);
    }
}
