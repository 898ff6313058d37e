package app.guide3;

import java.util.Map;

/**
 * Library code that the decompiler merged into DisposeAction (its default kind): the disposal of
 * androidx.compose.runtime.saveable.SaveableStateHolderImpl's RegistryHolder (the RegistryHolder and
 * the holder's savedStates and registryHolders). Kept for reference only;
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
        androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder cacheEntry = (androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder) primary;
        androidx.compose.runtime.saveable.SaveableStateHolderImpl cacheStore = (androidx.compose.runtime.saveable.SaveableStateHolderImpl) secondary;
        Map map = cacheStore.savedStates;
        // The write-back runs only when cacheEntry.getShouldSave() is set; an empty map removes the key instead
        // of storing an empty entry.
        if (cacheEntry.getShouldSave())
        {
          Map map2 = cacheEntry.getRegistry().performSave();
          Object obj = cacheEntry.getKey();
          if (map2.isEmpty())
          {
            map.remove(obj);
          }
          else
          {
            map.put(obj, map2);
          }
        }
        // tertiary is removed from cacheStore.registryHolders whether or not anything was written back.
        cacheStore.registryHolders.remove(tertiary);
        return;
      }
    }
  }
}
