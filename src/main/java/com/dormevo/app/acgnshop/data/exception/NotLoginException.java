/*
 * Carries a server error message for a request rejected because the user is not logged in, and
 * broadcasts the app's login action each time that message is read.
 */
package com.dormevo.app.acgnshop.data.exception;

import android.content.Context;
import android.content.Intent;

import com.dormevo.app.acgnshop.domain.Const;

public class NotLoginException extends ResponseException {
    final Context context;

    public NotLoginException(Context context, String msg) {
        super(msg);
        this.context = context;
    }

    @Override
    public String getMessage() {
        // sent `request login` intent
        Intent i = new Intent(Const.Action.ACTION_LOGIN);
        // The broadcast happens inside getMessage, not the constructor, so every read of the
        // message (logging, displaying, rethrowing with it) sends another login broadcast through
        // the stored context.
        context.sendBroadcast(i);

        return super.getMessage();
    }
}
