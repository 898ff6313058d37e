package app.xtream

/**
 * The base URLs of the account backend, its sessions and sign-in codes, and TMDB. Each reads a
 * system property, with the built-in address as its default, so that a run can point it at a
 * server on this machine.
 */
object ApiConfig {
    /** Device sessions (register, heartbeat, list, revoke). */
    @JvmStatic
    val BASE_URL: String get() = System.getProperty("app.sessions.baseUrl", "https://accounts.example")

    /** Sign-in, verification, account and sync calls. */
    @JvmStatic
    val ACCOUNTS_URL: String get() = System.getProperty("app.accounts.baseUrl", "https://accounts.example")

    /** Revealing and switching the sign-in code. */
    @JvmStatic
    val AUTH_URL: String get() = System.getProperty("app.auth.baseUrl", "https://auth.backend.example")

    @JvmStatic
    val TMDB_URL: String get() = System.getProperty("app.tmdb.baseUrl", "https://api.themoviedb.org")

    @JvmStatic
    val TMDB_IMAGE_URL: String get() = System.getProperty("app.tmdb.imageBaseUrl", "https://image.tmdb.org")
}
