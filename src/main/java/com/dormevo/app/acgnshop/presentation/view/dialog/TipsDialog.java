package com.dormevo.app.acgnshop.presentation.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;

/**
 * A two-button dialog configured through chained setters before it is shown. onCreateDialog
 * inflates dialog_tips, shows the title and message, and makes both buttons visible. Left
 * dismisses. Right only calls the listener, passing the dialog so the listener can dismiss it.
 */
public class TipsDialog extends DialogFragment {

    /**
     * title defaults to empty, and an unset msg leaves the message text empty.
     */
    private String title = "";
    private String msg;
    private OnEnterListener listener;

    public TipsDialog() {
    }

    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setOnEnterListener(OnEnterListener listener) {
        this.listener = listener;
        return this;
    }

    public TipsDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        // Touching outside does nothing, so the dialog closes through the left button, the back
        // key or the listener.
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_tips, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        view.findViewById(R.id.left).setVisibility(View.VISIBLE);
        view.findViewById(R.id.right).setVisibility(View.VISIBLE);
        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss avoids an exception when the dialog is dismissed after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the right button does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onEnter(TipsDialog.this);
                }
            }
        });
        ((TextView) view.findViewById(R.id.message)).setText(msg);
        dialog.setContentView(view);
        return dialog;
    }

    public interface OnEnterListener {
        void onEnter(TipsDialog dialog);
    }
}
