/*
 * Immutable pair of a category id and an int count, compared by value: two instances are equal
 * only when both the id strings and the counts match, and the hash code and text form use the same
 * two fields.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCount {
   public final String categoryId;
   public final int count;

   public CategoryCount(String categoryId, int count) {
      super();
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      this.categoryId = categoryId;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryCount)) {
         return false;
      } else {
         CategoryCount that = (CategoryCount)other;
         if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
         } else {
            return this.count == that.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: id "a" (hash 97) with count 5 gives 97*31+5 = 3012.
      return this.categoryId.hashCode() * 31 + this.count;
   }

   @Override
   public final String toString() {
      return "CategoryCount(categoryId=" + this.categoryId + ", count=" + this.count + ")";
   }
}
