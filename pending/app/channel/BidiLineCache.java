/*
 * Caches java.text.Bidi analysis for each paragraph of an Android text Layout and uses it to find
 * the cursor x position where one visual line meets the next in mixed-direction text. A second
 * constructor instead holds the fields of a font request, which only toString reads. In the Layout
 * form, the constructor splits the text into paragraph end offsets. bidiForLine then fills one
 * Bidi slot per paragraph on first use, and getCursorX combines those slots with
 * lineIndexForOffset, lineStartOffset and skipWhitespaceBackward. The kind value decides what the
 * shared Object fields hold, and the Layout methods assume kind 1.
 */
package app.channel;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;

import app.brisatro.mobile.data.local.XtreamDatabase;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;
import app.tvguide.ui.ParamStatementUpdater;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.LayoutHelper;

/**
 * Depending on the constructor, holds the category statements of the database (kind 0, now app.channel.CategoryDao),
 * per-paragraph bidi data of a text layout (kind 1) or the parameters of a font request (kind 2).
 */
public final class BidiLineCache {
    /**
     * 1 when built from a Layout, 2 when built from font request strings; only toString reads it.
     */
    public final int kind;
    /**
     * The Layout in kind 1, the provider authority string in kind 2.
     */
    public final Object source;
    /**
     * Kind 1: ascending list of paragraph end offsets, each just past a newline or equal to the
     * text length. Kind 2: the provider package.
     */
    public final Object lineEnds;
    /**
     * Kind 1: one Bidi slot per paragraph, null until computed and also null when the paragraph
     * needs no reordering. Kind 2: the query.
     */
    public final Object lineBidis;
    /**
     * Kind 1: one flag per paragraph, telling a cached null apart from a slot not yet computed.
     * Kind 2: the certificate lists.
     */
    public final Object bidiComputed;
    /**
     * Kind 1: scratch char array that bidiForLine reuses between calls. Kind 2: authority, package
     * and query joined with hyphens.
     */
    public Object charBuffer;

    public BidiLineCache(Layout layout) {
        this.kind = 1;
        this.source = layout;
        ArrayList ends = new ArrayList();
        int start = 0;
        // Collect the end offset of every paragraph: just past each '\n', or the end of the text.
        do {
            start = StringsKt.indexOf(((Layout) this.source).getText(), '\n', start, false);
            if (start < 0) {
                start = ((Layout) this.source).getText().length();
            } else {
                start++;
            }
            ends.add(Integer.valueOf(start));
        } while (start < ((Layout) this.source).getText().length());
        this.lineEnds = ends;
        int size = ((ArrayList) this.lineEnds).size();
        // The slots are pre-filled with null because bidiForLine writes them with set(index),
        // which needs the list to already have that size.
        ArrayList bidis = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            bidis.add(null);
        }
        this.lineBidis = bidis;
        this.bidiComputed = new boolean[((ArrayList) this.lineEnds).size()];
        ((ArrayList) this.lineEnds).size();
    }

    /**
     * Returns the paragraph's Bidi, computing it once and caching the result, null included, so
     * later calls for the same index skip the work. The paragraph text is copied into the reused
     * char buffer, which is replaced only when it is too short. A Bidi is built only when
     * Bidi.requiresBidi reports that the text needs bidi analysis.
     */
    public Bidi bidiForLine(int lineIndex) {
        boolean[] computed = (boolean[]) this.bidiComputed;
        if (computed[lineIndex]) {
            return (Bidi) ((ArrayList) this.lineBidis).get(lineIndex);
        }
        ArrayList ends = (ArrayList) this.lineEnds;
        // Paragraph i runs from the previous end (0 for the first) to its own end, so len includes
        // a trailing newline when there is one.
        int start = (lineIndex == 0) ? 0 : ((Number) ends.get(lineIndex - 1)).intValue();
        int end = ((Number) ends.get(lineIndex)).intValue();
        int len = end - start;
        char[] buf = (char[]) this.charBuffer;
        char[] buf2 = (buf == null || buf.length < len) ? new char[len] : buf;
        Layout layout = (Layout) this.source;
        TextUtils.getChars(layout.getText(), start, end, buf2, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(buf2, 0, len)) {
            int dir;
            // The base direction comes from the Layout line that holds the paragraph's first
            // character: Layout's -1 (right to left) maps to the Bidi flag 1, and anything else
            // maps to 0 (left to right).
            int paraStart = lineStartOffset(lineIndex);
            int line = layout.getLineForOffset(paraStart);
            if (layout.getParagraphDirection(line) == -1) {
                dir = 1;
            } else {
                dir = 0;
            }
            bidi = new Bidi(buf2, 0, null, 0, len, dir);
            // A single run means the whole paragraph has one level. getCursorX treats a null Bidi
            // and a one-run Bidi the same way, so storing null loses nothing it uses.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        ((ArrayList) this.lineBidis).set(lineIndex, bidi);
        // Set only after the slot is written, so a true flag over a null slot means the paragraph
        // needs no reordering.
        computed[lineIndex] = true;
        char[] charBuffer = buf2;
        // A buffer handed to a Bidi is not kept for reuse; the previous buffer is kept instead.
        if (bidi != null) {
            char[] cached = (char[]) this.charBuffer;
            charBuffer = buf2 == cached ? null : cached;
        }
        this.charBuffer = charBuffer;
        return bidi;
    }

    /**
     * Offsets past the end of the line found for them are pulled back to that line's end before
     * the Layout is asked for the primary or secondary x.
     */
    public float getHorizontal(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        int line = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(line);
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Gives the cursor x for an offset. Only when cache is true, and only at the start or end of a
     * visual line strictly inside the text, does it do more than call getHorizontal. At such a
     * boundary it uses the paragraph's Bidi to find which visual run the boundary touches. It then
     * returns either a line edge or the x of the neighbouring run.
     */
    public float getCursorX(boolean primary, int offset, boolean cache) {
        Bidi paraBidi;
        if (!cache) {
            return getHorizontal(offset, primary);
        }
        Layout layout = (Layout) this.source;
        int line = LayoutCompat_androidKt.getLineForOffset(layout, offset, cache);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontal(offset, primary);
        }
        // The very start and end of the text are not treated as boundaries.
        if (offset == 0 || offset == layout.getText().length()) {
            return getHorizontal(offset, primary);
        }
        int paraIndex = lineIndexForOffset(offset, cache);
        boolean isRtlPara = layout.getParagraphDirection(layout.getLineForOffset(lineStartOffset(paraIndex))) == -1;
        int lineStartInPara = lineStart;
        // Trailing whitespace is left out of the line's bidi range. For a line "abc  " that starts
        // at 10 and ends at 15, the limit is 13.
        int lineLimitInPara = skipWhitespaceBackward(lineEnd, lineStart);
        int paraStart = lineStartOffset(paraIndex);
        // createLineBidi takes offsets relative to the paragraph, because the paragraph Bidi was
        // built from the paragraph's own characters.
        int relStart = lineStartInPara - paraStart;
        int relEnd = lineLimitInPara - paraStart;
        Bidi bidi = bidiForLine(paraIndex);
        if (bidi != null) {
            paraBidi = bidi.createLineBidi(relStart, relEnd);
        } else {
            paraBidi = null;
        }
        // With one direction on the line, the answer is a line edge. For a left-to-right paragraph
        // asked for the primary position, useStartEdge is true, so the line start maps to
        // getLineLeft and the line end to getLineRight. A right-to-left paragraph gives the mirror
        // image, and a secondary query on a character of the opposite direction flips the choice.
        if (paraBidi == null || paraBidi.getRunCount() == 1) {
            boolean isRtl = layout.isRtlCharAt(lineStartInPara);
            boolean useStartEdge = (primary || isRtlPara == isRtl) ? !isRtlPara : isRtlPara;
            if (offset == lineStartInPara) {
                if (useStartEdge) {
                    return layout.getLineLeft(line);
                }
                return layout.getLineRight(line);
            }
            if (useStartEdge) {
                return layout.getLineRight(line);
            }
            return layout.getLineLeft(line);
        }
        int nRuns = paraBidi.getRunCount();
        LayoutHelper.BidiRun[] runs = new LayoutHelper.BidiRun[nRuns];
        for (int i = 0; i < nRuns; i++) {
            // Run bounds from the line Bidi are relative to the line start, so lineStartInPara is
            // added to turn them into text offsets. Odd levels mark right-to-left runs.
            runs[i] = new LayoutHelper.BidiRun(paraBidi.getRunStart(i) + lineStartInPara, paraBidi.getRunLimit(i) + lineStartInPara, paraBidi.getRunLevel(i) % 2 == 1);
        }
        int levelCount = paraBidi.getRunCount();
        byte[] bytes = new byte[levelCount];
        for (int i2 = 0; i2 < levelCount; i2++) {
            bytes[i2] = (byte) paraBidi.getRunLevel(i2);
        }
        // Reorders runs in place from logical to visual order using their levels, so afterwards
        // runs[0] is the leftmost run on screen.
        Bidi.reorderVisually(bytes, 0, runs, 0, nRuns);
        // At the line start: find the run that begins there and decide from primary and the run's
        // direction which side of it the cursor belongs on. Return the left edge for the leftmost
        // run, the right edge for the rightmost, and otherwise the start x of the visual
        // neighbour. Example: in a left-to-right paragraph whose line starts with an LTR run, that
        // run is runs[0], primary flips isRtlPara to true, and getLineLeft is returned.
        if (offset == lineStartInPara) {
            int runIndex = -1;
            for (int i3 = 0; i3 < nRuns; i3++) {
                if (runs[i3].getStart() == offset) {
                    runIndex = i3;
                    break;
                }
            }
            LayoutHelper.BidiRun run = runs[runIndex];
            if (primary || isRtlPara == run.isRtl()) {
                isRtlPara = !isRtlPara;
            }
            if (runIndex == 0 && isRtlPara) {
                return layout.getLineLeft(line);
            }
            if (runIndex == levelCount - 1 && !isRtlPara) {
                return layout.getLineRight(line);
            }
            if (isRtlPara) {
                return layout.getPrimaryHorizontal(runs[runIndex - 1].getStart());
            }
            return layout.getPrimaryHorizontal(runs[runIndex + 1].getStart());
        }
        // At the line end, an offset past the trailing-whitespace limit is moved back onto the
        // last visible character, so that it matches the end of a run.
        int effCharPos = offset;
        if (offset > lineLimitInPara) {
            effCharPos = skipWhitespaceBackward(offset, lineStartInPara);
        }
        int runIndex2 = -1;
        for (int i4 = 0; i4 < nRuns; i4++) {
            if (runs[i4].getEnd() == effCharPos) {
                runIndex2 = i4;
                break;
            }
        }
        LayoutHelper.BidiRun run2 = runs[runIndex2];
        // Here only a secondary query on a run of the opposite direction flips the side, which is
        // the exact negation of the line-start condition.
        if (!primary && isRtlPara != run2.isRtl()) {
            isRtlPara = !isRtlPara;
        }
        if (runIndex2 == 0 && isRtlPara) {
            return layout.getLineLeft(line);
        }
        if (runIndex2 == levelCount - 1 && !isRtlPara) {
            return layout.getLineRight(line);
        }
        // Otherwise the x comes from the end of the visually adjacent run: the run to the left
        // when the side is right to left, the run to the right otherwise.
        if (isRtlPara) {
            return layout.getPrimaryHorizontal(runs[runIndex2 - 1].getEnd());
        }
        return layout.getPrimaryHorizontal(runs[runIndex2 + 1].getEnd());
    }

    /**
     * Maps a text offset to its paragraph index by binary search over the end offsets. Ends are
     * exclusive, so an exact hit on an end gives the next paragraph. With clamp true, an offset
     * equal to a paragraph end stays in the earlier paragraph. For ends [3, 5]: offset 4 gives 1,
     * offset 0 gives 0, and offset 3 gives 1 without clamp and 0 with it.
     */
    public int lineIndexForOffset(int offset, boolean clamp) {
        ArrayList ends = (ArrayList) this.lineEnds;
        int i = CollectionsKt.binarySearch(ends, offset, 0, ends.size());
        int index;
        if (i < 0) {
            // When the offset is not found, binarySearch returns -(insertion point) - 1, so these
            // two steps recover the insertion point, which is the first paragraph whose end is
            // greater.
            index = i + 1;
            index = -index;
        } else {
            index = i + 1;
        }
        if (!clamp || index <= 0) {
            return index;
        }
        int i2 = index - 1;
        if (offset != ((Number) ends.get(i2)).intValue()) {
            return index;
        }
        return i2;
    }

    /**
     * A paragraph starts at the previous paragraph's end, or at 0 for the first.
     */
    public int lineStartOffset(int lineIndex) {
        return lineIndex == 0 ? 0 : ((Number) ((ArrayList) this.lineEnds).get(lineIndex - 1)).intValue();
    }

    // Moves back from i over trailing whitespace (U+2007 excluded), not going below i2.
    public int skipWhitespaceBackward(int i, int i2) {
        int i3 = i;
        // Returns i2 when everything between i2 and i is whitespace, and returns i unchanged when
        // the character before i is not whitespace.
        while (i3 > i2) {
            char c = ((Layout) this.source).getText().charAt(i3 - 1);
            if (c == ' ' || c == '\n' || c == 5760) {
                i3--;
            } else if (Intrinsics.compare(c, 8192) >= 0 && Intrinsics.compare(c, 8202) <= 0 && c != 8199) {
                i3--;
            } else if (c == 8287 || c == 12288) {
                i3--;
            } else {
                break;
            }
        }
        return i3;
    }

    @Override
    public String toString() {
        // Only kind 2 has its own format. It lists authority, package and query, then each
        // certificate set with every byte array Base64-encoded; kind 1 falls back to Object's
        // toString.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.source) + ", mProviderPackage: " + ((String) this.lineEnds) + ", mQuery: " + ((String) this.lineBidis) + ", mCertificates:");
                for (int i = 0; i < ((List) this.bidiComputed).size(); i++) {
                    sb.append(" [");
                    List byteList = (List) ((List) this.bidiComputed).get(i);
                    for (int j = 0; j < byteList.size(); j++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) byteList.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Authority, package and certificates must be non-null, but the query may be null. charBuffer
     * gets authority-package-query as one string, in which a null query appears as "null".
     */
    public BidiLineCache(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 2;
        Objects.requireNonNull(providerAuthority);
        this.source = providerAuthority;
        Objects.requireNonNull(providerPackage);
        this.lineEnds = providerPackage;
        this.lineBidis = query;
        Objects.requireNonNull(certificates);
        this.bidiComputed = certificates;
        this.charBuffer = ((String) this.source) + "-" + ((String) this.lineEnds) + "-" + ((String) this.lineBidis);
    }
}
