package app.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.start.AppDriver

/** Opens Settings and clicks its rows (in any window: the Settings sheets open in windows of their own). */
object SettingsUi {
    /** Opens Settings from the dashboard's "Library" shortcut (the first node showing the word; a section header below shows it too). */
    fun open(app: AppDriver) {
        app.tap("Library")
        app.waitSeconds(2.0)
        app.shot("settings")
    }

    /** Clicks the nearest clickable ancestor of the first node showing exactly [text] that has one. */
    fun tap(app: AppDriver, text: String) {
        val target = app.nodes().filter { text in texts(it) }
            .firstOrNull { node -> generateSequence(node) { it.parent }.any { it.config.contains(SemanticsActions.OnClick) } }
            ?: throw AssertionError("Nothing clickable shows \"$text\": ${texts(app)}")
        click(app, target)
    }

    /** Clicks the nearest clickable ancestor of [node]. */
    fun click(app: AppDriver, node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitSeconds(0.5)
    }

    /** The text drawn right after the row title [title] (its "Updated <time>" / "Never updated" line). */
    fun labelOf(app: AppDriver, title: String): String? {
        val shown = app.texts()
        val at = shown.indexOf(title)
        return if (at < 0) null else shown.getOrNull(at + 1)
    }

    /** The texts of every window, the top window first. */
    fun texts(app: AppDriver): List<String> = app.nodes().flatMap { texts(it) }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty()
}
