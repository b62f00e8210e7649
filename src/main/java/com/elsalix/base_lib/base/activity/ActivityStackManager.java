/*
 * Keeps one shared list of activities so code outside an activity can find the newest one, look
 * one up by exact class, or finish one, several or all of them. Every method is synchronized on
 * the single instance, so a caller never sees the list halfway through a change. A removeActivity
 * for an entry that a finish method already removed leaves the list unchanged.
 */
package com.elsalix.base_lib.base.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, newest last. Activities add themselves in onCreate and leave in
 * onDestroy.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are skipped, so an activity appears at most once and a single removeActivity
        // takes it out.
        if (activity != null && !activities.contains(activity)) activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The top FragmentActivity that is still alive, or null. */
    public synchronized FragmentActivity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a instanceof FragmentActivity && !a.isFinishing()) return (FragmentActivity) a;
        }
        return null;
    }

    public synchronized FragmentActivity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            // Only the exact class matches, so subclasses are not found. Unlike
            // getCurrentActivity, this can return an activity that is already finishing.
            if (a.getClass() == cls && a instanceof FragmentActivity) return (FragmentActivity) a;
        }
        return null;
    }

    public synchronized boolean checkActivity(Class<?> cls) {
        for (Activity a : activities) {
            if (a.getClass() == cls) return true;
        }
        return false;
    }

    /**
     * Removes the activity from the stack and finishes it if it is not finishing yet (nor being
     * recreated for a configuration change).
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) activity.finish();
    }

    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity(Activity) removes entries during the loop,
        // which would otherwise throw ConcurrentModificationException. The nested synchronized
        // call reenters the lock this thread already holds.
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() == cls) finishActivity(a);
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        // finish only starts the shutdown, so the list is cleared here rather than left to each
        // activity's own removal.
        activities.clear();
    }
}
