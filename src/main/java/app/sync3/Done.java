/*
 * Singleton SyncStatus for a finished sync; any Done equals any other Done, and its hash is a
 * fixed constant.
 */
package app.sync3;

public final class Done implements SyncStatus {
    public static final Done INSTANCE = new Done();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Done);
    }

    @Override
    public final int hashCode() {
        return -582441757;
    }

    @Override
    public final String toString() {
        return "Done";
    }
}
