package app.channel;

import F3.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.K;
import app.iptv.model.SourceIdentity;
import app.recording.jobs.RecordingTarget;
import s3.Pair;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class StorageUtils {
    /**
     * changed packs flags per parameter in bit groups. In defaultsBits, bit 2 asks for a default
     * modifier and bit 4 for a default state.
     */
    public static final void StorageSection(z.a_2 sectionKey, c0.o_2 modifier, z.w_2 state, x.e0_2 padding, boolean selected, x.i_2 adultAllowed, x.g_2 handlers, u.m_2 mapperState, boolean included, Function1 onRemove, Q.q_2 composer, int changed, int defaultsBits) {
        composer.d0(1485410512);
        // Collect the change flags of the parameters
        int i;
        if ((changed & 6) == 0) {
            i = (composer.g(sectionKey) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        int modifierDefault = defaultsBits & 2;
        c0.o_2 composedModifier;
        if (modifierDefault != 0) {
            i |= 48;
            composedModifier = modifier;
        } else if ((changed & 48) == 0) {
            composedModifier = modifier;
            i |= composer.g(modifier) ? 32 : 16;
        } else {
            composedModifier = modifier;
        }
        z.w_2 sectionState = state;
        if ((changed & 384) == 0) {
            i |= (defaultsBits & 4) == 0 ? composer.g(state) ? 256 : 128 : 128;
        }
        int i2 = ((changed & 3072) == 0 ? i | (composer.g(padding) ? 2048 : 1024) : i) | 24576;
        if ((196608 & changed) == 0) {
            i2 |= composer.g(adultAllowed) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i2 |= composer.g(handlers) ? 1048576 : 524288;
        }
        int i3 = ((12582912 & changed) == 0 ? i2 | 4194304 : i2) | 100663296;
        if ((805306368 & changed) == 0) {
            i3 |= composer.i(onRemove) ? 536870912 : 268435456;
        }
        u.m_2 rememberedMapper;
        // When every tracked flag group matches 306783378 and composer.G() holds, the previous
        // arguments are reused and renderSection is not called.
        if ((306783379 & i3) == 306783378 && composer.G()) {
            composer.V();
            rememberedMapper = mapperState;
        } else {
            composer.X();
            int i4 = 0;
            int i5;
            if ((changed & 1) != 0 && !composer.E()) {
                composer.V();
                // Bits 0x380 carry the flag for state. They are cleared when state is defaulted.
                i5 = ((defaultsBits & 4) != 0 ? i3 & ~0x380 : i3) & 0xfe3fffff;
                rememberedMapper = mapperState;
            } else {
                // Apply the default parameter values
                composedModifier = modifierDefault != 0 ? c0.l_2.b : composedModifier;
                if ((defaultsBits & 4) != 0) {
                    // A defaulted state is created here rather than taken from the caller.
                    sectionState = z.x_2.a(composer);
                    i3 &= ~0x380;
                }
                rememberedMapper = app.util.F0_2.d(composer);
                i5 = i3 & 0xfe3fffff;
                // On this branch the passed selected and included are discarded: selected becomes
                // false and included becomes true.
                selected = false;
                included = true;
            }
            composer.s();
            int i6 = i5 >> 3;
            int i7 = i5 & 0xe | i5 >> 15 & 0x70 | i6 & 0x380;
            // The callback is rebuilt only when sectionKey, handlers or padding are flagged as
            // changed, or when nothing is stored yet. Otherwise the stored instance is reused.
            int changed2 = ((i7 & 0xe ^ 6) > 4 && composer.g(sectionKey) || (i7 & 6) == 4 ? 1 : 0)
                    | ((i7 & 0x70 ^ 0x30) > 32 && composer.g(handlers) || (i7 & 0x30) == 32 ? 1 : 0)
                    | ((i7 & 0x380 ^ 0x180) > 256 && composer.g(padding) || (i7 & 0x180) == 256 ? 1 : i4);
            Object rememberedValue = composer.Q();
            if (changed2 != 0 || rememberedValue == Q.m_2.a) {
                rememberedValue = new z.c_2(new C0.b0_2(padding, sectionKey, handlers, 6));
                composer.l0(rememberedValue);
            }
            z.c_2 callback2 = (z.c_2) rememberedValue;
            int i8 = i5 << 9;
            ChannelFunctions.renderSection(composedModifier, sectionState, callback2, padding, selected, rememberedMapper, included, adultAllowed, handlers, onRemove, composer,
                    i6 & 0xe | 0x30000 | i6 & 0x70 | i5 & 0x1c00 | 0xe000 & i5 | 0x1c00000 & i6 | 0xe000000 & i8 | i8 & 0x70000000,
                    i5 >> 27 & 0xe);
        }
        Q.p0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // The restart holds the values resolved above, including any defaults, so a rerun sees
            // the same arguments.
            endRestartGroup.d = new z.e_2(sectionKey, composedModifier, sectionState, padding, selected, adultAllowed, handlers, rememberedMapper, included, onRemove, changed, defaultsBits);
        }
    }

    /**
     * A negative fromIndex or a toIndex beyond size throws IndexOutOfBoundsException, and this is
     * checked first, so (5, 3, 2) reports bounds rather than order. fromIndex > toIndex throws
     * IllegalArgumentException. fromIndex == toIndex is an allowed empty range.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException(A1.a_2.m(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Uses decimal gigabytes (10^9 bytes). At 10 GB and above the value is truncated, so
     * 12_700_000_000 gives "12 GB". Below that one decimal is shown with a dot: 1_500_000_000
     * gives "1.5 GB", and 9_990_000_000 rounds to "10.0 GB".
     */
    public static String formatGigabytes(long bytes) {
        double gb = bytes / 1000000000.0d;
        if (gb >= 10.0d) {
            return ((int) gb) + " GB";
        }
        return String.format(Locale.US, "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(gb)}, 1));
    }

    public static final x1.d_2 wrapName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new x1.d_2(name);
    }

    /**
     * A null compositeKey leaves id unprefixed (see prefixedId).
     */
    public static final String buildRecordKey(String type, String id, String compositeKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        return K.p(type, "_", prefixedId(compositeKey, id));
    }

    // Parses keys of the form "@<length>:<prefix><id>"
    public static final SourceIdentity parseCompositeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!O3.r_2.f0(key, "@", false)) {
            return null;
        }
        int StorageDevices = O3.k_2.p0(key, ':', 0, false, 6);
        if (StorageDevices < 2) {
            return null;
        }
        String substring = key.substring(1, StorageDevices);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Integer intOrNull = O3.r_2.g0(substring);
        if (intOrNull != null) {
            int length = intOrNull;
            int i = StorageDevices + 1;
            // length must be at least 1 and must fit in the text after the separator, so the
            // substrings below cannot throw. Otherwise the result is null. The id part may be
            // empty.
            if (length >= 1 && length <= key.length() - i) {
                // If the separator sits at index 2, as in "@3:abcXYZ", then i = 3 and i2 = 6,
                // which gives prefix "abc" and id "XYZ".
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
        return "@" + str.length() + ":" + str + id;
    }

    // Maps the key into the range [1500000000, 2000000000)
    public static final int hashPortalId(String portalKey, String key) {
        Intrinsics.checkNotNullParameter(portalKey, "portalKey");
        // A null key is concatenated as "null". Different keys can land on the same id.
        int hashCode = (portalKey + "|" + key).hashCode();
        int remainder = hashCode % 500000000;
        // The sign test is -1 for a negative hashCode, and then 500000000 is added, which turns
        // the remainder into a floor modulus. For example, hashCode -7 gives remainder -7, then
        // 499999993, then 1999999993.
        return (remainder == 0 ? 0 : ((hashCode ^ 500000000) >> 31 | 1) <= 0 ? remainder + 500000000 : remainder) + 1500000000;
    }

    public static final x1.d_2 wrapKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new x1.d_2(name);
    }

    public static final EpgStageEntity toSnapshot(EpgEntity epgEntity) {
        Intrinsics.checkNotNullParameter(epgEntity, "<this>");
        return new EpgStageEntity(epgEntity.id, epgEntity.channelEpgId, epgEntity.title, epgEntity.description, epgEntity.startEpochSeconds, epgEntity.endEpochSeconds, epgEntity.year);
    }

    /**
     * Builds one RecordingTarget per external files directory. If getExternalFilesDirs throws, the
     * single getExternalFilesDir is used instead.
     */
    public static ArrayList getStorageVolumes(Context context) {
        boolean isFailure;
        Intrinsics.checkNotNullParameter(context, "context");
        Object storageDevices;
        try {
            storageDevices = context.getExternalFilesDirs(null);
        } catch (Throwable th) {
            storageDevices = t3.x_2.e(th);
        }
        File[] fileArr = (File[]) (storageDevices instanceof s3.i_2 ? null : storageDevices);
        ArrayList mutableList = t3.k_2.v(fileArr == null ? new File[]{context.getExternalFilesDir(null)} : fileArr);
        int storageDevices2 = 0;
        ArrayList arrayList = new ArrayList(t3.n_2.v(mutableList));
        for (Object obj : mutableList) {
            int i = storageDevices2 + 1;
            if (storageDevices2 >= 0) {
                File file = (File) obj;
                // Every entry after the first is treated as removable. Only the first asks
                // Environment, and a failed check counts as not removable.
                if (storageDevices2 > 0) {
                    isFailure = true;
                } else {
                    Object removable;
                    try {
                        removable = Environment.isExternalStorageRemovable(file);
                    } catch (Throwable th2) {
                        removable = t3.x_2.e(th2);
                    }
                    Boolean bool = Boolean.FALSE;
                    if (removable instanceof s3.i_2) {
                        removable = bool;
                    }
                    isFailure = (Boolean) removable;
                }
                Object mountedResult;
                try {
                    mountedResult = Intrinsics.areEqual(Environment.getExternalStorageState(file), "mounted");
                } catch (Throwable th3) {
                    mountedResult = t3.x_2.e(th3);
                }
                Boolean exists = file.exists();
                // If the state query fails, mounted falls back to whether the directory exists.
                if (mountedResult instanceof s3.i_2) {
                    mountedResult = exists;
                }
                boolean mounted = (Boolean) mountedResult;
                Object sizes;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    sizes = new Pair(Long.valueOf(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()), Long.valueOf(statFs.getBlockCountLong() * statFs.getBlockSizeLong()));
                } catch (Throwable th4) {
                    sizes = t3.x_2.e(th4);
                }
                Pair fallback = new Pair(0L, 0L);
                if (sizes instanceof s3.i_2) {
                    // If StatFs fails, both available and total bytes become 0.
                    sizes = fallback;
                }
                Pair pair = (Pair) sizes;
                long availBytes = ((Number) pair.first).longValue();
                long totalBytes = ((Number) pair.second).longValue();
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The usable flag needs mounted, and it calls mkdirs when the directory is
                // missing, so listing volumes can create directories.
                arrayList.add(new RecordingTarget(absolutePath, isFailure ? K.D("USB / SD storage", storageDevices2 > 1 ? K.n(storageDevices2, " ") : "") : "Device storage", file, isFailure, mounted && (file.exists() || file.mkdirs()), availBytes, totalBytes));
                storageDevices2 = i;
            } else {
                t3.m_2.u();
                throw null;
            }
        }
        return arrayList;
    }
}
