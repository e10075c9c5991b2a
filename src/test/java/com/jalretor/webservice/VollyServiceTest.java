/*
 * Tests the progress overlay and the error path of VollyService on Dashboard. Two showProgress
 * calls followed by one hideProgress leave no ll_pb view. A request to a local server that answers
 * 403 ends in an error dialog, removes the overlay, and leaves four Volley NetworkDispatcher
 * threads.
 */
package com.jalretor.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.NetworkDispatcher;
import com.jalretor.AppCase;
import com.jalretor.R;
import com.jalretor.activitys.Dashboard;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;

public class VollyServiceTest extends AppCase {

    @Test
    public void aSecondProgressOverlayIsRemovedByOneHide() {
        signIn();
        Dashboard screen = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Shows the overlay twice but hides it once, so hiding must remove every copy of ll_pb.
        screen.showProgress();
        screen.showProgress();
        screen.hideProgress();
        assertNull(screen.findViewById(R.id.ll_pb));
    }

    @Test
    public void aRefusedRequestEndsInTheErrorDialogAndCallsShareOneQueue() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort().
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // A length of 0 selects chunked transfer, and closing the exchange ends the empty
            // body.
            exchange.sendResponseHeaders(403, 0);
            exchange.close();
        });
        refusing.start();
        try {
            signIn();
            Dashboard screen = Robolectric.buildActivity(Dashboard.class).setup().get();
            // Constructing the service issues the request, since nothing else is called on it.
            new VollyService("http://127.0.0.1:" + refusing.getAddress().getPort() + "/x.php", screen, screen, new HashMap<>());
            awaitDialog();
            assertNull(screen.findViewById(R.id.ll_pb));
            // Four is Volley's default number of network threads for one RequestQueue, so a count
            // of four means the calls made in this test share a single queue.
            assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
        } finally {
            refusing.stop(0);
        }
    }
}
