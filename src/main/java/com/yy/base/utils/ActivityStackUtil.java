/*
 * One instance, created lazily under a lock, holds a plain list of screens that callers add and
 * remove.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open screen, so that all of them can be finished at once.
 */
public class ActivityStackUtil {

    private static ActivityStackUtil instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStackUtil getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Nothing checks for duplicates: adding a screen twice keeps two entries, and
        // removeActivity drops only the first.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeALLActivity() {
        // Copied first: each finished screen removes itself in onDestroy.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties whatever is still listed once every screen has been told to finish.
        activities.clear();
    }
}
