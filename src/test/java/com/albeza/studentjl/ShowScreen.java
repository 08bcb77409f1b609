/*
 * Finds the requested activity among the manifest's activities and builds it through Robolectric.
 * It then waits for the background requests to finish and walks the view tree depth-first,
 * printing the text of visible views. Finally it reports the latest toast and whether the screen
 * finished.
 */
package com.albeza.studentjl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens the screen named by -Dscreen under Robolectric, logged in with -Dtoken, waits
 * for its requests and prints the texts of its visible views, list by list and row by row.
 * Not a test: surefire runs it only when asked, with -Dtest=ShowScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        TestSupport.startServer();
        TestSupport.login(System.getProperty("token", "token-li"));
        String screen = System.getProperty("screen", "MyCourseListActivity");
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.albeza.studentjl", PackageManager.GET_ACTIVITIES).activities) {
            // The "." prefix limits matches to whole simple names: screen=SelectSchoolActivity
            // matches its full class name, but screen=ListActivity does not match
            // CloudListActivity.
            if (info.name.equals(screen) || info.name.endsWith("." + screen)) {
                // setup runs create, start, resume and visible, so initDataOnCreate has already
                // started its request before the wait.
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                TestSupport.waitForRequests();
                System.out.println("== " + info.name);
                print(activity.getWindow().getDecorView(), "");
                // Only the newest toast of the run is printed.
                if (ShadowToast.getTextOfLatestToast() != null) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                if (activity.isFinishing()) {
                    System.out.println("(the screen closed)");
                }
                return;
            }
        }
        throw new IllegalArgumentException("no screen named " + screen);
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Checked before ViewGroup because an AdapterView is also a ViewGroup; its rows are built
        // fresh with getView(i, null, list), so every adapter item prints, including rows that are
        // off screen.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "- row " + i);
                print(list.getAdapter().getView(i, null, list), indent + "    ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A RecyclerView prints only its attached children, each labelled as a row and
                // indented one level.
                if (view instanceof RecyclerView) {
                    System.out.println(indent + "- row " + i);
                }
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "    " : indent);
            }
        }
    }
}
