/*
 * Immutable snapshot of the VOD detail screen, held in BaseItemViewModel.uiState. New states come
 * from the masked secondary constructor, which fills every list, map and optional field with its
 * empty default, or from copy, which rebuilds a state from an old one field by field. equals,
 * hashCode and toString cover all eleven fields, so a StateFlow holding it only re-emits when some
 * field actually changes.
 */
package app.browse;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;

import java.util.List;
import java.util.Map;

public final class VodDetailState {
    public final boolean loading;
    public final VodItem item;
    public final VodDetail detail;
    public final Integer selectedSeason;
    public final String lastPlayedEpisodeId;
    public final List versions;
    public final Map versionCategoryNames;
    public final VersionPrompt versionPrompt;
    /**
     * When this is set and differs from the item's streamId while versionsChecked is false,
     * starting a movie raises a VersionPrompt instead of playing.
     */
    public final Integer recommendedId;
    public final boolean versionsChecked;
    public final CarriedResume carriedResume;

    public VodDetailState(boolean loading, VodItem item, VodDetail detail, Integer selectedSeason, String lastPlayedEpisodeId, List versions, Map versionCategoryNames, VersionPrompt versionPrompt, Integer recommendedId, boolean versionsChecked, CarriedResume carriedResume) {
        // versions and versionCategoryNames must be non-null; absence is expressed as an empty
        // list or map.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versions, "versions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionCategoryNames, "versionCategoryNames");
        this.loading = loading;
        this.item = item;
        this.detail = detail;
        this.selectedSeason = selectedSeason;
        this.lastPlayedEpisodeId = lastPlayedEpisodeId;
        this.versions = versions;
        this.versionCategoryNames = versionCategoryNames;
        this.versionPrompt = versionPrompt;
        this.recommendedId = recommendedId;
        this.versionsChecked = versionsChecked;
        this.carriedResume = carriedResume;
    }

    // Set bits in i replace the matching arguments with their defaults
    public VodDetailState(boolean z, VodItem vodItem, Integer num, String str, boolean z2, int i) {
        // Only bits 1, 2, 8, 16 and 512 are honoured; detail, versions, category names, prompt,
        // recommendation and resume always start empty or null. clearState passes 2047, which sets
        // every bit and gives a blank state. openItem passes 1508, which leaves all five honoured
        // bits clear, so loading, item, season, episode id and versionsChecked all come from the
        // arguments.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : vodItem, null, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : str, EmptyList.INSTANCE, MapsKt.emptyMap(), null, null, (i & 512) != 0 ? false : z2, null);
    }

    // Set bits in i keep the current value instead of the given argument
    public static VodDetailState copy(VodDetailState vodDetailState, VodItem vodItem, VodDetail vodDetail, Integer num, String str, List list, Map map, VersionPrompt versionPrompt, Integer num2, boolean z2, CarriedResume carriedResume, int i) {
        // There is no loading argument: a clear bit 1 forces loading to false, so copy can keep
        // loading true but never turn it on.
        boolean z3 = (i & 1) != 0 ? vodDetailState.loading : false;
        VodItem vodItem2 = (i & 2) != 0 ? vodDetailState.item : vodItem;
        VodDetail vodDetail2 = (i & 4) != 0 ? vodDetailState.detail : vodDetail;
        Integer num3 = (i & 8) != 0 ? vodDetailState.selectedSeason : num;
        String str2 = (i & 16) != 0 ? vodDetailState.lastPlayedEpisodeId : str;
        List list2 = (i & 32) != 0 ? vodDetailState.versions : list;
        Map map2 = (i & 64) != 0 ? vodDetailState.versionCategoryNames : map;
        VersionPrompt versionPrompt2 = (i & 128) != 0 ? vodDetailState.versionPrompt : versionPrompt;
        Integer num4 = (i & 256) != 0 ? vodDetailState.recommendedId : num2;
        boolean z4 = (i & 512) != 0 ? vodDetailState.versionsChecked : z2;
        // Bits run 1, 2, 4 up to 1024 in field order; a caller keeping everything but
        // versionPrompt passes 2047 minus 128, that is 1919.
        CarriedResume carriedResume2 = (i & 1024) != 0 ? vodDetailState.carriedResume : carriedResume;
        vodDetailState.getClass();
        // The two non-null fields are checked again after merging, since a caller whose mask
        // leaves bit 32 or 64 clear supplies its own list or map.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "versions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map2, "versionCategoryNames");
        return new VodDetailState(z3, vodItem2, vodDetail2, num3, str2, list2, map2, versionPrompt2, num4, z4, carriedResume2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = loading;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodDetailState)) {
            return false;
        }
        VodDetailState vodDetailState = (VodDetailState) obj;
        // loading and versionsChecked are compared directly; all object fields go through
        // areEqual, which treats two nulls as equal.
        if (z != vodDetailState.loading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, vodDetailState.item) || !kotlin.jvm.internal.Intrinsics.areEqual(this.detail, vodDetailState.detail) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedSeason, vodDetailState.selectedSeason) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lastPlayedEpisodeId, vodDetailState.lastPlayedEpisodeId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.versions, vodDetailState.versions) || !kotlin.jvm.internal.Intrinsics.areEqual(this.versionCategoryNames, vodDetailState.versionCategoryNames) || !kotlin.jvm.internal.Intrinsics.areEqual(this.versionPrompt, vodDetailState.versionPrompt) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recommendedId, vodDetailState.recommendedId) || versionsChecked != vodDetailState.versionsChecked || !kotlin.jvm.internal.Intrinsics.areEqual(this.carriedResume, vodDetailState.carriedResume)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        int i2;
        // Each field folds in as hash * 31 plus the field's hash, with null counting as 0; it uses
        // the same eleven fields as equals, so equal states always hash alike.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        VodItem vodItem = this.item;
        int hashCode2 = (hashCode + (vodItem == null ? 0 : vodItem.hashCode())) * 31;
        VodDetail vodDetail = this.detail;
        int hashCode3 = (hashCode2 + (vodDetail == null ? 0 : vodDetail.hashCode())) * 31;
        Integer num = this.selectedSeason;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.lastPlayedEpisodeId;
        int hashCode5 = (this.versionCategoryNames.hashCode() + ((this.versions.hashCode() + ((hashCode4 + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31;
        VersionPrompt prompt = this.versionPrompt;
        if (prompt == null) {
            i = 0;
        } else {
            i = prompt.hashCode();
        }
        int hashCode6 = (hashCode5 + i) * 31;
        Integer recommended = this.recommendedId;
        if (recommended == null) {
            i2 = 0;
        } else {
            i2 = recommended.hashCode();
        }
        int hashCode7 = (hashCode6 + i2) * 31;
        boolean checked = this.versionsChecked;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, matching how
        // loading is hashed.
        int i3 = checked ? 1231 : 1237;
        CarriedResume resume = this.carriedResume;
        return (resume == null ? 0 : resume.hashCode()) + ((hashCode7 + i3) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VodDetailState(loading=" + this.loading + ", item=" + this.item + ", detail=" + this.detail + ", selectedSeason=" + this.selectedSeason + ", lastPlayedEpisodeId=" + this.lastPlayedEpisodeId + ", versions=" + this.versions + ", versionCategoryNames=" + this.versionCategoryNames + ", versionPrompt=" + this.versionPrompt + ", recommendedId=" + this.recommendedId + ", versionsChecked=" + this.versionsChecked + ", carriedResume=" + this.carriedResume + ")";
    }
}
