/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl,
 * which Maven Central does not serve). Written from the app's calls in PelleniaApplication and
 * AnalyticsTrackers: one instance per process that hands out trackers and "dispatches" the hits
 * they collected, which here means writing them to the log instead of sending them to Google.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";
    private static GoogleAnalytics instance;

    private final List<Tracker> trackers = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    /** Writes every hit the trackers hold to the log and empties their queues. */
    public synchronized void dispatchLocalHits() {
        for (Tracker tracker : trackers) {
            for (Map<String, String> hit : tracker.drainHits()) {
                Log.d(TAG, "dispatch " + tracker.getTrackingId() + " " + hit);
            }
        }
    }
}
