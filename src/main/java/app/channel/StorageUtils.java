/*
 * Static helpers with no shared state: a pass-through to Compose's grid, index range checks,
 * gigabyte formatting, DataStore preference keys, composite record keys and their parser, a
 * bounded id hash, EPG staging conversion and a scan of external storage volumes. prefixedId
 * writes the "@<length>:" form that parseCompositeKey reads back.
 */
package app.channel;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.iptv.model.SourceIdentity;
import app.recording.jobs.StorageVolume;
import kotlin.Pair;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class StorageUtils {
    /**
     * Compose foundation's LazyVerticalGrid (columns, modifier, state, contentPadding,
     * reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
     * content), compiled into the app; it is the real library call. changed packs flags per
     * parameter in bit groups. In defaultsBits, bit 2 asks for a default modifier and bit 4 for a
     * default state.
     */
    public static final void StorageSection(GridCells sectionKey, Modifier modifier, LazyGridState state, PaddingValues padding, boolean selected, Arrangement.Vertical adultAllowed, Arrangement.Horizontal handlers, FlingBehavior mapperState, boolean included, Function1 onRemove, Composer composer, int changed, int defaultsBits) {
        // Every argument is forwarded in the same position, so what each value does in the grid
        // depends on its position and not on the parameter name used here.
        LazyGridDslKt.LazyVerticalGrid(sectionKey, modifier, state, padding, selected, adultAllowed, handlers, mapperState, included, onRemove, composer, changed, defaultsBits);
    }

    /**
     * Checks a half-open range [i, i2) against size i3. The bounds are tested first: from=-1,
     * to=9, size=5 throws IndexOutOfBoundsException, while from=3, to=2, size=5 passes the bounds
     * and throws IllegalArgumentException. from equal to to is an empty range and passes.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException("fromIndex: " + i + " > toIndex: " + i2);
        }
    }

    public static String formatGigabytes(long bytes) {
        // Uses decimal gigabytes of 10^9 bytes, not 2^30.
        double gb = bytes / 1000000000.0d;
        // From 10 GB up the value is cut to a whole number, so 12,345,000,000 bytes gives "12 GB".
        // Below that one decimal is kept, so 1,500,000,000 gives "1.5 GB".
        if (gb >= 10.0d) {
            return ((int) gb) + " GB";
        }
        // Locale.US keeps a dot as the decimal separator whatever the device language is.
        return String.format(Locale.US, "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(gb)}, 1));
    }

    /**
     * wrapName and wrapKey build the same kind of Preferences.Key from the name.
     */
    public static final Preferences.Key wrapName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final String buildRecordKey(String type, String id, String compositeKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        // With type "live", id "42" and a null compositeKey the result is "live_42". With
        // compositeKey "ab" it is "live_@2:ab42".
        return type + "_" + prefixedId(compositeKey, id);
    }

    // Parses keys of the form "@<length>:<prefix><id>"
    public static final SourceIdentity parseCompositeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!StringsKt.startsWith(key, "@", false)) {
            return null;
        }
        // The first colon ends the length digits. An index below 2 means no digit stands between
        // "@" and the colon.
        int StorageDevices = StringsKt.indexOf(key, ':', 0, false);
        if (StorageDevices < 2) {
            return null;
        }
        // Trace for "@2:ab42": the colon is at 2, the length is 2 and i is 3, so the prefix is
        // "ab" and the remaining "42" becomes the id.
        String substring = key.substring(1, StorageDevices);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Integer intOrNull = StringsKt.toIntOrNull(substring);
        if (intOrNull != null) {
            int length = intOrNull;
            int i = StorageDevices + 1;
            // The length must be at least 1 and fit inside what follows the colon. An empty id
            // after the prefix is allowed.
            if (length >= 1 && length <= key.length() - i) {
                int i2 = length + i;
                String substring2 = key.substring(i, i2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                String substring3 = key.substring(i2);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                return new SourceIdentity(substring2, substring3);
            }
        }
        return null;
    }

    public static final String prefixedId(String str, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (str == null) {
            return id;
        }
        // The length prefix lets the prefix contain colons or digits and still be split exactly by
        // parseCompositeKey.
        return "@" + str.length() + ":" + str + id;
    }

    // Maps the key into the range [1500000000, 2000000000)
    public static final int hashPortalId(String portalKey, String key) {
        Intrinsics.checkNotNullParameter(portalKey, "portalKey");
        // String concatenation turns a null key into the text "null", so a null key still hashes.
        int hashCode = (portalKey + "|" + key).hashCode();
        int remainder = hashCode % 500000000;
        // This is a floor modulo. A negative hash gives a negative remainder, which is moved up by
        // 500000000. For example, a hash of -7 maps to 499999993 + 1500000000 = 1999999993, and a
        // hash of 5 maps to 1500000005.
        return (remainder == 0 ? 0 : ((hashCode ^ 500000000) >> 31 | 1) <= 0 ? remainder + 500000000 : remainder) + 1500000000;
    }

    public static final Preferences.Key wrapKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final EpgStageEntity toSnapshot(EpgEntity epgEntity) {
        Intrinsics.checkNotNullParameter(epgEntity, "<this>");
        // Copies all seven fields of the EPG row, in the same order, into a staging row.
        return new EpgStageEntity(epgEntity.id, epgEntity.channelEpgId, epgEntity.title, epgEntity.description, epgEntity.startEpochSeconds, epgEntity.endEpochSeconds, epgEntity.year);
    }

    /**
     * Builds one StorageVolume per external files directory. If getExternalFilesDirs throws, the
     * single getExternalFilesDir is used instead.
     */
    public static ArrayList getStorageVolumes(Context context) {
        boolean isFailure;
        Intrinsics.checkNotNullParameter(context, "context");
        Object storageDevices;
        try {
            storageDevices = context.getExternalFilesDirs(null);
        } catch (Throwable th) {
            storageDevices = ResultKt.createFailure(th);
        }
        // A failed call leaves fileArr null, which selects the single-directory fallback.
        File[] fileArr = (File[]) (storageDevices instanceof Result.Failure ? null : storageDevices);
        List mutableList = ArraysKt.toMutableList(fileArr == null ? new File[]{context.getExternalFilesDir(null)} : fileArr);
        // Null entries are dropped before indexing, so the indexes used below count only present
        // directories.
        mutableList.removeAll(Collections.singleton(null));
        int storageDevices2 = 0;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
        for (Object obj : mutableList) {
            int i = storageDevices2 + 1;
            if (storageDevices2 >= 0) {
                File file = (File) obj;
                // Only the first directory is asked whether it is removable. Every later one is
                // treated as removable.
                if (storageDevices2 > 0) {
                    isFailure = true;
                } else {
                    Object removable;
                    try {
                        removable = Environment.isExternalStorageRemovable(file);
                    } catch (Throwable th2) {
                        removable = ResultKt.createFailure(th2);
                    }
                    Boolean bool = Boolean.FALSE;
                    if (removable instanceof Result.Failure) {
                        // If the removable check throws, the first directory counts as not
                        // removable.
                        removable = bool;
                    }
                    isFailure = (Boolean) removable;
                }
                Object mountedResult;
                try {
                    mountedResult = Intrinsics.areEqual(Environment.getExternalStorageState(file), "mounted");
                } catch (Throwable th3) {
                    mountedResult = ResultKt.createFailure(th3);
                }
                Boolean exists = file.exists();
                // If the state query throws, whether the directory exists decides if it counts as
                // mounted.
                if (mountedResult instanceof Result.Failure) {
                    mountedResult = exists;
                }
                boolean mounted = (Boolean) mountedResult;
                Object sizes;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Free bytes are available blocks times block size, and total bytes are all
                    // blocks times block size. If StatFs fails, both become 0.
                    sizes = new Pair(Long.valueOf(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()), Long.valueOf(statFs.getBlockCountLong() * statFs.getBlockSizeLong()));
                } catch (Throwable th4) {
                    sizes = ResultKt.createFailure(th4);
                }
                Pair fallback = new Pair(0L, 0L);
                if (sizes instanceof Result.Failure) {
                    sizes = fallback;
                }
                Pair pair = (Pair) sizes;
                long availBytes = ((Number) pair.getFirst()).longValue();
                long totalBytes = ((Number) pair.getSecond()).longValue();
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // Removable volumes are labelled "USB / SD storage", with the index appended only
                // above 1, so index 1 has no number and index 2 reads "USB / SD storage 2". The
                // ready flag needs a mounted volume whose directory exists or can be created, and
                // mkdirs may create the directory as a side effect.
                arrayList.add(new StorageVolume(absolutePath, isFailure ? "USB / SD storage" + (storageDevices2 > 1 ? " " + storageDevices2 : "") : "Device storage", file, isFailure, mounted && (file.exists() || file.mkdirs()), availBytes, totalBytes));
                storageDevices2 = i;
            } else {
                // Guards against the index counter overflowing into negative values.
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }
}
