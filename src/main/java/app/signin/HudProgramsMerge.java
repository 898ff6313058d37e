package app.signin;

import app.browse.FieldComparator;
import app.iptv.model.EpgProgram;
import app.playback2.LiveHudInfo;
import app.playback2.LiveProgramSelection;
import app.playback2.PlaybackRequest;

import java.util.List;

/**
 * A live HUD's now and next filled from a fresh short EPG (CallbackDispatcher's default kind
 * before the split): target is the program list, the argument the playback request.
 */
public final class HudProgramsMerge implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public HudProgramsMerge(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        return mergeHudPrograms(arg);
    }

    /**
     * Fills a live HUD's now and next from the program list held in target. A request without a
     * HUD is returned unchanged.
     */
    private Object mergeHudPrograms(final Object it) {
        final PlaybackRequest request = (PlaybackRequest) it;
        final LiveHudInfo hud = request.hud;
        if (hud != null) {
            final List channels = (List) target;
            final LiveProgramSelection sel = app.playback2.PlaybackFactory.findCurrentAndNextNow(channels);
            final EpgProgram nowByTime = hud.now;
            EpgProgram bestNow;
            // When the HUD has a now, the list entry with the same start and end wins. Failing
            // that, the first entry whose title passes StringsKt.equals(ignoreCase = true) against it is used. Without a HUD
            // now, the time-based pick from findCurrentAndNextNow is used.
            if (nowByTime != null) {
                Object obj = null;
                for (final Object element : channels) {
                    final EpgProgram it2 = (EpgProgram) element;
                    if (it2.startEpochSeconds == nowByTime.startEpochSeconds && it2.endEpochSeconds == nowByTime.endEpochSeconds) {
                        obj = element;
                        break;
                    }
                }
                final EpgProgram nowByTimeMatch = (EpgProgram) obj;
                bestNow = nowByTimeMatch;
                if (bestNow == null) {
                    for (final Object element2 : channels) {
                        final EpgProgram it3 = (EpgProgram) element2;
                        if (kotlin.text.StringsKt.equals(it3.title, nowByTime.title, true)) {
                            bestNow = (EpgProgram) element2;
                            break;
                        }
                    }
                }
            } else {
                bestNow = sel.now;
            }
            EpgProgram mergedNow;
            if (nowByTime == null) {
                mergedNow = bestNow;
            } else {
                final String desc = nowByTime.description;
                // The HUD program is kept. Its description is replaced by the matched entry's only
                // when its own is null or StringsKt.isBlank holds for it, and the matched one is non-null
                // and not caught by StringsKt.isBlank.
                if (desc == null || kotlin.text.StringsKt.isBlank(desc)) {
                    final EpgProgram real = bestNow;
                    final String realDesc = real != null ? real.description : null;
                    mergedNow = realDesc != null && !kotlin.text.StringsKt.isBlank(realDesc) ? EpgProgram.copy$default(nowByTime, null, null, (bestNow != null ? bestNow.description : null), null, 119) : nowByTime;
                } else {
                    mergedNow = nowByTime;
                }
            }
            final EpgProgram nextNew = hud.next;
            EpgProgram nowItem;
            EpgProgram bestNext;
            // A missing HUD next is derived from the FieldComparator(9) order. It is the entry
            // after the matched now, or else the first entry starting at or after the HUD now's
            // end. With neither HUD now nor next, the time-based next is used. A present HUD next
            // is kept.
            if (nextNew == null && nowByTime != null) {
                final List sorted = kotlin.collections.CollectionsKt.sortedWith(channels, new FieldComparator(9));
                final EpgProgram real2 = bestNow;
                if (real2 != null) {
                    // bestNow came from this same list. A null from H sends it to the time-based
                    // fallback below.
                    final int idx = sorted.indexOf(real2);
                    bestNext = (EpgProgram) kotlin.collections.CollectionsKt.getOrNull(sorted, idx + 1);
                } else {
                    bestNext = null;
                }
                if (bestNext != null) {
                    nowItem = bestNext;
                } else {
                    Object obj2 = null;
                    for (final Object element3 : sorted) {
                        if (((EpgProgram) element3).startEpochSeconds >= nowByTime.endEpochSeconds) {
                            obj2 = element3;
                            break;
                        }
                    }
                    nowItem = (EpgProgram) obj2;
                }
            } else if (nextNew == null) {
                nowItem = sel.next;
            } else {
                nowItem = nextNew;
            }
            return PlaybackRequest.copy(request, LiveHudInfo.copy$default(hud, mergedNow, nowItem, 159), null, null, false, null, 1073741791);
        }
        return request;
    }
}
