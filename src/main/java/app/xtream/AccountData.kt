package app.xtream

/** The favourites and settings stored with the account, each as JSON text or null. */
data class AccountData(val favorites: String?, val settings: String?)
