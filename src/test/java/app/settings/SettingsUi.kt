package app.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.start.AppDriver

/** Taps and scrolls across every window (the Settings sheets open in windows of their own). */
object SettingsUi {
    /** Opens Settings from the dashboard's "Library" shortcut (the first node showing the word; a section header below shows it too). */
    fun open(app: AppDriver) {
        app.tap("Library")
        app.waitSeconds(2.0)
        app.shot("settings")
    }

    /** Clicks the nearest clickable ancestor of the first node showing exactly [text] that has one. */
    fun tap(app: AppDriver, text: String) {
        val target = nodes(app).filter { text in texts(it) }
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

    /** Scrolls the Settings list (the innermost scrollable list) item by item until [text] is composed. */
    fun scrollUntil(app: AppDriver, text: String) {
        for (index in 0 until 60) {
            if (texts(app).any { it == text }) return
            val list = nodes(app).lastOrNull { it.config.contains(SemanticsActions.ScrollToIndex) } ?: break
            runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }
            app.waitSeconds(0.3)
        }
        if (texts(app).none { it == text }) throw AssertionError("\"$text\" never came into view: ${texts(app)}")
    }

    /** The texts of every window, the top window first. */
    fun texts(app: AppDriver): List<String> = nodes(app).flatMap { texts(it) }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty()

    @Suppress("UNCHECKED_CAST")
    fun nodes(app: AppDriver): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        // Windows of an activity that was closed (an earlier start in this test) stay listed; skip them.
        val live = views.reversed().filter { activityOf(it.context)?.isDestroyed != true }
        val roots = (live + app.activity().window.decorView).distinct().flatMap { composeRoots(it, ArrayList()) }.distinct()
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun activityOf(context: android.content.Context?): android.app.Activity? = when (context) {
        is android.app.Activity -> context
        is android.content.ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>): List<ViewRootForTest> {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
        return out
    }
}
