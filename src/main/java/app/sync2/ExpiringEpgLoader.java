/*
 * Maps a profile to a SuspendSwitchWrapper around the EPG DAO's observeNowPrograms for that
 * profile at the epochSec fixed at construction. The two kinds differ only in the number given to
 * the wrapper: 9 for kind 0 and 10 for any other kind. The second invoke argument is ignored.
 */
package app.sync2;

import app.iptv.model.Profile;
import app.prefs.SuspendSwitchWrapper;
import kotlin.jvm.functions.Function2;

public final class ExpiringEpgLoader implements Function2 {
    // Selects which wrapper variant this function builds.
    public final int kind;
    public final XtreamRepository owner;
    public final long epochSec;

    public ExpiringEpgLoader(XtreamRepository owner, long epochSec, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.epochSec = epochSec;
    }

    @Override
    public final Object invoke(Object p, Object filterArg) {
        Profile profile = (Profile) p;
        switch (this.kind) {
            case 0:
                return new SuspendSwitchWrapper(
                        this.owner.database.epgDao().observeNowPrograms(profile.id, this.epochSec), 9);
            default:
                return new SuspendSwitchWrapper(
                        this.owner.database.epgDao().observeNowPrograms(profile.id, this.epochSec), 10);
        }
    }
}
