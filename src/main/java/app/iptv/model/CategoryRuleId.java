/*
 * A composite key that pairs a profile id with a rule key. Equality and hashing cover both parts,
 * so it works as a map or set key.
 */
package app.iptv.model;

public final class CategoryRuleId {

    public final String profileId;
    public final String key;

    /**
     * Both parts are required; a null for either throws before assignment, which lets hashCode
     * dereference them without guards.
     */
    public CategoryRuleId(String profileId, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileId, "profileId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.profileId = profileId;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryRuleId)) {
            return false;
        }
        CategoryRuleId other = (CategoryRuleId) o;
        String left = this.profileId;
        String right = other.profileId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.key;
        right = other.key;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        int result = this.profileId.hashCode();
        return result * 31 + this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryRuleId(profileId=" + this.profileId + ", key=" + this.key + ")";
    }
}
