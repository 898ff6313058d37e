/*
 * Immutable value for one category row belonging to a profile, with a display order and hidden,
 * locked and adult flags. The short constructor leaves hidden and locked false and derives adult
 * from the name through ChannelRuleOps.isAdultName, while the full one takes every flag as given.
 * equals, hashCode and toString all cover the same nine fields, so two entities that differ only
 * in sortOrder or one flag are not equal.
 */
package app.channel;

import app.iptv.model.ChannelRuleOps;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {
   public final String id;
   public final String profileId;
   public final String kind;
   public final String categoryId;
   public final String name;
   public final int sortOrder;
   public final boolean hidden;
   public final boolean locked;
   public final boolean adult;

   /**
    * All five strings are checked for null up front, so equals and hashCode can call methods on
    * them without further checks.
    */
   public CategoryEntity(String id, String profileId, String kind, String categoryId, String name, int sortOrder, boolean hidden, boolean locked, boolean adult) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.profileId = profileId;
      this.kind = kind;
      this.categoryId = categoryId;
      this.name = name;
      this.sortOrder = sortOrder;
      this.hidden = hidden;
      this.locked = locked;
      this.adult = adult;
   }

   public CategoryEntity(String id, String profileId, String kind, String categoryId, String name, int sortOrder) {
      // New rows start visible and unlocked; only the adult flag is derived, and it comes from the
      // name.
      this(id, profileId, kind, categoryId, name, sortOrder, false, false, ChannelRuleOps.isAdultName(name));
   }

   @Override
   public String toString() {
      return "CategoryEntity(id=" + this.id + ", profileId=" + this.profileId + ", kind=" + this.kind + ", categoryId=" + this.categoryId + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", hidden=" + this.hidden + ", locked=" + this.locked + ", adult=" + this.adult + ')';
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier chain over all fields, hashing booleans as 1231 for true and
      // 1237 for false, the values Boolean.hashCode uses; int overflow simply wraps.
      return (((((((((((this.id.hashCode() * 31 + this.profileId.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.categoryId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.sortOrder) * 31
            + (this.hidden ? 1231 : 1237)) * 31 + (this.locked ? 1231 : 1237)) * 31 + (this.adult ? 1231 : 1237);
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order, and the first difference returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryEntity)) {
         return false;
      } else {
         CategoryEntity that = (CategoryEntity)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileId, that.profileId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.sortOrder != that.sortOrder) {
            return false;
         } else if (this.hidden != that.hidden) {
            return false;
         } else if (this.locked != that.locked) {
            return false;
         } else {
            return this.adult == that.adult;
         }
      }
   }
}
