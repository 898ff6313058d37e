/*
 * Describes a content category of one stream kind, optionally tied to a profile and possibly
 * locked. There are two constructors: the defaults variant always yields an unlocked category and
 * may drop the profile id, while the full one validates the required fields.
 */
package app.iptv.model;



public final class Category {

    public final String id;
    public final String name;
    public final StreamType kind;
    public final boolean isLocked;
    public final String profileId;

    // Always unlocked; bit 16 in defaults drops the profile id.
    public Category(String id, String name, StreamType kind, String profileId, int defaults) {
        // Example: defaults 16 makes profileId null whatever was passed, and defaults 0 keeps it;
        // no other bit of defaults has any effect.
        this(id, name, kind, false, (defaults & 16) != 0 ? null : profileId);
    }

    /**
     * id, name and kind must be non-null or checkNotNullParameter throws; profileId may be null.
     */
    public Category(String id, String name, StreamType kind, boolean isLocked, String profileId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.isLocked = isLocked;
        this.profileId = profileId;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        String left = this.id;
        String right = other.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.name;
        right = other.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        // kind is an enum, so comparing by identity is the same as comparing for equality.
        if (this.kind != other.kind) {
            return false;
        }
        // Lock state takes part in equality, so a locked and an unlocked copy of the same category
        // are different values.
        if (this.isLocked != other.isLocked) {
            return false;
        }
        left = this.profileId;
        right = other.profileId;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = ((result * 31 + this.name.hashCode()) * 31);
        result = (result + this.kind.hashCode()) * 31;
        int lockedHash = this.isLocked ? 1231 : 1237;

        result = (result + lockedHash) * 31;
        String profile = this.profileId;
        // profileId is the only nullable field and contributes 0 when absent.
        return result + (profile == null ? 0 : profile.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        StreamType kind = this.kind;
        boolean isLocked = this.isLocked;
        String profileId = this.profileId;
        return "Category(id=" + id + ", name=" + name + ", kind=" + kind + ", isLocked=" + isLocked + ", profileId=" + profileId + ")";
    }
}
