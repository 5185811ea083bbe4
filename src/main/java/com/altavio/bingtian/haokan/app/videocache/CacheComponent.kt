package com.altavio.bingtian.haokan.app.videocache

/**
 * A part of the video-cache configuration, picked by kind: 23 is the cache file naming, 24 the
 * request header injection.
 */
class CacheComponent(val kind: Int)
