/*
 * Lists the two provider kinds a Profile can hold, XTREAM and STALKER.
 */
package app.iptv.model;

public enum ProviderType {
    XTREAM,
    STALKER
}
