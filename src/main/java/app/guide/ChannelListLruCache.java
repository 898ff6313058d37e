/*
 * LinkedHashMap for String keys and List values. Its lookup and removal overrides answer false,
 * null or the default for a key or value of any other type, including null, instead of passing it
 * to the base map. With accessOrder true, reads reorder entries so eviction drops the least
 * recently used list; with false, the oldest inserted list goes first.
 */
package app.guide;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelListLruCache extends LinkedHashMap {
   /**
    * Picks a switch branch in each override; both branches run the same code, so any value gives
    * the same behaviour.
    */
   public final int mode;

   public ChannelListLruCache(int initialCapacity, float loadFactor, boolean accessOrder, int mode) {
      super(initialCapacity, loadFactor, accessOrder);
      this.mode = mode;
   }

   @Override
   public final boolean containsKey(Object key) {
      switch (this.mode) {
         case 0:
            return !(key instanceof String) ? false : super.containsKey((String) key);
         default:
            return !(key instanceof String) ? false : super.containsKey((String) key);
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      switch (this.mode) {
         case 0:
            return !(value instanceof List) ? false : super.containsValue((List) value);
         default:
            return !(value instanceof List) ? false : super.containsValue((List) value);
      }
   }

   @Override
   public final Object get(Object key) {
      switch (this.mode) {
         case 0:
            return !(key instanceof String) ? null : (List) super.get((String) key);
         default:
            return !(key instanceof String) ? null : (List) super.get((String) key);
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      switch (this.mode) {
         case 0:
            // A non-String key returns defaultValue without a lookup; a String key that is absent
            // also yields defaultValue.
            return key instanceof String ? (List) super.getOrDefault((String) key, (List) defaultValue) : defaultValue;
         default:
            return key instanceof String ? (List) super.getOrDefault((String) key, (List) defaultValue) : defaultValue;
      }
   }

   @Override
   public final Object remove(Object key) {
      switch (this.mode) {
         case 0:
            return !(key instanceof String) ? null : (List) super.remove((String) key);
         default:
            return !(key instanceof String) ? null : (List) super.remove((String) key);
      }
   }

   // Evicts the eldest entry once more than six are held
   @Override
   public final boolean removeEldestEntry(Map.Entry entry) {
      switch (this.mode) {
         case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "e");
            // Called after each insertion: adding a seventh entry makes size 7, which is above 6,
            // so the eldest entry is removed and six remain.
            return super.size() > 6;
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "e");
            return super.size() > 6;
      }
   }

   @Override
   public final boolean remove(Object key, Object value) {
      switch (this.mode) {
         case 0:
            // Removes only when both types match and the stored value equals value; otherwise
            // returns false.
            return key instanceof String && value instanceof List ? super.remove((String) key, (List) value) : false;
         default:
            return key instanceof String && value instanceof List ? super.remove((String) key, (List) value) : false;
      }
   }
}
