/*
 * Holds two composables that lay out a lazy list through LazyListKt.LazyList, one vertical and one
 * horizontal, plus a border modifier, a size inset helper, a rethrow helper for Result failures
 * and a set of Kotlin map helpers. Each composable first works out change bits from the Compose
 * changed and default masks, fills in defaults inside a defaults group, calls LazyList, and then
 * registers a restart lambda holding the resolved arguments. toMap, toMapOrEmpty and minusKey
 * shrink results with zero or one entry to the shared empty map or an immutable singleton map, and
 * keep larger results as insertion-ordered LinkedHashMaps. No state is kept between calls.
 */
package app.reminder.alarm;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.jvm.functions.Function1;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.brisatro.mobile.MainActivity;
import app.brisatro.mobile.player.ReminderReceiver;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import app.channel.ReminderEntity;

import androidx.compose.foundation.gestures.ScrollableDefaults;

import androidx.compose.foundation.lazy.LazyListKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

/**
 * Library code that R8 merged into ReminderUtilsKt (a Compose lazy-list pair, a border modifier,
 * kotlin MapsKt/ResultKt helpers and a geometry inset). Its callers use the real library classes;
 * this copy stays in pending/.
 */
public abstract class ReminderLibraryCopies {
    // Vertical list; "changed" and "defaults" are the Compose changed and default bit masks.
    public static final void ReminderItem(Modifier modifier, LazyListState presenter, PaddingValues padding, boolean focused,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior colors, boolean enabled,
            Function1 content, Composer composer, int changed, int defaults) {
        // The restartable group opened here pairs with endRestartGroup below, and every path
        // between them reaches that call so the composer's group stack stays balanced.
        composer.startRestartGroup(-740714857);
        // Bit 1 of defaults marks the modifier as defaulted, bit 2 the list state, bit 4 the
        // padding and bit 0x10 the vertical arrangement, as the defaults branch below shows.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        LazyListState presenter1;
        // A defaulted list state is marked unchanged (16) without a comparison, because the value
        // passed in is replaced by a remembered one below.
        if ((changed & 0x30) == 0) {
            int stateFlag;
            if ((defaults & 2) == 0) {
                presenter1 = presenter;
                if (composer.changed(presenter)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                presenter1 = presenter;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            presenter1 = presenter;
        }
        int paddingDefault = defaults & 4;
        PaddingValues padding1;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding1 = padding;
        } else if ((changed & 0x180) == 0) {
            padding1 = padding;
            dirty |= composer.changed(padding) ? 256 : 128;
        } else {
            padding1 = padding;
        }
        int dirty1 = dirty | 0xc00;
        Arrangement.Vertical verticalArrangement1;
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                verticalArrangement1 = verticalArrangement;
                if (composer.changed(verticalArrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                verticalArrangement1 = verticalArrangement;
                arrangementFlag = 8192;
            }
            dirty1 |= arrangementFlag;
        } else {
            verticalArrangement1 = verticalArrangement;
        }
        int dirty2 = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirty1 : 0x30000 | dirty1);
        // content is compared by instance, so a new lambda object counts as changed even if it
        // does the same thing.
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        FlingBehavior colors1;
        Alignment.Horizontal horizontalAlignment1;
        // The body is skipped only when every parameter's bits say unchanged and the composer
        // allows skipping; the restart lambda then gets the incoming values, not defaults.
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            colors1 = colors;
            horizontalAlignment1 = horizontalAlignment;
        } else {
            // Default values, including remembered state, are computed inside their own defaults
            // group so a restart can skip them as a unit.
            composer.startDefaults();
            int dirty3;
            // When bit 1 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the values passed in are used; the change bits of
            // defaulted parameters are cleared before forwarding.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty2 &= ~0x70;
                }
                dirty3 = ((defaults & 0x10) != 0 ? dirty2 & ~0xe000 : dirty2) & ~0x380000;
                horizontalAlignment1 = horizontalAlignment;
                colors1 = colors;
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if ((defaults & 2) != 0) {
                    // A defaulted state is remembered from item 0 at offset 0, so the same state
                    // object survives recomposition.
                    presenter1 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty2 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    // The default padding is zero on all four sides.
                    padding1 = new PaddingValuesImpl(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    verticalArrangement1 = Arrangement.INSTANCE.getTop();
                    dirty2 &= ~0xe000;
                }
                horizontalAlignment1 = Alignment.Companion.getStart();
                colors1 = ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
                dirty3 = dirty2 & ~0x380000;
                focused = false;
                enabled = true;
            }
            composer.endDefaults();
            // Passes true for the vertical flag and fills the column slots (horizontal alignment,
            // vertical arrangement) while the row slots get null; the three trailing ints are
            // LazyList's own change and default masks, built by shifting each parameter's bits to
            // the slot that parameter has there.
            LazyListKt.LazyList(modifier1, presenter1, padding1, focused, true, colors1, enabled, 0, horizontalAlignment1,
                    verticalArrangement1, null, null, content, composer,
                    dirty3 & 0xe | 0x6000 | dirty3 & 0x70 | dirty3 & 0x380 | dirty3 & 0x1c00 | dirty3 >> 3 & 0x380000
                    | dirty3 << 9 & 0xe000000 | dirty3 << 15 & 0x70000000, dirty3 >> 18 & 0x380, 3200);
        }
        // A non-null scope means this group can be recomposed on its own; the stored lambda keeps
        // the resolved values and the caller's original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.lazy.LazyDslKt$LazyColumn$1(modifier1, presenter1, padding1, focused, verticalArrangement1, horizontalAlignment1,
                    colors1, enabled, content, changed, defaults));
        }
    }

    // Horizontal list; "changed" and "defaults" are the Compose changed and default bit masks.
    public static final void ReminderItemWithIcon(Modifier modifier, LazyListState presenter, PaddingValues padding, boolean focused,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior colors, boolean enabled,
            Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1724297413);
        int dirty = changed | 6;
        LazyListState presenter1;
        if ((changed & 0x30) == 0) {
            int stateFlag;
            if ((defaults & 2) == 0) {
                presenter1 = presenter;
                if (composer.changed(presenter)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                presenter1 = presenter;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            presenter1 = presenter;
        }
        int paddingDefault = defaults & 4;
        PaddingValues padding1;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding1 = padding;
        } else if ((changed & 0x180) == 0) {
            padding1 = padding;
            dirty |= composer.changed(padding) ? 256 : 128;
        } else {
            padding1 = padding;
        }
        int dirty1 = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks the vertical alignment as defaulted, and it then becomes top
        // alignment; the horizontal arrangement has no default bit and is compared whenever the
        // caller gives no change state for it.
        int alignmentDefault = defaults & 0x20;
        Alignment.Vertical verticalAlignment1;
        if (alignmentDefault != 0) {
            dirty1 |= 0x30000;
            verticalAlignment1 = verticalAlignment;
        } else if ((0x30000 & changed) == 0) {
            verticalAlignment1 = verticalAlignment;
            dirty1 |= composer.changed(verticalAlignment) ? 131072 : 65536;
        } else {
            verticalAlignment1 = verticalAlignment;
        }
        int dirty2 = ((0x180000 & changed) == 0 ? dirty1 | 0x80000 : dirty1) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        FlingBehavior colors1;
        Modifier modifier1;
        // Same skip rule as the vertical list: all bits unchanged and the composer skipping.
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            colors1 = colors;
            modifier1 = modifier;
        } else {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = ((defaults & 2) != 0 ? dirty2 & ~0x70 : dirty2) & ~0x380000;
                modifier1 = modifier;
                colors1 = colors;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                if ((defaults & 2) != 0) {
                    // As in the vertical list, a defaulted state is remembered from item 0 at
                    // offset 0.
                    presenter1 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty2 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding1 = new PaddingValuesImpl(zero, zero, zero, zero);
                }
                verticalAlignment1 = alignmentDefault != 0 ? Alignment.Companion.getTop() : verticalAlignment1;
                colors1 = ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
                dirty3 = dirty2 & ~0x380000;
                enabled = true;
                modifier1 = companion;
                focused = false;
            }
            composer.endDefaults();
            // Passes false for the vertical flag and null for the column slots, with the vertical
            // alignment and horizontal arrangement in the row slots.
            LazyListKt.LazyList(modifier1, presenter1, padding1, focused, false, colors1, enabled, 0, null, null,
                    verticalAlignment1, horizontalArrangement, content, composer,
                    dirty3 & 0xe | 0x6000 | dirty3 & 0x70 | dirty3 & 0x380 | dirty3 & 0x1c00 | dirty3 >> 3 & 0x380000,
                    dirty3 >> 15 & 0xe | dirty3 >> 9 & 0x70 | dirty3 >> 18 & 0x380, 896);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved values and the caller's original masks, as in
            // the vertical list.
            scope.updateScope(new androidx.compose.foundation.lazy.LazyDslKt$LazyRow$1(modifier1, presenter1, padding1, focused, horizontalArrangement, verticalAlignment1,
                    colors1, enabled, content, changed, defaults));
        }
    }

    /**
     * The packed color becomes a SolidColor brush, and the border element is appended after the
     * modifiers already in composedModifier.
     */
    public static final Modifier withBorder(Modifier composedModifier, float width, long color, Shape shape) {
        SolidColor brush = new SolidColor(color);
        return composedModifier.then(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * A null from get can mean a stored null or an absent key; containsKey tells them apart, so a
     * key mapped to null returns null and only an absent key throws.
     */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    /**
     * The map is presized from the pair count; a repeated key keeps its first position but takes
     * the last value.
     */
    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        putAllPairs(linkedHashMap, pairs);
        return linkedHashMap;
    }

    /**
     * Capacity that lets expectedSize entries fit under the 0.75 load factor without a resize.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // A negative size comes back unchanged, and the LinkedHashMap constructor rejects a
            // negative capacity with IllegalArgumentException.
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Sizes 0, 1 and 2 give 1, 2 and 3.
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // Example: 4 gives (int)(4 / 0.75 + 1) = (int)6.33 = 6.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        // Sizes of 2^30 and more get Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    /**
     * The result is immutable, so a later put on it throws UnsupportedOperationException.
     */
    public static Map singletonMapOf(Pair pair) {
        Map mapSingletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        return mapSingletonMap;
    }

    /**
     * Works on a copy, so the input map is not changed; a missing key leaves the entries as they
     * were, and the result still shrinks to the empty or a singleton map at zero or one entry.
     */
    public static Map minusKey(String key, Map map) {
        LinkedHashMap linkedHashMapCopyToLinkedMap = copyToLinkedMap(map);
        linkedHashMapCopyToLinkedMap.remove(key);
        int size = linkedHashMapCopyToLinkedMap.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size == 1) {
            return toSingletonMap(linkedHashMapCopyToLinkedMap);
        }
        return linkedHashMapCopyToLinkedMap;
    }

    /**
     * Entries of map2 replace those of map with the same key, and keys first seen in map keep
     * their position.
     */
    public static LinkedHashMap mergeMaps(Map map, Map map2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * An empty map gives an immutable singleton; otherwise the pair goes into a copy and replaces
     * any existing value for its key.
     */
    public static Map plusPair(Map map, Pair pair) {
        if (map.isEmpty()) {
            return singletonMapOf(pair);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(pair.getFirst(), pair.getSecond());
        return linkedHashMap;
    }

    /**
     * Pairs are put in array order, so for a repeated key the last pair's value wins.
     */
    public static final void putAllPairs(HashMap map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * The high 32 bits hold the width and the low 32 bits the height as float bits; each shrinks
     * by inset and is clamped at 0, so width 10, height 4 and inset 5 give width 5 and height 0.
     */
    public static final long insetBy(float inset, long packed) {
        return SizeKt.Size(Math.max(0.0f, Float.intBitsToFloat((int) (packed >> 32)) - inset), Math.max(0.0f, Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) - inset));
    }

    /**
     * Any value that is not a Result.Failure, null included, returns normally.
     */
    public static final void throwOnFailure(Object obj) {
        // rethrow always throws, so the outer throw is never reached; a checked exception leaves
        // as it is, without being wrapped.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
    }

    public static Map toMap(Iterable iterable) {
        // For a Collection the element count picks the result type up front, so duplicate keys can
        // still leave a LinkedHashMap with one entry: [(a,1),(a,2)] gives {a=2}.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                return MapsKt.emptyMap();
            }
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(collection.size()));
                putPairs(iterable, linkedHashMap);
                return linkedHashMap;
            }
            // A single element is read with get(0) from a List and through the iterator otherwise;
            // an element that is not a Pair throws ClassCastException.
            return singletonMapOf((Pair) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next()));
        }
        // Without a known size the pairs are collected first, and the result type follows the
        // final map size, so duplicates are already merged.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        putPairs(iterable, linkedHashMap2);
        int size2 = linkedHashMap2.size();
        if (size2 == 0) {
            return MapsKt.emptyMap();
        }
        if (size2 != 1) {
            return linkedHashMap2;
        }
        return toSingletonMap(linkedHashMap2);
    }

    /**
     * Never returns the argument itself: an empty map becomes the shared empty map, one entry becomes a singleton
     * map, and anything larger becomes a LinkedHashMap copy.
     */
    public static Map toMapOrEmpty(Map map) {
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return copyToLinkedMap(map);
        }
        return toSingletonMap(map);
    }

    public static final void putPairs(Iterable iterable, LinkedHashMap linkedHashMap) {
        // Each element is cast to Pair; later pairs overwrite earlier values for the same key
        // while the key keeps its first position.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static LinkedHashMap copyToLinkedMap(Map map) {
        // A new map holding the same key and value references, in the input's iteration order.
        return new LinkedHashMap(map);
    }

    public static final Map toSingletonMap(Map map) {
        // The map must not be empty, since next() on an empty map's iterator throws
        // NoSuchElementException; callers here reach this only at size 1.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map mapSingletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return mapSingletonMap;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is whatever its
        // type, and the declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
