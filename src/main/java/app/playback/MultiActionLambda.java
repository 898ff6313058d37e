/*
 * Two-argument callback whose mode selects one of three jobs. It launches a picture-in-picture
 * progress coroutine for a RootViewModel, delegates to a password-change submit, or turns one
 * channel JSON object and its list index into a ChannelEntity. receiver and extra are untyped and
 * cast differently per mode, so each instance must be built with the objects its mode expects.
 */
package app.playback;

import app.channel.ChannelEntity;
import app.iptv.model.Profile;
import app.playback2.PipRequest;
import app.settings.DialogType;
import app.settings.LiveTvViewModel;
import app.settings.PasswordChangeAction;
import org.json.JSONObject;

public final class MultiActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object receiver;
    public final Object extra;

    public MultiActionLambda(Object receiver, int mode, Object extra) {
        this.mode = mode;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0: {
                // Mode 0 unboxes both arguments as Long, duration first and start position second;
                // a null or non-Long argument throws here.
                long durationMs = (Long) o;
                long startPositionMs = (Long) o1;
                RootViewModel rootViewModel = (RootViewModel) receiver;
                PipRequest pip = (PipRequest) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pip, "pip");
                String pipMediaType = pip.progressType;
                // A PIP request without both progressType and progressId is dropped with no launch and no
                // error.
                if (pipMediaType != null) {
                    String pipId = pip.progressId;
                    if (pipId != null) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new PipLaunchCoroutine(rootViewModel, pipMediaType, pipId, durationMs, startPositionMs, pip, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Mode 1 builds a new ChangePasswordSubmit on every call and returns whatever its
                // invoke returns.
                return new app.settings.ChangePasswordSubmit(this.receiver, this.extra).invoke(o, o1);
            default: {
                JSONObject jsonObject = (JSONObject) o;
                // Every mode other than 0 and 1 expects a JSONObject and an Integer index, with
                // receiver being a Profile.
                int index = (Integer) o1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "o");
                int streamId = jsonObject.optInt("stream_id");
                String profileId = ((Profile) receiver).id;
                String name = jsonObject.optString("name");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                // When "num" is missing or not a number, the list position plus one is used, so
                // index 0 gives number 1.
                int number = jsonObject.optInt("num", index + 1);
                String icon = jsonObject.optString("stream_icon");
                // icon, category_id and epg_channel_id are stored as null whenever StringsKt.isBlank holds
                // for the raw text.
                if (kotlin.text.StringsKt.isBlank(icon)) {
                    icon = null;
                }
                String rawCategoryId = jsonObject.optString("category_id");
                String categoryId = kotlin.text.StringsKt.isBlank(rawCategoryId) ? null : rawCategoryId;
                String rawEpgChannelId = jsonObject.optString("epg_channel_id");
                String epgChannelId = kotlin.text.StringsKt.isBlank(rawEpgChannelId) ? null : rawEpgChannelId;
                String archiveDuration = jsonObject.optString("tv_archive_duration");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(archiveDuration, "optString(...)");
                // The duration text is trimmed before parsing. For example, " 3 " gives 3 days,
                // while "abc" or an empty string gives null and so 0.
                Integer archiveDurationValue = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((CharSequence) archiveDuration).toString());
                int archiveDays;
                if (archiveDurationValue != null) {
                    archiveDays = archiveDurationValue;
                } else {
                    archiveDays = 0;
                }
                // Without an explicit duration, an enabled archive flag means seven days
                if (archiveDays <= 0) {
                    String archiveFlag = jsonObject.optString("tv_archive");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(archiveFlag, "optString(...)");
                    Integer archiveFlagValue = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((CharSequence) archiveFlag).toString());
                    // For example, a duration of "0" with tv_archive "1" gives 7 days, while
                    // tv_archive "0" or missing gives 0. A negative duration also falls through to
                    // this flag check.
                    archiveDays = (archiveFlagValue != null ? archiveFlagValue.intValue() : 0) > 0 ? 7 : 0;
                }
                return new ChannelEntity(streamId, profileId, name, number, icon, categoryId, epgChannelId, null, archiveDays, 6016);
            }
        }
    }
}
