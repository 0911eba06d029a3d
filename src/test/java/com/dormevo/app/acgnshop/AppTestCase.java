/*
 * Sets up every app test: Robolectric starts the application named in the manifest, and a local
 * ShopServer starts on a free port. Api is pointed at that server, and the stored user, the saved
 * cookie and the paid flag are cleared, so no test inherits a session from another. Subclasses
 * drive screens or repositories and then either read back visible text with texts or poll with
 * waitFor. After each test the main looper is drained before the server stops.
 */
package com.dormevo.app.acgnshop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.lib.util.PrefUtil;
import com.dormevo.shopserver.ShopServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app (its manifest's Application) against the stand-in shop server on a free loopback
 * port; each test starts from a fresh server and no stored user or cookie.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * These credentials log in as the account the server knows, and the user id it returns equals
     * PHONE.
     */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected ShopServer server;
    protected Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server pick any free port, so its real address is read back through
        // baseUrl on the next line.
        server = ShopServer.start(0);
        // This must run before any request is built, or calls would go to the default base URL
        // instead of this server.
        Api.baseUrl(server.baseUrl());
        UserModel.clear();
        PrefUtil.setString(app, "cookie", "");
        PayTask.setPaidForTest(false);
    }

    @After
    public void stopServer() {
        // Runs what clicks left queued (ButterKnife re-enables its clicks from the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The texts of the visible TextViews under the view. */
    protected static List<String> texts(View view) {
        // Walks the tree depth-first, so texts come in layout order, parents before children. A
        // view that is not VISIBLE hides its whole subtree. A TextView with empty text adds
        // nothing.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper until the condition holds (RxJava answers arrive from other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds from now. The assertion fails the test once the condition has
        // not held by then.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives worker threads time to post their results before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs callbacks queued by the check that succeeded. With a condition that
        // is already true, such as () -> true, the loop is skipped and this single idle is all
        // that waitFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
