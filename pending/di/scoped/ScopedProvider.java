package di.scoped;

import r3.a_2;

/**
 * Declares no members of its own beyond a_2.
 */
public interface ScopedProvider extends a_2 {
}
