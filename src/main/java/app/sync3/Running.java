/*
 * SyncStatus for a sync in progress, naming its current step; equality, hash and text all use that
 * step.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class Running implements SyncStatus {
    public final String step;

    public Running(String step) {
        // step is not null-checked here; equals tolerates null via areEqual, but hashCode then
        // throws NullPointerException.
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Running)) {
            return false;
        }
        Running running = (Running) obj;
        if (!Intrinsics.areEqual(this.step, running.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Running(step=").append(this.step).append(")").toString();
    }
}
