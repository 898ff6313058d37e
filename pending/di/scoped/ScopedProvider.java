package di.scoped;

import javax.inject.Provider;

/**
 * Declares no members of its own beyond Provider.
 */
public interface ScopedProvider extends Provider {
}
