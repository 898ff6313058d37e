/*
 * Three width classes in declared order: Compact, Medium, Expanded.
 */
package app.playback;

public enum WidthClass {
    Compact,
    Medium,
    Expanded;

    WidthClass() {
    }
}
