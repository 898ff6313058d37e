package app.guide3;

import java.util.Map;

/**
 * Library code that the decompiler merged into DisposeAction (its default kind): the disposal of
 * androidx.compose.runtime.saveable.SaveableStateHolderImpl's RegistryHolder (Z.g_2 = the
 * RegistryHolder, Z.h_2 = the holder: a = savedStates, b = registries). Kept for reference only;
 * it stays in pending/ and the real library does this work.
 */
final class DisposeActionLibraryCopy {
  public int kind;
  public Object primary;
  public Object secondary;
  public Object tertiary;

  public final void dispose()
  {
    switch (kind)
    {
      default:
      {
        Z.g_2 cacheEntry = (Z.g_2) primary;
        Z.h_2 cacheStore = (Z.h_2) secondary;
        Map map = cacheStore.a;
        // The write-back runs only when cacheEntry.b is set; an empty map removes the key instead
        // of storing an empty entry.
        if (cacheEntry.b)
        {
          Map map2 = cacheEntry.c.c();
          Object obj = cacheEntry.a;
          if (map2.isEmpty())
          {
            map.remove(obj);
          }
          else
          {
            map.put(obj, map2);
          }
        }
        // tertiary is removed from cacheStore.b whether or not anything was written back.
        cacheStore.b.remove(tertiary);
        return;
      }
    }
  }
}
