/*
 * Two walk orders: a directory before its contents, or after them.
 */
package app.filewalk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
