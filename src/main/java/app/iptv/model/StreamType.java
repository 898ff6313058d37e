/*
 * Three stream kinds, LIVE, VOD and SERIES, used to tag categories.
 */
package app.iptv.model;

public enum StreamType {
    LIVE,
    VOD,
    SERIES
}
