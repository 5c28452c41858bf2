/*
 * Builds and immediately shows a confirmation dialog with no title, a message and two text
 * buttons. The constructor fills the three text views and wires each button to dismiss the dialog
 * before calling the matching listener method. It makes the dialog cancelable and then shows it.
 * Callers can change cancelability afterwards with setCancelable.
 */
package studio.obvetra.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import studio.obvetra.R;

public class DialogAlertConfirm {
    public interface OnDialogButtonClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }

    public Dialog mdialog;

    public DialogAlertConfirm(Context mContext, String msg, String negtiveBtnText, String positiveBtnText, final OnDialogButtonClickListener listener) {
        mdialog = new Dialog(mContext);
        // requestWindowFeature must run before setContentView, or Android throws when the feature
        // is requested.
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.dialog_default_confirm_alert);

        TextView mTvPositive = mdialog.findViewById(R.id.tv_positive);
        TextView mTvNegative = mdialog.findViewById(R.id.tv_negative);
        TextView mTvMessage = mdialog.findViewById(R.id.tv_msg);

        mTvMessage.setText(msg);
        mTvPositive.setText(positiveBtnText);
        mTvNegative.setText(negtiveBtnText);

        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
                // listener may be null, in which case the button only dismisses the dialog.
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        mTvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });

        // Cancelling with back or an outside touch calls neither listener method, because no
        // cancel listener is set.
        setCancelable(true);
        mdialog.show();

    }

    public void setCancelable(boolean isCancelable) {
        mdialog.setCanceledOnTouchOutside(isCancelable);
        mdialog.setCancelable(isCancelable);
    }
}
