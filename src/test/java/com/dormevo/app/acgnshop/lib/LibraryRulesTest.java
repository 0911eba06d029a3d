/*
 * Pins the rules of small library pieces through direct calls: CommonUtil's formatting, email
 * suggestions, trimming, color parsing and line breaking, plus MyToast's minimum interval and the
 * two dialog fragments. The dialogs are shown inside a FragmentActivity built by Robolectric, and
 * the main looper is idled after show and after each closing click. Without that idle the fragment
 * transaction and the dismissal have not run yet.
 */
package com.dormevo.app.acgnshop.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.dialog.InputDialog;
import com.dormevo.app.acgnshop.presentation.view.dialog.TipsDialog;
import com.dormevo.lib.util.CommonUtil;
import com.dormevo.lib.util.MyToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LibraryRulesTest extends AppTestCase {

    @Test
    public void commonUtilRules() {
        // 1536 bytes is 1.5 × 1024, so the size keeps one decimal place. An exact 1024 × 1024
        // prints with no decimals.
        assertEquals("1.5KB", CommonUtil.TransfSize(1536));
        assertEquals("1MB", CommonUtil.TransfSize(1024 * 1024));
        // 1536 × 1024 × 1024 bytes stays in MB, so there is no unit above MB.
        assertEquals("1536MB", CommonUtil.TransfSize(1536L * 1024 * 1024));
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(2016, Calendar.APRIL, 12, 15, 30, 5);
        // The Calendar is built in the default time zone, so the formatted text must match that
        // zone's wall-clock time. The hour is in 24-hour form.
        assertEquals("2016-04-12 15:30:05", CommonUtil.TransfData(afternoon.getTimeInMillis()));

        ArrayList<String> emails = new ArrayList<>();
        // An empty prefix leaves the list unchanged.
        CommonUtil.autoAddEmails(emails, "");
        assertTrue(emails.isEmpty());
        // Text after '@' filters the domains by prefix. "1" matches exactly the two domains
        // starting with it, in that order.
        CommonUtil.autoAddEmails(emails, "tom@1");
        assertEquals(Arrays.asList("tom@126.com", "tom@163.com"), emails);
        // The same list is reused, so these assertions check what it holds after a call, not only
        // what that call added.
        CommonUtil.autoAddEmails(emails, "tom");
        assertEquals(7, emails.size());
        assertEquals("tom@qq.com", emails.get(2));

        // With true, only trailing whitespace, including the newline, is removed and the leading
        // spaces stay. With false, both ends are trimmed.
        assertEquals("  ab", CommonUtil.smartTrim("  ab \n", true));
        assertEquals("ab", CommonUtil.smartTrim("  ab \n", false));
        // A string of only spaces comes back unchanged when trimming with true.
        assertEquals("   ", CommonUtil.smartTrim("   ", true));

        // The "#RRGGBB" form yields the plain 24-bit value with no alpha bits, and lower-case hex
        // digits are accepted.
        assertEquals(0xFF0000, CommonUtil.StringColorToInt("#FF0000"));
        assertEquals(0x00ff80, CommonUtil.StringColorToInt("#00ff80"));

        Paint paint = new Paint();
        // The width fits "hello-" plus one more glyph, with half a pixel of slack, so neither
        // 11-character input fits on one line.
        float maxWidth = paint.measureText("hello-") + paint.measureText("0") + 0.5f;
        // When breaking at a space, the space is dropped. When breaking after a hyphen, the hyphen
        // stays at the end of the first line.
        assertArrayEquals(new String[]{"hello", "hello"}, CommonUtil.breakIntoLines(paint, "hello hello", maxWidth));
        assertArrayEquals(new String[]{"hello-", "hello"}, CommonUtil.breakIntoLines(paint, "hello-hello", maxWidth));
        // A newline always forces a break. A leading space on the next line is kept.
        assertArrayEquals(new String[]{"ab", " cd"}, CommonUtil.breakIntoLines(paint, "ab\n cd", 1000));
        assertArrayEquals(new String[]{""}, CommonUtil.breakIntoLines(paint, "", 1000));
        // Null text returns null, while empty text gives one empty line.
        assertNull(CommonUtil.breakIntoLines(paint, null, 1000));
    }

    @Test
    public void myToastKeepsItsInterval() throws Exception {
        // 1000 is the interval in milliseconds.
        MyToast toast = new MyToast(1000);
        toast.toast(app, "一", Toast.LENGTH_SHORT);
        Thread.sleep(100);
        toast.toast(app, "二", Toast.LENGTH_SHORT);
        Thread.sleep(950);
        // over 1000 ms after the shown one, under it after the dropped one, which restarts nothing
        toast.toast(app, "三", Toast.LENGTH_SHORT);
        // Timeline: the first toast is shown at 0, the second is dropped at about 100, and the
        // third comes at about 1050. So two toasts are shown.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("三", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogButtons() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipsDialog[] entered = new TipsDialog[1];
        TipsDialog tips = new TipsDialog().setTitle("提示").setMsg("确定吗？").setOnEnterListener(d -> entered[0] = d);
        tips.show(host.getSupportFragmentManager(), "tips");
        // Idling runs the pending fragment transaction; before that, getDialog would not return
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = tips.getDialog();
        assertEquals("确定吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The right button calls the enter listener with the dialog itself and leaves the dialog
        // open.
        dialog.findViewById(R.id.right).performClick();
        assertSame(tips, entered[0]);
        assertTrue(dialog.isShowing());
        // The left button dismisses the dialog without calling the listener. The dismissal
        // completes only after the looper is idled.
        dialog.findViewById(R.id.left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        ArrayList<String> inputs = new ArrayList<>();
        InputDialog input = new InputDialog().setTitle("备注").setListener((d, text) -> inputs.add(text));
        input.show(host.getSupportFragmentManager(), "input");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = input.getDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("尽快发货");
        // The listener receives the text typed into the edit field, and the dialog stays open
        // after the call.
        dialog.findViewById(R.id.right).performClick();
        assertEquals(Arrays.asList("尽快发货"), inputs);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Closing with the left button added no second entry.
        assertEquals(1, inputs.size());
    }
}
