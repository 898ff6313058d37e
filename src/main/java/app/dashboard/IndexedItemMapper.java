/*
 * Maps a list position to a derived value. invoke reads a Number argument, takes the item at that
 * index of the stored list and returns whatever the stored mapper gives for it. All 29 numbered
 * kinds and the default run the same two steps, so the kind value has no effect on the result.
 * Nothing is cached, so each call reads the list and calls the mapper again.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Declares arity one through super(1), which matches the single index argument it takes.
 */
public final class IndexedItemMapper extends Lambda implements Function1 {
    /**
     * Only selects a switch branch. Every branch, including the default, does the same lookup, so
     * any int value behaves the same.
     */
    public final int kind;
    /**
     * Applied to exactly one list item per invoke, and its result is returned unchanged.
     */
    public final Function1 mapper;
    /**
     * Read by position on each call, so later changes to this list show up in later results.
     */
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, otherwise the cast throws ClassCastException. intValue
        // truncates, so 2L gives 2 and 2.7 gives 2.
        int intValue = ((Number) obj).intValue();
        switch (kind) {
            case 0:
                {
                    // For example, with items ["a", "b", "c"] and argument 1, the item is "b" and
                    // the result is mapper("b"). An argument of 3 or -1 makes List.get throw
                    // IndexOutOfBoundsException.
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 1:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 2:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 3:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 4:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 5:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 6:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 7:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 8:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 9:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 10:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 11:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 12:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 13:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 14:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 15:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 16:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 17:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 18:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 19:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 20:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 21:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 22:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 23:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 24:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 25:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 26:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 27:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            case 28:
                {
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
            default:
                {
                    // Covers every kind above 28 and any negative kind, with the same lookup and
                    // mapping as the numbered cases.
                    Object item = items.get(intValue);
                    return mapper.invoke(item);
                }
        }
    }

    /**
     * The argument order is mapper, items, kind. The list is stored as given, not copied here.
     */
    public IndexedItemMapper(Function1 mapper, List items, int i) {
        super(1);
        this.kind = i;
        this.mapper = mapper;
        this.items = items;
    }
}
