// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.stacktrace
// .StackTraceTrimmingStrategy (firebase-crashlytics is not served here).
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
