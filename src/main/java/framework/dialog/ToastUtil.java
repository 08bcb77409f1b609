/*
 * Shows a short toast through the application context, so callers need no Activity.
 */
package framework.dialog;

import android.widget.Toast;

import com.albeza.studentjl.StudentApplication;

public class ToastUtil {

    public static void showShort(String message) {
        Toast.makeText(StudentApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
