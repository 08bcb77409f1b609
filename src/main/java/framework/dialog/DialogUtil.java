/*
 * Keeps at most one progress dialog in a static field. Showing a new one first dismisses the old
 * one, and HttpRequest's answer dismisses it before each callback.
 */
package framework.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one modal progress dialog shown while a request runs.
 */
public class DialogUtil {

    private static ProgressDialog requestDialog;

    public static void showRequestDialog(Context context, String message) {
        dissmissRequestDialog();
        requestDialog = new ProgressDialog(context);
        requestDialog.setMessage(message);
        requestDialog.setCancelable(false);
        requestDialog.show();
    }

    public static void dissmissRequestDialog() {
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second dismiss does
        // nothing.
        requestDialog = null;
    }
}
