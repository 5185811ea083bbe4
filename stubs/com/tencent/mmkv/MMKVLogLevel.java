// Stand-in for Tencent MMKV's com.tencent.mmkv.MMKVLogLevel (the MMKV AAR is native and ARM-only).
// Only the levels the app passes to MMKV.initialize.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelInfo,
    LevelNone
}
