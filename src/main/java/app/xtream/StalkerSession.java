/*
 * Immutable value holding an API base, a token and the time in milliseconds they were obtained,
 * with equality, hash and string form over all three fields.
 */
package app.xtream;

public final class StalkerSession {
    public final String apiBase;
    public final String token;
    public final long obtainedAtMs;

    /**
     * The time comes first here but last in every other member. apiBase and token must not be
     * null, or the checks below throw.
     */
    public StalkerSession(long obtainedAtMs, String apiBase, String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiBase, "apiBase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.apiBase = apiBase;
        this.token = token;
        this.obtainedAtMs = obtainedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerSession)) {
            return false;
        }
        StalkerSession stalkerSession = (StalkerSession) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.apiBase, stalkerSession.apiBase) && kotlin.jvm.internal.Intrinsics.areEqual(this.token, stalkerSession.token) && this.obtainedAtMs == stalkerSession.obtainedAtMs;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; the long is folded to an int by XOR of its high and
        // low halves, as Long.hashCode does.
        int l = (this.apiBase.hashCode() * 31 + this.token.hashCode()) * 31;
        long j = this.obtainedAtMs;
        return l + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StalkerSession(apiBase=");
        sb.append(this.apiBase);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", obtainedAtMs=");
        sb.append(this.obtainedAtMs);
        sb.append(")");
        return sb.toString();
    }
}
