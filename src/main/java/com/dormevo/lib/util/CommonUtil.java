/*
 * Static helpers for an Android app: click throttling, size and time formatting, push-time
 * arithmetic, and text line breaking by pixel width. It also converts between media-store URIs and
 * file paths, looks up an APK channel tag, controls the soft keyboard, and completes email
 * suffixes. The time helpers work from Calendar and SimpleDateFormat in the device's default time
 * zone. The only state kept between calls is the two-slot click history used by isFastDoubleClick.
 */
package com.dormevo.lib.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonUtil {

    /**
     * The domains autoAddEmails offers as completions, in this order.
     */
    private static final String[] AUTO_EMAILS = {"@qq.com", "@sina.com", "@126.com", "@163.com", "@gmail.com"};

    /**
     * 是否是双击事件（避免按钮被连续点击）
     * @return true 是双击
     */
    private static long[] mHits = new long[2];
    /**
     * Each call shifts mHits left and stores the current uptime last, so mHits[0] holds the
     * previous call's uptime. For example, calls at 1000 and 1300 ms give 1300 - 1000 = 300 ≤ 500,
     * so the second call returns true. On the first call mHits[0] is 0, so the result is false
     * once uptime exceeds 500 ms. The history is shared by all callers, so taps on two different
     * buttons within 500 ms also count as a double click.
     */
    public static boolean isFastDoubleClick() {
        // 从1开始拷贝，长度是全部-1
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // 给最后的第一个赋值，刚好是设定的数组最后一个值；可以理解为当前时间距离开机的毫秒数
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // mHits[0]到mHits[mHits.length-1]是一个环形链表；uptimeMillis() - mHits[0]就是以前的mHits[0]，也是此时以前的一个总时间差
        // 若小于某个时间，证明用户疯狂在点按钮了
        return SystemClock.uptimeMillis() - mHits[0] <= 500;
    }

    /***
     * 判断是否为偶数
     *
     * @param value
     *            表达式
     * @return true 是偶数
     */
    public static boolean isEven(int value) {
        // Negative odd values give -1 here, not 0, so they still return false.
        return value % 2 == 0;
    }

    /**
     * MB
     *
     * @param byteSize
     *            大小
     * @return string 大小
     */
    public static String TransfSize(long byteSize) {
        // Below 1 MiB the value is divided by 1024 and gets "KB", otherwise it is divided by
        // 1024*1024 and gets "MB"; ###.## keeps at most two decimals. For example, 1536 gives
        // "1.5KB" and 3145728 gives "3MB".
        String result;
        DecimalFormat formater = new DecimalFormat("###.##");
        if (byteSize < 1024 * 1024) {
            float size = (float) byteSize / 1024;
            result = formater.format(size) + "KB";

        } else {
            float size = (float) byteSize / (1024 * 1024);
            result = formater.format(size) + "MB";
        }
        return result;
    }

    /**
     * 时间戳
     *
     * @param millis
     * @return
     */
    public static String TransfData(long millis) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStamp;
        // 0 stands for "now" rather than the epoch; any other value is formatted as epoch millis
        // in the default time zone.
        if (millis == 0) {
            timeStamp = formatter.format(new Date().getTime());
        } else {
            timeStamp = formatter.format(millis);
        }
        return timeStamp;
    }

    /**
     * 获取当前时刻
     *
     * @return
     */
    public static int getHour() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        // In text shaped yyyy-MM-dd HH:mm:ss, indices 11 to 12 hold the two-digit hour, so this
        // gives 0 to 23.
        dateString = dateString.substring(11, 13);
        return Integer.parseInt(dateString);
    }

    public static int getCurrHourTime() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrSecondTime() {
        Calendar ca = Calendar.getInstance();
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        int second = ca.get(Calendar.SECOND);
        // Seconds since local midnight, e.g. 01:02:03 gives 3600 + 120 + 3 = 3723.
        return hour * 60 * 60 + minute * 60 + second;
    }

    public static Long getCurrDayStartTime() {
        Calendar ca = Calendar.getInstance();
        ca.get(Calendar.HOUR_OF_DAY);
        ca.set(Calendar.HOUR, 00);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        // HOUR_OF_DAY is set last so Calendar resolves the hour from it, whatever AM/PM the
        // earlier HOUR setting would imply. The result is today's local midnight in epoch millis.
        ca.set(Calendar.HOUR_OF_DAY, 0);
        return ca.getTime().getTime();
    }


    /**
     * Parses a yyyy-MM-dd date to local midnight in epoch millis. Unparseable or null input is
     * caught as Exception, so the method returns 0.
     */
    public static long getAppointDate(String sj1) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            Date date = myFormatter.parse(sj1);
            day = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 获取当前时间当天的推送时间
     * @param hour
     * @param num 随机掉的时间，单位毫秒
     * @return
     */
    public static long getPushTime(int hour, int num) {
        // Adds the in-day offset to today's midnight, e.g. hour 9 and num 0 give midnight +
        // 32,400,000 ms.
        long currHourTime = CommonUtil.getPushTimeOnDay(hour, num);
        currHourTime += getCurrDayStartTime();
        return currHourTime;
    }

    /**
     * 获取某天的推送时间
     * @param hour 24小时制
     * @param num 随机掉的时间，单位毫秒
     * @return
     */
    public static long getPushTimeOnDay(int hour, int num) {
        long randominterval = CommonUtil.getRandom(num);
        // The hour part is computed in int, which holds for every hour of the day (23 h is
        // 82,800,000 ms). The random part lies in [0, num).
        return hour * 60 * 60 * 1000 + randominterval;
    }

    public static long getRandom(long max) {
        // Math.random() is in [0, 1), so the result lies in [0, max) after truncation, and max 0
        // gives 0.
        return (int) (Math.random() * max);
    }

    /**
     * string转color
     */
    public static int StringColorToInt(String colorstr) {
        // Drops the first character (the '#') and parses the rest as hex, e.g. "#FF0000" gives
        // 16711680. No alpha byte is added, and an eight-digit value above 7FFFFFFF throws
        // NumberFormatException.
        colorstr = colorstr.substring(1, colorstr.length());
        return Integer.parseInt(colorstr, 16);
    }

    /**
     * 按给定宽度把文本拆成多行，优先在空格、'-'、'/'处断行
     */
    public static String[] breakIntoLines(Paint paint, String string, float maxWidth) {
        String[] lines = null;
        // A null string returns null; any other input, even "", yields at least one line.
        if (string != null) {
            LinkedList<String> lineList = new LinkedList<String>();

            boolean paragraphStart = true;

            int start = 0;
            int lastSpace = 0;
            int lastNonWhiteSpace = 0;

            // One "0" width is reserved, so lines fit within maxWidth minus that margin.
            float insets = paint.measureText("0");
            maxWidth -= insets;
            char[] chars = string.toCharArray();

            for (int i = 0; i < chars.length; i++) {
                boolean wordBreak = (chars[i] == '-') || (chars[i] == '/');
                boolean whiteSpace = chars[i] == ' ';
                boolean newLine = chars[i] == '\n';
                boolean lineBreak = chars[i] == '\r';
                if (newLine || lineBreak) {
                    lineBreak = true;
                }

                // newline or carage-return
                float finalWidth = paint.measureText(chars, start, i - start);
                if (lineBreak || (finalWidth > maxWidth)) {
                    // At '\n' or '\r' the line ends right there. When a line is too wide it breaks
                    // at the last break position after start, or mid-word at i if there is none. A
                    // "\r\n" pair yields an extra empty line, since each character breaks on its
                    // own.
                    int breakPoint = (lineBreak ? i : (lastSpace > start) ? lastSpace : i);
                    LogUtil.i("breakIntoLines", "chars[i] = " + chars[i]);
                    LogUtil.i("breakIntoLines", "lineStart = " + start + ", lineEnd = " + breakPoint);

                    String line = string.substring(start, breakPoint);
                    line = smartTrim(line, paragraphStart);
                    lineList.add(line);

                    // After a line-break character, that character is skipped and the next line
                    // counts as a paragraph start. After a width break, the next line starts at
                    // the break point and smartTrim trims both of its ends.
                    if (lineBreak) {
                        // carage-return, skip past
                        start = breakPoint + 1;
                        paragraphStart = true;
                    } else {
                        start = breakPoint;
                        paragraphStart = false;
                    }
                }

                // if word break, increment previous space index
                if (wordBreak) {
                    // After '-' or '/', the break goes just past that character, so it stays on
                    // the upper line.
                    lastSpace = i + 1;
                }
                // a space allows breaking right after the last non-space character
                if (whiteSpace) {
                    // A space puts the break right after the last non-space character, so trailing
                    // spaces never start the next line's measure as text.
                    lastSpace = lastNonWhiteSpace + 1;
                } else {
                    lastNonWhiteSpace = i;
                }
            }

            // Whatever follows the last break always becomes the final line.
            String line = string.substring(start);
            line = smartTrim(line, paragraphStart);
            lineList.add(line);

            lines = new String[lineList.size()];
            lineList.toArray(lines);
        }

        return lines;
    }

    /**
     * With removeStart true, only trailing characters ≤ ' ' are removed, so a paragraph's leading
     * indentation survives; an all-whitespace string comes back unchanged. With false, both ends
     * are trimmed.
     */
    public static String smartTrim(String string, boolean removeStart) {
        String trimmed = string;

        if (removeStart) {
            int e = trimmed.length() - 1;
            while (e >= 0 && trimmed.charAt(e) <= ' ') {
                e--;
            }
            if (e >= 0) {
                trimmed = string.substring(0, e + 1);
            }
        } else {
            trimmed = trimmed.trim();
        }

        return trimmed;
    }

    /**
     * 将uri变为文件路径
     *
     * @param activity
     *            activity
     * @param uri
     *            uri
     * @return String 文件路径
     */
    public static String getFilePathFromContentUri(Activity activity, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, which is why it is not closed
        // here. When no row is found the method returns "".
        Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
        String img_path = "";
        if (cursor != null && cursor.moveToFirst()) {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            img_path = cursor.getString(actual_image_column_index);
        }
        return img_path;

    }

    /**
     * 文件路径转uri
     *
     * @param context 上下文
     * @param imageFile    file
     * @return uri
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the media-store image id whose stored path equals the file's absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            // Builds the URI as the external images base with the found id appended.
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // An unindexed file that exists gets a new media-store row with its path, and the
            // inserted URI is returned; a missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 计算图片大小
     *
     * @param context
     * @return
     */
    public static int getColumnWidth(Context context, int numColumns, int spacingSize, int paddingSize) {
        int screenWidth = DeviceUtil.getDisplayW(context);
        // Integer division, e.g. width 1080, 3 columns, spacing 10, padding 5 gives 360 - 10 - 5 =
        // 345.
        return (screenWidth / numColumns) - spacingSize - paddingSize;
    }


    /**
     *
     * 获取是否有apk分享标识,有就返回渠道号，没有就返回null
     *
     * @param context 上下文
     * @return 渠道号，没有则为null
     */
    public static String hasApkShareTag(Context context) {
        // Scans the installed APK's zip entries for the first name containing THIRDSHARE_ and
        // returns the text after that tag, e.g. an entry named x/THIRDSHARE_abc gives "abc".
        // Returns null if no entry matches or the file can't be read.
        String id=null;
        String strTag = "THIRDSHARE_";
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        ZipFile zf = null;
        try {
            zf = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry ze = entries.nextElement();
                String name = ze.getName();
                if (name.contains(strTag)) {
                    id = name.substring(name.indexOf(strTag)+strTag.length(), name.length());
                    LogUtil.e(context, "hasApkShareTag", "id = " + id);
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The archive is closed whether the scan found a tag, ran to the end, or failed.
            try {
                if (zf != null) {
                    zf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    /**
     * 切换输入法的显示状态
     * @param context
     */
    public static void toggleImm(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm =(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示输入法
     * @param context
     * @param whichView
     */
    public static void showImm(Context context, View whichView) {
        if (context == null || whichView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(whichView, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideImm(Context context, View whichView) {
        if (context == null || whichView == null) {
            return;
        }

        InputMethodManager inputmanger = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED stays visible; hideImm2 passes 0
        // and hides it in that case too.
        inputmanger.hideSoftInputFromWindow(whichView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideImm2(Context context, View whichView) {
        if (context == null || whichView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(whichView.getWindowToken(), 0);
    }

    /**
     * 自动补充邮箱后缀
     * @param emailsAuto 邮箱列表
     * @param input
     */
    public static void autoAddEmails(ArrayList<String> emailsAuto, String input) {
        // Candidates are appended to the caller's list without clearing it, and empty input adds
        // nothing.
        if (input.length() > 0)
        {
            for (int i = 0; i < AUTO_EMAILS.length; i++)
            {
                String element;
                if (input.contains("@"))
                {
                    // 如果有域名
                    String str = input.substring(input.indexOf("@") + 1, input.length());
                    if (AUTO_EMAILS[i].contains(str))
                    {
                        // 用匹配的完整域名补全
                        element = input.substring(0, input.indexOf("@")) + AUTO_EMAILS[i];
                        emailsAuto.add(element);
                    }
                }
                else
                {
                    // 如果没有域名
                    element = input + AUTO_EMAILS[i];
                    emailsAuto.add(element);
                }
            }
        }
    }

}
