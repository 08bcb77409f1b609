/*
 * Stand-in for AutoUtils of a screen-adaptation library that no registry serves here: only the
 * member this app calls, written for it.
 */
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {

    /**
     * Layout sizes are written for a screen this many pixels wide.
     */
    public static final int DESIGN_WIDTH = 720;

    private static final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * Scales the view's fixed width, height and padding, and its children's, from the design width
     * to the screen's. A view is scaled once, however often its row is bound again.
     */
    public static void autoSize(View view) {
        if (!scaled.add(view)) {
            return;
        }
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = params.width > 0 ? Math.round(params.width * scale) : params.width;
            params.height = params.height > 0 ? Math.max(1, Math.round(params.height * scale)) : params.height;
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                autoSize(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
