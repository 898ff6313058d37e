package app.connections

/**
 * The ids of the guide's connection filter (see app.channel.buildCategories): the all-services
 * entry, one live-service entry per provider profile (app.channel.liveServiceId), the
 * favourites entry, and plain category ids.
 */
object ConnectionIds {
    const val ALL_CONNECTIONS = "__all_connections__"
    const val FAVORITES = "__favorites__"
    const val LIVE_SERVICE_PREFIX = "__live_service__:"

    /**
     * Whether showing [connectionId] needs that connection's own rows in the database, so the
     * guide waits for a running sync before switching to it. The all-services and favourites
     * entries read whatever is stored and switch at once.
     */
    @JvmStatic
    fun requiresLoad(connectionId: String?): Boolean =
        connectionId != null && connectionId != ALL_CONNECTIONS && connectionId != FAVORITES
}
