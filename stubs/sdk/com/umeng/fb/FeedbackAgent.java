/*
 * Stand-in for the Umeng feedback SDK's FeedbackAgent (not available from any registry):
 * logs the calls only, no feedback screen is opened.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {

    private static final String TAG = "FeedbackAgent";

    public FeedbackAgent(Context context) {
        Log.i(TAG, "FeedbackAgent");
    }

    public void startFeedbackActivity() {
        Log.i(TAG, "startFeedbackActivity");
    }
}
