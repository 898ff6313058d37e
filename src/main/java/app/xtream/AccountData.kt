package app.xtream

/**
 * The account document (GET /api/auth/account): favourites, settings, recent items, profiles and
 * progress, each as JSON text or null when the section is missing, and the username, avatar and
 * subscription, each null when blank.
 */
data class AccountData(
    val favorites: String?,
    val settings: String?,
    val recent: String? = null,
    val profiles: String? = null,
    val progress: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val subscription: String? = null,
)
