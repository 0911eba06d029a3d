/*
 * A DialogFragment that shows a titled text field with left and right buttons. Callers chain
 * setTitle and setListener before showing it. The left button dismisses the dialog. The right
 * button passes the typed text and the dialog itself to the listener and does not close it, so the
 * listener must dismiss it.
 */
package com.dormevo.app.acgnshop.presentation.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;

public class InputDialog extends DialogFragment {
    public interface OnEditInputListener {
        void OnEditInput(InputDialog dialog, String inputStr);
    }

    private OnEditInputListener listener;

    /**
     * Defaults to empty so the title view shows nothing when setTitle is never called.
     */
    private String title = "";

    /**
     * Returns this so calls can be chained before the dialog is shown.
     */
    public InputDialog setListener(OnEditInputListener listener) {
        this.listener = listener;
        return this;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        // Touching outside does not close the dialog; only the left button, or the listener,
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_input, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText(title);
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        view.findViewById(R.id.left).setVisibility(View.VISIBLE);
        view.findViewById(R.id.right).setVisibility(View.VISIBLE);
        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time and may be empty; no check is made before it is
                // handed on.
                String input = editText.getText().toString();
                // With no listener set, pressing the right button does nothing.
                if (listener != null) {
                    listener.OnEditInput(InputDialog.this, input);
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}
