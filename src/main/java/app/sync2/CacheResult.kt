package app.sync2

/**
 * What RecentRepository.applyPendingOps did with the queued recent ops: [CacheHit] carries the
 * document it uploaded and stored, [CacheStale] means nothing was queued, [CacheMiss] that the
 * upload could not be done (signed out, fetch or upload failed, or the session changed).
 */
sealed class CacheResult

class CacheHit(val json: String) : CacheResult()

object CacheStale : CacheResult()

object CacheMiss : CacheResult()
