package app.sync3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.start.AppDriver

/** The Settings screen (dashboard "Library" tile) for the sync jobs: open, scroll to a row, click a row. */
object SettingsTaps {
    fun open(app: AppDriver) {
        app.tap("Library")
        app.waitSeconds(2.0)
        app.shot("settings")
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View, out: MutableList<ViewRootForTest>): List<ViewRootForTest> {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
        return out
    }

    fun nodes(app: AppDriver): List<SemanticsNode> =
        roots(app.activity().window.decorView, ArrayList()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty()

    /** The text drawn right after the row title [title] (its "Updated <time>" / "Never updated" line). */
    fun labelOf(app: AppDriver, title: String): String? {
        val shown = app.texts()
        val at = shown.indexOf(title)
        return if (at < 0) null else shown.getOrNull(at + 1)
    }

    /** Scrolls the Settings list item by item until [text] is composed. */
    fun scrollUntil(app: AppDriver, text: String) {
        for (index in 0 until 60) {
            if (app.texts().contains(text)) return
            val list = nodes(app).lastOrNull { it.config.contains(SemanticsActions.ScrollToIndex) } ?: break
            runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }
            app.waitSeconds(0.3)
        }
        if (!app.texts().contains(text)) throw AssertionError("\"$text\" never came into view: ${app.texts()}")
    }

    /** Clicks the nearest clickable ancestor of [node]. */
    fun click(app: AppDriver, node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
            ?: throw AssertionError("${texts(node)} is not clickable")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitSeconds(0.3)
    }

    /** Clicks the row showing exactly [text]. */
    fun click(app: AppDriver, text: String) =
        click(app, nodes(app).firstOrNull { text in texts(it) } ?: throw AssertionError("\"$text\" not on screen: ${app.texts()}"))
}
