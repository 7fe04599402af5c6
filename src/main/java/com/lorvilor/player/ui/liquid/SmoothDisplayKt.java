/*
 * Picks the display mode with the highest refresh rate among those with the current physical width
 * and height, and stores its mode id and rate in the window attributes. Then, from API 35 on, it
 * runs a_2.e on the decor view and on each direct child of the content container, and a_2.f on the
 * container. Any Throwable in either stage is caught and handed to n0_2.f, after which the second
 * stage still runs.
 */
package com.lorvilor.player.ui.liquid;

import K4.k;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v2.a_2;

import w.n0_2;

/**
 * Asks the OS for this activity's highest supported refresh rate at the current resolution, via a
 * preferred display mode, and on API 35+ also applies the view-level hooks to the decor view and
 * the content views. Both the display and view calls are fenced independently, so neither can take
 * the app down.
 */
public final class SmoothDisplayKt {

    /** Idempotent: the window attributes are only updated when they differ. */
    public static final void requestMaxRefreshRate(Activity activity) {
        k.e(activity, "<this>");
        int i = 0;
        try {
            // Activity.getDisplay exists from API 30; older versions take the WindowManager's
            // default display.
            Display display =
                    Build.VERSION.SDK_INT >= 30
                            ? activity.getDisplay()
                            : activity.getWindowManager().getDefaultDisplay();
            if (display == null) return;
            Display.Mode current = display.getMode();
            Object obj = null;
            // Only modes with the current physical resolution are candidates.
            List<Display.Mode> sameSizeModes = new ArrayList<>();
            for (Display.Mode candidate : display.getSupportedModes()) {
                if (candidate.getPhysicalWidth() == current.getPhysicalWidth()
                        && candidate.getPhysicalHeight() == current.getPhysicalHeight()) {
                    sameSizeModes.add(candidate);
                }
            }
            // Keeps the first mode and replaces it only when a later mode has a strictly higher
            // rate, so ties go to the earliest in getSupportedModes order: rates 60, 120, 120
            // select the first 120 Hz mode.
            Iterator it = sameSizeModes.iterator();
            if (it.hasNext()) {
                obj = it.next();
                if (it.hasNext()) {
                    float refreshRate = ((Display.Mode) obj).getRefreshRate();
                    do {
                        Object next = it.next();
                        float refreshRate2 = ((Display.Mode) next).getRefreshRate();
                        if (Float.compare(refreshRate, refreshRate2) < 0) {
                            obj = next;
                            refreshRate = refreshRate2;
                        }
                    } while (it.hasNext());
                }
            }
            Display.Mode mode = (Display.Mode) obj;
            // This return, like the null-display one above, leaves the whole method, so the API 35
            // stage is skipped too; only a thrown error falls through to it.
            if (mode == null) return;
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // Both the id and the rate are compared exactly, so a repeat call with an unchanged
            // best mode skips setAttributes.
            if (attributes.preferredDisplayModeId != mode.getModeId()
                    || attributes.preferredRefreshRate != mode.getRefreshRate()) {
                attributes.preferredDisplayModeId = mode.getModeId();
                attributes.preferredRefreshRate = mode.getRefreshRate();
                activity.getWindow().setAttributes(attributes);
            }
        } catch (Throwable th) {
            n0_2.f(th);
        }
        if (Build.VERSION.SDK_INT < 35) return;
        try {
            a_2.e(activity.getWindow().getDecorView());
            ViewGroup viewGroup =
                    (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (viewGroup != null) {
                a_2.f(viewGroup);
                int childCount = viewGroup.getChildCount();
                // Reuses i from the top of the method, still 0 here, to visit each direct child
                // once.
                while (i < childCount) {
                    a_2.e(viewGroup.getChildAt(i));
                    i++;
                }
            }
        } catch (Throwable th2) {
            n0_2.f(th2);
        }
    }
}
