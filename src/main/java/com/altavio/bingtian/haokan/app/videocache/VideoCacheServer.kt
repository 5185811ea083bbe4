package com.altavio.bingtian.haokan.app.videocache

import java.io.File

/**
 * The play page's video cache: a configuration (cache root, file naming, disk usage, source-info
 * store, header injection, max cached files) and the cache built over one. The player page keeps
 * one in DurationUtils.sharedState to find the cache root when it clears the cache.
 */
class VideoCacheServer {
    /** The configuration this cache runs on; a configuration is its own. */
    val config: Any?
    val cacheRoot: Any?
    val fileNameGenerator: CacheComponent?
    val diskUsage: DiskUsage?
    val sourceInfoStorage: VideoCacheDbHelper?
    val headerInjector: CacheComponent?
    val maxCount: Int

    constructor(
        cacheRoot: File,
        fileNameGenerator: CacheComponent,
        diskUsage: DiskUsage,
        sourceInfoStorage: VideoCacheDbHelper,
        headerInjector: CacheComponent,
        maxCount: Int
    ) {
        this.cacheRoot = cacheRoot
        this.fileNameGenerator = fileNameGenerator
        this.diskUsage = diskUsage
        this.sourceInfoStorage = sourceInfoStorage
        this.headerInjector = headerInjector
        this.maxCount = maxCount
        this.config = this
    }

    constructor(config: VideoCacheServer) {
        this.config = config
        this.cacheRoot = config.cacheRoot
        this.fileNameGenerator = config.fileNameGenerator
        this.diskUsage = config.diskUsage
        this.sourceInfoStorage = config.sourceInfoStorage
        this.headerInjector = config.headerInjector
        this.maxCount = config.maxCount
        (cacheRoot as File).mkdirs()
    }
}
