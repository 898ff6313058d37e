/*
 * Single shared CreationExtras.Key with no members, used as an identity key.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKey implements CreationExtras.Key {
    public static final ViewModelKey instance = new ViewModelKey();
}
