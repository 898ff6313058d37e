package app.sync2

/**
 * What RecentRepository.applyPendingOps did with the queued recent ops: [RecentDone] carries the
 * document it uploaded and stored, [CacheStale] means nothing was queued, [CacheMiss] that the
 * upload could not be done (signed out, fetch or upload failed, or the session changed).
 */
interface RecentResult

object CacheStale : RecentResult

object CacheMiss : RecentResult
