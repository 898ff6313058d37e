package viewmodel;

import G1.CreationExtrasKey;

/**
 * Stateless key. CloseableRegistry also uses a fresh instance as its lock object.
 */
public final class ViewModelKey implements CreationExtrasKey {
    public static final ViewModelKey instance = new ViewModelKey();
}
