/*
 * Builds the labels, ratings and version lists behind an "other versions" choice. versionLabel
 * derives a language code from an item's name or its category name and joins it to the item's
 * quality label. AlternateVersionsDialog turns a VersionsState into an ActionSheet with one row
 * per version, and each row's label comes from versionLabel. putBestRating fills a rating map slot
 * from fallback keys when the current rating is weak. collectOtherVersions lists the ids of
 * sibling copies of one episode. The methods keep no state between calls and depend only on their
 * arguments.
 */
package app.guide.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import app.dialogs.DialogsKt;
import app.guide.ui.MenuRowRestart;
import sheets.PlayAction;
import sheets.RecordAction;
import app.dialogs.SheetAction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dashboard.DashboardViewModel;
import dashboard.MultiAction;

import androidx.activity.compose.BackHandlerKt;

import app.guide.ui.EditorDialogAction;
import library.PlayerController;
import library.PlayerControllers;
import app.guide.ui.ProfilesViewModel;
import app.playback.Destination;
import app.guide.ClearStateAction;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import search.MicButton;
import search.ResultGroup;
import app.search.SearchViewModel;
import app.guide.ui.SectionHeaderRestart;
import search.SelectionEffect;
import search.Ticker;
import search.VoiceQueryEffect;

import kotlin.text.MatchResult;

import versions.EpisodeList;
import versions.LanguageTags;
import versions.SuggestedFirst;
import app.guide.ui.VersionsDialogRestart;
import versions.VersionsState;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.graphics.SolidColor;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;

import app.iptv.model.Account;
import app.iptv.model.ChannelInfo;
import model.EpisodeRef;
import app.iptv.model.Profile;
import app.iptv.model.EpgProgram;
import app.iptv.model.ChannelProgram;
import app.iptv.model.VodItem;

import kotlin.Result;
import kotlin.Pair;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.SpacerKt;

import app.channel.RecordingEntity;
import app.guide.ui.UhdDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import voice.SpeechResultHandler;
import voice.StartListening;
import voice.VoiceState;

import handlers.SearchLambda;
import listening.StopListening;
import app.guide.ClearStateAction;

import app.guide.ui.ChannelRowRestart;
import callbacks.ChooseCallback;
import callbacks.ResultCallback;
import app.guide.ui.ScreenRestart;

import schedule.ReminderToggle;
import app.guide.ui.ScheduleRowRestart;

import app.guide.ui.AddConnectionAction;
import app.guide.ui.DeleteProfileAction;
import app.guide.ui.ProviderListContent;
import app.guide.ui.ProvidersRestart;

import app.guide.ui.MainMenuRestart;
import app.guide.BackButtonHolder;
import app.guide.ui.NavigateAction;

import app.guide.NavHelpers;

import app.theme.AccentColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.tvguide.ui.GuideComposablesKt;
import app.signin.LoginScreens;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import tagsets.TagTable;
import ratings.Rating;
import app.channel.StorageUtils;
import android.content.pm.PackageManager;
import kotlin.text.StringsKt;

/**
 * The alternate-versions helpers cut from GuideUtils (R8 had merged them into it): the version label
 * (language code and quality), the best-rating pick, the "other versions" sheet and the episode match.
 */
public abstract class VersionsDialogs {

    /**
     * Returns "code-quality", or just the quality label when no language code resolves. It tries
     * three sources in turn and stops at the first code that LanguageTags.resolveCode accepts: the
     * first bracket match in the name, then each prefix match in the name, then each token of the
     * category name.
     */
    public static final String versionLabel(VodItem item, String categoryName) {
        String quality = GuideUtils.qualityLabel(item);
        TagTable codes = LanguageTags.codes;
        String name = item.name;
        // NFKC folds compatibility forms such as full-width letters into plain ones, so the
        // patterns below see ordinary characters.
        String normalized = Normalizer.normalize(name, Normalizer.Form.NFKC);
        MatchResult bracketMatch = LanguageTags.bracketPattern.find(normalized, 0);
        String group;
        String code;
        // The first source is group 1 of the first bracket match. If there is no match, the group
        // is null, or the code does not resolve, the name's prefix matches are tried next.
        if (bracketMatch == null || (group = (String) ((java.util.List) bracketMatch.getGroupValues()).get(1)) == null || (code = LanguageTags.resolveCode(group)) == null) {
            Sequence prefixMatches = LanguageTags.prefixPattern.findAll(normalized, 0);
            Iterator prefixIterator = prefixMatches.iterator();
            search: while (true) {
                String candidate;
                if (prefixIterator.hasNext()) {
                    // A prefix whose group 1 does not resolve is skipped with continue, and the
                    // next prefix match is tried.
                    candidate = LanguageTags.resolveCode((String) ((java.util.List) ((MatchResult) prefixIterator.next()).getGroupValues()).get(1));
                    if (candidate == null) {
                        continue;
                    }
                } else {
                    // All prefix matches are used up, so the category name is the last source. A
                    // null category name leaves code null and exits the loop.
                    code = null;
                    if (categoryName == null) {
                        break;
                    }
                    String normalizedCategory = Normalizer.normalize(categoryName, Normalizer.Form.NFKC);
                    if (normalizedCategory == null) {
                        break;
                    }
                    Sequence tokens = LanguageTags.tokenPattern.findAll(normalizedCategory, 0);
                    Iterator tokenIterator = tokens.iterator();
                    do {
                        if (!tokenIterator.hasNext()) {
                            break search;
                        }
                        String token = ((MatchResult) tokenIterator.next()).getValue();
                        // Short tokens only count as language codes when written in capitals.
                        if (token.length() <= 3) {
                            Locale locale = Locale.ROOT;
                            String upper = token.toUpperCase(locale);
                            if (!token.equals(upper)) {
                                candidate = null;
                                // Inside a do-while, continue jumps to the candidate == null test,
                                // so a rejected lower-case short token moves on to the next token.
                                continue;
                            }
                        }
                        candidate = LanguageTags.resolveCode(token);
                    } while (candidate == null);
                }
                code = candidate;
                break;
            }
        }
        // For example, if resolveCode yields "de" and qualityLabel yields "FHD", the result is
        // "de-FHD". With no code the result is just "FHD".
        return code != null ? (code + "-" + quality) : quality;
    }

    /**
     * Puts a usable rating under key. A rating is usable only when its score is above 5.0 and its
     * rank is below 95, and both limits are strict. A usable current rating is kept. Otherwise
     * alternativeKeys are checked in list order and the first usable candidate wins. If none is
     * usable, the map is left as it was, including any weak entry already there.
     */
    public static final void putBestRating(LinkedHashMap ratings, Map candidates, String key, ArrayList alternativeKeys) {
        Rating current = (Rating) ratings.get(key);
        // For example, score 6.1 with rank 94 is kept, while score 5.0 or rank 95 falls through to
        // the fallback search.
        if (current != null && current.score > 5.0 && current.rank < 95) {
            return;
        }
        Iterator iterator = alternativeKeys.iterator();
        Rating best;
        // best is reset to null on each pass, so the loop ends either on the first usable
        // candidate or on a null best once the keys run out.
        do {
            boolean hasNext = iterator.hasNext();
            best = null;
            if (!hasNext) {
                break;
            }
            Rating candidate = (Rating) candidates.get((String) iterator.next());
            if (candidate != null && candidate.score > 5.0 && candidate.rank < 95) {
                best = candidate;
            }
        } while (best == null);
        if (best != null) {
            ratings.put(key, best);
        }
    }

    /**
     * Composable that shows the versions as an ActionSheet. It draws nothing while state.selected
     * or state.details is null. Each early return still closes the restart group and registers a
     * VersionsDialogRestart, so a later state can recompose it.
     */
    public static final void AlternateVersionsDialog(VersionsState state, Function1 onChoose, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-119906908);
        int dirty;
        // Each parameter owns a group of bits in changed. When the caller supplies no change
        // information, changedInstance decides it: 4 or 32 or 256 marks a changed value and 2 or
        // 16 or 128 marks the same value, one per parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChoose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x92 means all three parameters are reported unchanged, and the clear lowest bit means
        // the call was not forced. Only then, and only while the composer is skipping, is the body
        // left untouched.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VodItem selected = state.selected;
            if (selected == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 0));
                }
                return;
            }
            if (state.details == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 1));
                }
                return;
            }
            int selectedId = selected.id;
            // With no suggestion, the selected item counts as suggested, so its row gets both
            // tags.
            Integer suggested = state.suggestedId;
            int suggestedId;
            if (suggested != null) {
                suggestedId = suggested;
            } else {
                suggestedId = selectedId;
            }
            // The selected item is placed ahead of the other versions, then the whole list is
            // sorted by SuggestedFirst using suggestedId.
            Iterable versions = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(selected), state.otherVersions), new SuggestedFirst(suggestedId));
            String title = selected.isSeries ? "This series is available in other versions" : "This film is available in other versions";
            // The replace group brackets the per-row loop, so a change in the number of versions
            // replaces this group rather than misaligning the slots around it.
            composer.startReplaceGroup(826576283);
            ArrayList actions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            for (VodItem version : (Iterable<VodItem>) versions) {
                int versionId = version.id;
                // Tags are made from whichever of "suggested" and "selected" apply. For example,
                // the id that is both gives "suggested, selected", and an ordinary version gives
                // "", which becomes a null detail below.
                String tags = CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{versionId == suggestedId ? "suggested" : null,
                        versionId == selectedId ? "selected" : null}), ", ", "", "", -1, "...", null);
                // The label is the version label, a middle dot and the item name, for example
                // "de-FHD · " followed by the name. The category name is looked up by the
                // version's categoryId and may be null.
                String label = new StringBuilder(versionLabel(version, (String) state.categoryNames.get(version.categoryId))).append(" \u00b7 ").append(version.name).toString();
                String detail = tags.length() > 0 ? tags : null;
                ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(1643007842);
                // The click callback is rebuilt only when onChoose changed ((dirty & 0x70) == 32)
                // or this row's version changed. Otherwise the remembered callback is reused,
                // which keeps the SheetAction stable across recompositions.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(version);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ChooseCallback(onChoose, 25, version);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onVersionClick = (Function0) remembered;
                composer.endReplaceGroup();
                actions.add(new SheetAction(label, playIcon, false, detail, onVersionClick, 4));
            }
            composer.endReplaceGroup();
            // dirty & 0x380 passes on only onDismiss's change bits, because onDismiss is the third
            // parameter in both this composable and ActionSheet.
            DialogsKt.ActionSheet(title, actions, onDismiss, null, composer, dirty & 0x380, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 2));
        }
    }

    /**
     * Returns the ids of other entries in state.episodes that have the same season and episode
     * number as episode but a different id. The ids keep the list's order. A null episodes list or
     * item list gives an empty result.
     */
    public static final ArrayList collectOtherVersions(VersionsState state, EpisodeRef episode) {
        EpisodeList episodes = state.episodes;
        Iterable items;
        if (episodes != null) {
            items = episodes.items;
        } else {
            items = null;
        }
        Iterable source = items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
        ArrayList matches = new ArrayList<>();
        for (Object element : source) {
            EpisodeRef candidate = (EpisodeRef) element;
            // Objects.equals compares ids without failing on null, and it drops the episode
            // itself. For example, for S2E3 with id 10, a list of S2E3/10, S2E3/14 and S2E4/15
            // gives [14].
            if (candidate.season == episode.season && candidate.episode == episode.episode && !Objects.equals(candidate.id, episode.id)) {
                matches.add(element);
            }
        }
        ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (EpisodeRef match : (ArrayList<EpisodeRef>) matches) {
            ids.add(match.id);
        }
        return ids;
    }

}
