/*
 * A base for screen tests that keeps every activity it starts and destroys them after each test,
 * newest first. start builds a screen through Robolectric's full setup and records its controller,
 * and startNext does the same for the intent the app recorded last, after checking that intent's
 * class. logIn drives the real login screen with the seed account, and texts lists the texts on a
 * screen's window, reading them through the View overload of AppTestCase.
 */
package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;
import com.dormevo.lib.util.PrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Screens started by the test are destroyed afterwards, so their bus handlers leave with them. */
public abstract class ScreenTestCase extends AppTestCase {
    /**
     * Controllers in start order; destroyScreens walks this list backwards, so its order matters.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the lifecycle through create, start, resume and visible, so the returned
        // screen is on display and has begun its requests.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the screen the app asked for last, checking its class. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails if nothing was started, and the class check guards against the app having started
        // another screen.
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    @After
    public void destroyScreens() {
        // Newest first, so a screen is torn down before the screen that opened it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    /** Logs the seed account in through the login screen (stores the user and the cookie). */
    protected void logIn() {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        // The login screen finishes after storing the user, so both conditions together mark a
        // completed login.
        waitFor(() -> UserModel.get() != null && login.isFinishing());
        // The stored cookie must hold a session id, or the later requests would run without a
        // session.
        assertTrue(PrefUtil.getString(app, "cookie").startsWith("sid="));
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
