/*
 * Transfer listener that reads a data source's response headers when a transfer starts and writes
 * a short "type, size" summary onto the shared player's sourceKey field. Only onTransferStart does
 * work beyond argument checks, and it relies on findHeader for case-insensitive header lookup.
 * Each half of the summary falls back to a fixed placeholder when its header is absent or
 * unusable.
 */
package app.playback2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;


import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentInfoListener implements TransferListener {
    public final SharedPlayer player;

    public ContentInfoListener(SharedPlayer sharedPlayer) {
        this.player = sharedPlayer;
    }

    // First value of the header whose name matches, ignoring case.
    public static final String findHeader(String str, Map map) {
        // Walks the entries in the map's iteration order and stops at the first key equal to str
        // ignoring case, so when keys differ only in case the map's order decides which one wins.
        Iterator iterator = ((Iterable) map.entrySet()).iterator();
        Map.Entry entry = null;
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            if (kotlin.text.StringsKt.equals((String) next.getKey(), str, true)) {
                entry = next;
                break;
            }
        }
        // A missing header or a null value list gives null, while a present but empty list makes
        // first() throw NoSuchElementException.
        if (entry != null) {
            List value = (List) entry.getValue();
            if (value != null) {
                return (String) kotlin.collections.CollectionsKt.first(value);
            }
        }
        return null;
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onBytesTransferred(DataSource dataSource, DataSpec spec, boolean z, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spec, "dataSpec");
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
        String str;
        String str2;
        String trim;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        Map<String, List<String>> responseHeaders = dataSource.getResponseHeaders();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
        String findHeader = findHeader("Content-Type", responseHeaders);
        // Keeps only the part before any ';', trims it and caps it at 40 characters; e.g.
        // "video/mp2t; charset=x" becomes "video/mp2t". With no ';', the fallback argument returns
        // the whole value.
        if (findHeader != null && (trim = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(findHeader, ';', findHeader)).toString()) != null) {
            str = kotlin.text.StringsKt.take(trim, 40);
        } else {
            str = "no type";
        }
        String findHeader2 = findHeader("Content-Length", responseHeaders);
        if (findHeader2 != null) {
            // A non-numeric Content-Length yields null here and falls through to the placeholder.
            Long longOrNull = kotlin.text.StringsKt.toLongOrNull(findHeader2);
            if (longOrNull != null) {
                long longValue = longOrNull.longValue();
                StringBuilder sb;
                String suffix;
                // Values under 10240 are written as they are, and larger ones as whole mebibytes
                // by integer division; e.g. 5000 stays 5000, while 52428800 becomes 50.
                if (longValue < 10240L) {
                    sb = new StringBuilder();
                    sb.append(longValue);
                    suffix = "";
                } else {
                    sb = new StringBuilder();
                    sb.append(longValue / 1048576);
                    suffix = "";
                }
                str2 = sb.append(suffix).toString();
                if (str2 == null) {
                    str2 = "no size";
                }
            } else {
                str2 = "no size";
            }
        } else {
            str2 = "no size";
        }
        // Overwritten on every transfer start, so it reflects the most recently started transfer,
        // e.g. "video/mp2t, 50".
        this.player.sourceKey = str + ", " + str2;

    }
}
