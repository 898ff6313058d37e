package app.sync3

/**
 * The state of a catalogue sync (SyncManager's overall and per-profile flows): [Idle] before any
 * run, then [Running] with its step, [Failed] with a message or [Done].
 */
interface SyncStatus

/** No sync has run since start. */
object Idle : SyncStatus
