/*
 * Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl, not served
 * by Maven Central). Written from the app's calls: setScreenName and send. It keeps the hits it is
 * sent, each stamped with the current screen name, until GoogleAnalytics.dispatchLocalHits logs
 * them.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    String getTrackingId() {
        return trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
        Log.v(GoogleAnalytics.TAG, "hit " + trackingId + " " + hit);
    }

    synchronized List<Map<String, String>> drainHits() {
        List<Map<String, String>> out = new ArrayList<>(hits);
        hits.clear();
        return out;
    }
}
