package com.albeza.studentjl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.albeza.studentjl.manager.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * What the tests and ShowScreen need beside the app: the stub server, a stored login and waiting
 * for the app's background work.
 */
public final class TestSupport {

    private static StubServer server;
    private static int port;

    /**
     * Starts the stub server, unless it runs or studentjl.host names another server, and points
     * the app at it. After stopServer it starts again on the same port, with its first data.
     */
    public static void startServer() throws Exception {
        if (server == null && (port != 0 || System.getProperty("studentjl.host") == null)) {
            server = new StubServer(port);
            port = server.getPort();
            System.setProperty("studentjl.host", "http://127.0.0.1:" + port + "/banxue/");
        }
    }

    public static void stopServer() {
        server.stop();
        server = null;
    }

    /** Stores the token as a login would. */
    public static void login(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences(UserManager.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(UserManager.KEY_TOKEN, token).commit();
    }

    /** Runs the main looper until every request has answered and its answer has been handled. */
    public static void waitForRequests() throws Exception {
        waitFor(() -> true);
    }

    /** Runs the main looper until the condition holds, failing after 20 seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            boolean running = requestRunning();
            shadowOf(getMainLooper()).idle();
            if (!running && !requestRunning() && condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HttpRequest") && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }
}
