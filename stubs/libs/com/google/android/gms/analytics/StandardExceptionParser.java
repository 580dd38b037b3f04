/*
 * Stand-in for com.google.android.gms.analytics.StandardExceptionParser (play-services-analytics-impl,
 * not served by Maven Central). Written from the app's one call, getDescription(threadName, t):
 * describes an exception by its class, message, the first stack frame and the thread.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        StringBuilder sb = new StringBuilder(t.getClass().getSimpleName());
        if (t.getMessage() != null) {
            sb.append(" (").append(t.getMessage()).append(')');
        }
        StackTraceElement[] trace = t.getStackTrace();
        if (trace != null && trace.length > 0) {
            sb.append(" at ").append(trace[0].getClassName()).append('.').append(trace[0].getMethodName())
                    .append(':').append(trace[0].getLineNumber());
        }
        if (threadName != null) {
            sb.append("; thread ").append(threadName);
        }
        return sb.toString();
    }
}
