package com.altavio.bingtian.haokan.app.videocache

/**
 * The disk-usage limit of the video cache, in bytes.
 */
class DiskUsage(val maxSize: Long = 512L * 1024 * 1024)
