package app.sync2

import app.iptv.model.ChannelRuleOps
import app.iptv.model.ChannelRules
import org.json.JSONObject

/**
 * The settings change ContentRepository.importJson pushes through AccountApi.updateSettings: the
 * pending channel and category rules are merged (newer flag wins, ChannelRuleOps.mergeRules) into
 * the account's `global.tvChannelRules` and `global.tvCategoryRules`, the objects that
 * ChannelRules.parseGlobalRules and parseProfileRules read back from the returned settings.
 */
class SettingsUpdate(
    private val channelRules: Map<*, *>,
    private val categoryRules: Map<*, *>
) : (JSONObject) -> Unit {
    override fun invoke(global: JSONObject) {
        // The stored rules are read through the same parsers as the response, from a document
        // holding only this global object.
        val document = JSONObject().put("global", global).toString()
        val channels = ChannelRuleOps.mergeRules(ChannelRules.parseGlobalRules(document), channelRules)
        global.put("tvChannelRules", JSONObject(ChannelRules.toJsonByProfile(channels)))
        val categories = ChannelRuleOps.mergeRules(ChannelRules.parseProfileRules(document), categoryRules)
        global.put("tvCategoryRules", JSONObject(ChannelRules.toJsonByStream(categories)))
    }
}
