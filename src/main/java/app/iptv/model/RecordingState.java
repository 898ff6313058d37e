/*
 * Lists the four states a recording can be in.
 */
package app.iptv.model;

public enum RecordingState {
    SCHEDULED,
    RECORDING,
    DONE,
    FAILED
}
