// Stand-in for the Adjust SDK's com.adjust.sdk.LogLevel (com.adjust.sdk:adjust-android is not
// served here). Only the level the app sets.
package com.adjust.sdk;

public enum LogLevel {
    SUPPRESS
}
