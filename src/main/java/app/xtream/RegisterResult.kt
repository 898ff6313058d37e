package app.xtream

/** Whether a device was registered for the account, or the account is at its device limit. */
sealed interface RegisterResult {
    data object Ok : RegisterResult

    data object DeviceLimitReached : RegisterResult
}
