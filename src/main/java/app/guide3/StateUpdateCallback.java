/*
 * A single Function1 type that sets a MutableState from a callback argument, with caseIndex
 * choosing what the argument is and how it becomes the new value. Most cases store the argument
 * unchanged after a null check; case 0 filters categories and case 2 turns layout coordinates into
 * bounds.
 */
package app.guide3;

import app.channel.ConnectionUtilsKt;
import app.iptv.model.Category;
import app.iptv.model.ChannelInfo;
import app.settings.SettingsScreensKt;
import app.xtream.TmdbCastMember;
import app.xtream.TmdbTrailer;

import java.util.List;

public final class StateUpdateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; indexes without their own case fall to the trailer branch.
     */
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState target;

    public StateUpdateCallback(androidx.compose.runtime.MutableState liveData, int i) {
        this.caseIndex = i;
        this.target = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState liveData = this.target;
        switch (this.caseIndex) {
            case 0:
                Category category = (Category) obj;
                // Each case rejects a null argument with a NullPointerException before storing
                // anything.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "c");
                String id = category.id;
                // Categories that isAllOrLiveService accepts, and the favorites id, are ignored,
                // leaving the state unchanged.
                if (!ConnectionUtilsKt.isAllOrLiveService(id) && !kotlin.jvm.internal.Intrinsics.areEqual(id, "__favorites__")) {
                    liveData.setValue(category);
                }
                return unit;
            case 1:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                liveData.setValue(channelInfo);
                return unit;
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
                // Stores the node's bounding box in root coordinates, clipped by its ancestors.
                liveData.setValue(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true));
                return unit;
            // Kind 3 is app.settings.SettingsTextInput.
            // Kind 4 is app.settings.SettingsTextInput.
            // Kind 5 is app.settings.SettingsTextInput.
            // Kind 6 is app.settings.SettingsTextInput.
            case 7:
                TmdbCastMember tmdbCastMember = (TmdbCastMember) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmdbCastMember, "it");
                liveData.setValue(tmdbCastMember);
                return unit;
            default:
                // Any index not handled above expects a TmdbTrailer; another argument type fails
                // the cast.
                TmdbTrailer tmdbTrailer = (TmdbTrailer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmdbTrailer, "it");
                liveData.setValue(tmdbTrailer);
                return unit;
        }
    }
}
