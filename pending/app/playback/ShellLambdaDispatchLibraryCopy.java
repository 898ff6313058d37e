/*
 * Static switch that maps a variant number to one two-argument step over a CoroutineContext. Each
 * case casts its arguments to the types that step expects and returns the new accumulator, and any
 * unknown variant throws IllegalStateException.
 */
package app.playback;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadState;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kotlinx.coroutines part R8 merged into ShellLambdaDispatch (variants 1 to 8): the
 * CoroutineContext fold steps of ThreadContext (count, find, update thread elements), context
 * plus and the default equivalence of distinctUntilChanged. Library code; it stays out of the
 * build.
 */
final class ShellLambdaDispatchLibraryCopy {
    static Object invoke(int rawVariant, Object o, Object o1) {
        switch (rawVariant) {
            // Returns the Boolean accumulator unchanged and never reads the element; a null
            // accumulator throws NullPointerException at the unboxing.
            case 1: {
                Boolean value = (Boolean) o;
                value.booleanValue();
                Element element = (Element) o1;
                return value;
            }
            // Variants 2 and 3 are identical: the left context plus one element.
            case 2:
                return ((CoroutineContext) o).plus((Element) o1);
            case 3:
                return ((CoroutineContext) o).plus((Element) o1);
            case 4:
                // Plain equality check in which two nulls count as equal.
                return Intrinsics.areEqual(o, o1);
            // Counts elements: each call adds one whatever the element is, so folding a
            // three-element context from 0 gives 3.
            case 5: {
                int count = (Integer) o;
                Element element = (Element) o1;
                return count + 1;
            }
            // Elements that are not ThreadContextElements pass the accumulator through. For a
            // thread element, Integer 0 is replaced by the element itself, a non-Integer counts as
            // 1 and becomes 2, and any other n becomes n+1. Trace from 0: the first element is
            // kept as is, the second gives 2, and the third gives 3.
            case 6: {
                Element element = (Element) o1;
                if (element instanceof ThreadContextElement) {
                    Integer integer;
                    if (o instanceof Integer) {
                        integer = (Integer) o;
                    } else {
                        integer = null;
                    }
                    int count;
                    if (integer != null) {
                        count = integer;
                    } else {
                        count = 1;
                    }
                    if (count == 0) {
                        o = element;
                    } else {
                        o = count + 1;
                    }
                }
                return o;
            }
            case 7: {
                // Keeps the first ThreadContextElement it meets: once found is non-null it is
                // returned for every later element, and until then other elements leave it null.
                ThreadContextElement found = (ThreadContextElement) o;
                Element element = (Element) o1;
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 8: {
                // Each ThreadContextElement is installed on the current thread through
                // updateThreadContext, which returns the previous state. That state and the
                // element go into slot i, and then i moves on. The arrays must have room for every
                // thread element, or the store throws ArrayIndexOutOfBoundsException.
                ThreadState threadState = (ThreadState) o;
                Element element = (Element) o1;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadContextElement = (ThreadContextElement) element;
                    Object oldState = threadContextElement.updateThreadContext(threadState.context);
                    int index = threadState.i;
                    threadState.values[index] = oldState;
                    threadState.i = index + 1;
                    threadState.elements[index] = threadContextElement;
                }
                return threadState;
            }
        }
        // Reached for any variant outside 1 to 8.
        throw new IllegalStateException("variant " + rawVariant);
    }
}
