/*
 * Turns a tapped search-result programme into an EpgProgram paired with its channel and stores
 * that pair in the MutableState held as payload, which opens the programme sheet. Only kind 14
 * does this; any other kind returns Unit without effect.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelProgram;
import app.iptv.model.EpgProgram;
import kotlin.Pair;
import kotlin.Unit;

/**
 * A programme result's click (ActionRunner kind 14, cut from that R8-merged class): opens the
 * programme sheet by putting (programme, channel) into the selection state ([payload]).
 */
public final class SearchProgrammeSelect implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments run target, kind, payload, so the programme comes first.
     */
    public SearchProgrammeSelect(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
                {
                    ChannelProgram entry = (ChannelProgram) this.target;
                    String epgChannelId = entry.channel.epgChannelId;
                    // A channel without an EPG id gets an empty channel id rather than null.
                    String channelId = epgChannelId == null ? "" : epgChannelId;
                    long stop = entry.endEpochSeconds;
                    String year = entry.programYear;
                    String id = entry.programId;
                    String title = entry.programTitle;
                    long start = entry.startEpochSeconds;
                    // The fourth argument is left null rather than taken from the entry; start and
                    // stop keep the entry's epoch-second values.
                    EpgProgram program = new EpgProgram(id, channelId, title, null, start, stop, year);
                    ChannelInfo channel = entry.channel;
                    Pair pair = new Pair(program, channel);
                    ((MutableState) this.payload).setValue(pair);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
