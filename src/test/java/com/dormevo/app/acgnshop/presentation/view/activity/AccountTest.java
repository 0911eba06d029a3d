/*
 * Runs the account flows through the real screens against the test's server. Screens are started
 * with the ScreenTestCase helpers, and the intents they record are checked and then started by
 * hand. SMS codes are read back from the app's log, startService replays the GlobalService start
 * that the app requested, and Api.getAccount run blocking checks whether the session is still
 * accepted. sleepIdle and waitFor keep the main looper running while the test waits, so toasts and
 * answers can arrive.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.view.ScreenTestCase;
import com.dormevo.app.acgnshop.presentation.view.service.GlobalService;
import com.dormevo.lib.util.PrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account through the real screens against the stand-in server: login, register with the SMS
 * code, forgot and reset password, logout, login required (1001) and auto-login at start.
 */
public class AccountTest extends ScreenTestCase {
    /**
     * A phone with no account on the server, used for registration.
     */
    private static final String NEW_PHONE = "13912345678";

    @Test
    public void loginReturnsUserAndMyTabGreets() {
        HomeActivity home = start(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.container)).setCurrentItem(1);
        // The login button shows only once the My tab is bound in its logged-out state.
        waitFor(() -> home.findViewById(R.id.login).isShown());
        home.findViewById(R.id.login).performClick();
        // The intent is read from the home screen's shadow, since the tap came from that screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = login(next, PHONE, PASSWORD);
        // The login screen returns the user as a serializable extra, and the My tab is filled from
        // that result.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserModel user = (UserModel) shadowOf(login).getResultIntent().getSerializableExtra("user");
        assertEquals(PHONE, user.getId());
        assertEquals("测试用户", user.getName());

        assertEquals("你好，测试用户", text(home, R.id.user_name));
        assertFalse(home.findViewById(R.id.login).isShown());
        // After login the badges show the seed account's order counts.
        assertEquals("2", text(home, R.id.wait_pay_status));
        assertEquals("1", text(home, R.id.wait_shipping_status));
        assertEquals("1", text(home, R.id.wait_confirm_status));
        assertEquals("1", text(home, R.id.complete_status));
        assertTrue(home.findViewById(R.id.wait_pay_layout).isShown());
    }

    @Test
    public void loginChecksInputBeforeSending() {
        // With the server failing, any request would end in its error toast; the local messages
        // below therefore show that no request was sent.
        server.fail = true;
        LoginActivity login = start(LoginActivity.class, null);
        refused(login, "", PASSWORD, "请输入手机号");
        // A phone that is too short is refused by the format check before any request.
        refused(login, "1380000", PASSWORD, "手机号格式不正确");
        refused(login, PHONE, "", "请输入密码");

        // a wrong password is refused by the server: its message shows, nobody is stored
        server.fail = false;
        // The phone set in the last refused call is valid and stays in the field.
        setText(login, R.id.password, "000000");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.view_loading).isShown());
        assertFalse(login.isFinishing());
        assertNull(UserModel.get());
    }

    private void refused(LoginActivity login, String phone, String password, String message) {
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // a request would show the loading view at once and end in the server's error toast
        assertFalse(login.findViewById(R.id.view_loading).isShown());
        // Gives a request that slipped out time to answer; its toast would replace the expected
        // message and make the assert fail.
        sleepIdle(300);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithSmsCodeCreatesAndLogsIn() {
        RegisterActivity register = start(RegisterActivity.class, null);
        setText(register, R.id.phone, PHONE);
        register.findViewById(R.id.get_code).performClick();
        // The phone already has an account, so the request is refused and no code is logged for
        // it.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(smsCode(PHONE));

        setText(register, R.id.phone, NEW_PHONE);
        register.findViewById(R.id.get_code).performClick();
        waitFor(() -> smsCode(NEW_PHONE) != null);
        // The code button stays disabled after a code is sent.
        assertFalse(register.findViewById(R.id.get_code).isEnabled());
        setText(register, R.id.code, smsCode(NEW_PHONE));
        setText(register, R.id.nickname, "新用户");
        setText(register, R.id.password, "abcdef");
        register.findViewById(R.id.register).performClick();
        waitFor(register::isFinishing);

        assertTrue(server.hasAccount(NEW_PHONE));
        assertEquals("新用户", UserModel.get().getName());
        assertEquals(NEW_PHONE, UserModel.getCurrentId());
        // Code 0 from the account call shows that the session set up by registration is live.
        assertEquals(0, Api.getApi().getAccount().toBlocking().single().getCode());
    }

    @Test
    public void wrongCodeOrUnknownPhoneIsRefused() {
        RegisterActivity register = start(RegisterActivity.class, null);
        setText(register, R.id.phone, NEW_PHONE);
        register.findViewById(R.id.get_code).performClick();
        waitFor(() -> smsCode(NEW_PHONE) != null);
        setText(register, R.id.code, wrong(smsCode(NEW_PHONE)));
        setText(register, R.id.nickname, "新用户");
        setText(register, R.id.password, "abcdef");
        register.findViewById(R.id.register).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Waits a little longer so a late finish or a late loading view would still be seen.
        sleepIdle(300);
        assertFalse(register.isFinishing());
        assertFalse(register.findViewById(R.id.view_loading).isShown());
        assertFalse(server.hasAccount(NEW_PHONE));

        // forgot password: no code for an unknown phone; a wrong code does not open the reset
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, null);
        setText(forget, R.id.phone, "13700000000");
        forget.findViewById(R.id.get_code).performClick();
        waitFor(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(smsCode("13700000000"));
        setText(forget, R.id.phone, PHONE);
        forget.findViewById(R.id.get_code).performClick();
        waitFor(() -> smsCode(PHONE) != null);
        setText(forget, R.id.code, wrong(smsCode(PHONE)));
        // Clears the toast from the previous step, so the wait below cannot pass on it.
        ShadowToast.reset();
        forget.findViewById(R.id.next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertFalse(forget.findViewById(R.id.view_loading).isShown());
    }

    @Test
    public void forgotPasswordResetsAndNewPasswordLogsIn() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, null);
        setText(forget, R.id.phone, PHONE);
        forget.findViewById(R.id.get_code).performClick();
        waitFor(() -> smsCode(PHONE) != null);
        setText(forget, R.id.code, smsCode(PHONE));
        forget.findViewById(R.id.next).performClick();
        // peek leaves the intent in place; the get on the next line removes it.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());

        ResetPwdActivity reset = start(ResetPwdActivity.class, next);
        setText(reset, R.id.password, "654321");
        reset.findViewById(R.id.reset_pwd).performClick();
        waitFor(reset::isFinishing);
        assertEquals("654321", server.account(PHONE).get("password").getAsString());

        UserModel.clear();
        // Clearing the stored user and cookie makes the next login start from a logged-out state.
        PrefUtil.setString(app, "cookie", "");
        LoginActivity login = login(new Intent(app, LoginActivity.class), PHONE, "654321");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(PHONE, UserModel.getCurrentId());
    }

    @Test
    public void logoutClearsUserAndSession() {
        login(new Intent(app, LoginActivity.class), PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> home.findViewById(R.id.logout).isShown());
        home.findViewById(R.id.logout).performClick();
        // Logout clears the stored user at once, before any request.
        assertNull(UserModel.get());
        assertTrue(home.findViewById(R.id.login).isShown());
        assertFalse(home.findViewById(R.id.wait_pay_layout).isShown());

        // The logout also asked for a GlobalService start with the auto-logout action; running
        // that start ends the session on the server.
        GlobalService service = startService(Const.Action.ACTION_AUTO_LOGOUT);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // NOT_LOGIN from the account call shows that the server session is gone.
        assertEquals(Const.RespCode.NOT_LOGIN, Api.getApi().getAccount().toBlocking().single().getCode());
    }

    @Test
    public void notLoggedInAnswerOpensLogin() {
        UserModel.save(new UserModel(PHONE)); // stored user, but no session
        start(AddressManagerActivity.class, null);
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda store the intent it polled, because lambdas only
        // capture effectively final locals.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        LoginActivity login = start(LoginActivity.class, started[0]);
        // The login screen opened by the not-logged-in answer fills in the stored user's phone.
        assertEquals(PHONE, text(login, R.id.phone));
    }

    @Test
    public void autoLoginRefreshesStoredUser() {
        UserModel stored = new UserModel(PHONE);
        stored.setName("旧名字");
        UserModel.save(stored);

        GlobalService service = startService(Const.Action.ACTION_AUTO_LOGIN);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("测试用户", UserModel.get().getName());
        // Auto-login refreshes the user from the server and leaves no token on the server's
        // account record.
        assertFalse(server.account(PHONE).has("token"));
        assertEquals(0, Api.getApi().getAccount().toBlocking().single().getCode());
    }

    /** Runs the service for the start intent with this action (the app's own when it sent one). */
    private GlobalService startService(String action) {
        Intent intent;
        // Each call removes one recorded service start; the empty loop skips starts with other
        // actions and stops at the first match or at null.
        while ((intent = shadowOf(app).getNextStartedService()) != null && !action.equals(intent.getAction())) {
        }
        assertNotNull("no " + action, intent);
        // The service is created and given one start command with flags 0 and start id 1, as the
        // system would do for this intent.
        return Robolectric.buildService(GlobalService.class, intent).create().startCommand(0, 1).get();
    }

    private LoginActivity login(Intent intent, String phone, String password) {
        LoginActivity login = start(LoginActivity.class, intent);
        setText(login, R.id.phone, phone);
        setText(login, R.id.password, password);
        login.findViewById(R.id.login).performClick();
        // The screen finishes only after a successful login, so a wrong password makes this wait
        // time out.
        waitFor(login::isFinishing);
        return login;
    }

    private static String smsCode(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            // A matching log line has the form "验证码 <phone>: <code>", and the code is everything
            // after ": ".
            if (item.msg.startsWith("验证码 " + phone + ": ")) {
                // The last match wins, so after a second request the newest code is returned.
                code = item.msg.substring(item.msg.indexOf(": ") + 2);
            }
        }
        return code;
    }

    private static String wrong(String code) {
        // Always returns a code different from the given one.
        return code.equals("1000") ? "1001" : "1000";
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void sleepIdle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // waitFor keeps the looper running, so unlike Thread.sleep this lets queued work finish
        // during the pause.
        waitFor(() -> System.currentTimeMillis() >= end);
    }
}
