/*
 * Works on maps from rule keys to ChannelRule values. mergeRules folds edits into a base and keeps
 * the newer of each flag by changedAt. diffPending and diffAgainst reduce a map to the flags that
 * differ from a reference map and drop keys with nothing left. The class also maps a content kind
 * to its category key prefix and tests names for adult markers.
 */
package app.iptv.model;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ChannelRuleOps {
    public static final CategoryRuleId WILDCARD_ADULT_RULE = new CategoryRuleId("*", "adult");
    /**
     * Matches xxx or adult anywhere, or xx only when no letter or digit touches it on either side.
     * With IGNORE_CASE the guard classes also reject capitals, so Foxxy does not match while XX
     * Movies does.
     */
    public static final kotlin.text.Regex ADULT_PATTERN = new kotlin.text.Regex("xxx|adult|(?<![a-z0-9])xx(?![a-z0-9])", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Keeps a pending flag only when it is set and differs, in value or time, from the sent flag
     * for the same key. A key absent from sent keeps all its set flags. The output follows the
     * order of pending.
     */
    public static final Map diffPending(Map pending, Map sent) {
        LinkedHashMap changes = new LinkedHashMap();
        Iterator<Map.Entry> it = ((Set<Map.Entry>) pending.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry next = it.next();
            Object key = next.getKey();
            ChannelRule value = (ChannelRule) next.getValue();
            ChannelRule channelRule = (ChannelRule) sent.get(key);
            ChannelFlag hiddenFlag = value.hidden;
            ChannelFlag changedBlocked = null;
            ChannelFlag changedHidden = (hiddenFlag == null || hiddenFlag.equals(channelRule != null ? channelRule.hidden : null)) ? null : hiddenFlag;
            ChannelFlag blockedFlag = value.blocked;
            if (blockedFlag != null && !blockedFlag.equals(channelRule != null ? channelRule.blocked : null)) {
                changedBlocked = blockedFlag;
            }
            ChannelRule changedRule = new ChannelRule(changedHidden, changedBlocked);
            if (changedHidden != null || changedBlocked != null) {
                changes.put(key, changedRule);
            }
        }
        return changes;
    }

    /**
     * The switch only narrows the match and the equals check decides, so kinds are case-sensitive
     * and any other kind returns null. For example, LIVE with id 12 gives live_12.
     */
    public static final String categoryKeyPrefix(String kind, String categoryId) {
        String prefix;
        switch (kind.hashCode()) {
            case -1852509577:
                if (kind.equals("SERIES")) {
                    prefix = "series_";
                    break;
                }
                return null;
            case 85163:
                if (kind.equals("VOD")) {
                    prefix = "movies_";
                    break;
                }
                return null;
            case 2337004:
                if (kind.equals("LIVE")) {
                    prefix = "live_";
                    break;
                }
                return null;
            default:
                return null;
        }
        return prefix.concat(categoryId);
    }

    public static final boolean isAdultName(String name) {
        // NFKC folds compatibility forms such as fullwidth letters into plain ones before the
        // pattern runs.
        String normalized = Normalizer.normalize(name, Normalizer.Form.NFKC);
        // Cyrillic capital and small Ha look like Latin X and x.
        String latin = normalized.replace((char) 1061, 'X').replace((char) 1093, 'x');
        return ADULT_PATTERN.toPattern().matcher(latin).find();
    }

    public static final ChannelFlag latestFlag(ChannelFlag current, ChannelFlag candidate) {
        // Ties go to the candidate. With both at changedAt 10 the candidate wins; if the candidate
        // is at 9, the current one stays. A null on either side yields the other.
        return (candidate == null || (current != null && candidate.changedAt < current.changedAt)) ? current : candidate;
    }

    public static final LinkedHashMap mergeRules(Map base, Map edits) {
        // Works on a copy, so base is left as it is. Keys from base keep their order, and new keys
        // from edits are appended.
        LinkedHashMap merged = new LinkedHashMap(base);
        for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
            Object key = entry.getKey();
            ChannelRule value = (ChannelRule) entry.getValue();
            ChannelRule channelRule = (ChannelRule) merged.get(key);
            merged.put(key, new ChannelRule(latestFlag(channelRule != null ? channelRule.hidden : null, value.hidden), latestFlag(channelRule != null ? channelRule.blocked : null, value.blocked)));
        }
        return merged;
    }

    public static final Map diffAgainst(Map baseline, LinkedHashMap merged) {
        LinkedHashMap changes = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
            Object key = entry.getKey();
            ChannelRule value = (ChannelRule) entry.getValue();
            ChannelRule previous = (ChannelRule) baseline.get(key);
            // Each flag survives when it is set and either the baseline has none or it differs
            // from the baseline and is not older. The blocked test below is the same condition
            // written positively. A baseline hidden flag at time 20 drops a merged one at 15 but
            // keeps one at 20 that has the other value.
            ChannelFlag hidden = value.hidden;
            ChannelFlag blocked = null;
            ChannelFlag previousHidden = previous != null ? previous.hidden : null;
            if (hidden == null || previousHidden != null && (hidden.equals(previousHidden) || hidden.changedAt < previousHidden.changedAt)) {
                hidden = null;
            }
            ChannelFlag previousBlocked = previous != null ? previous.blocked : null;
            ChannelFlag candidateBlocked = value.blocked;
            if (candidateBlocked != null && (previousBlocked == null || !candidateBlocked.equals(previousBlocked) && candidateBlocked.changedAt >= previousBlocked.changedAt)) {
                blocked = candidateBlocked;
            }
            ChannelRule changedRule = new ChannelRule(hidden, blocked);
            if (hidden == null && blocked == null) {
                continue;
            }
            changes.put(key, changedRule);
        }
        return changes;
    }
}
