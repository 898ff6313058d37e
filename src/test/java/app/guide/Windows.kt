package app.guide

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.start.AppDriver

/**
 * Reads and taps across every window of the app: the guide's sheets (ModalBottomSheet) and
 * dialogs open in windows of their own, which AppDriver (the activity's decor view) does not see.
 */
object Windows {
    @Suppress("UNCHECKED_CAST")
    private fun roots(app: AppDriver): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ((field.get(instance) as List<View>).toList().reversed() + app.activity().window.decorView).distinct()
    }

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>): List<ViewRootForTest> {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
        return out
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(app: AppDriver): List<Pair<View, SemanticsNode>> =
        roots(app).flatMap { root -> composeRoots(root, ArrayList()).flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { root to it } } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty() +
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    /** The texts of every window, the top window first. */
    fun texts(app: AppDriver): List<String> = nodes(app).flatMap { texts(it.second) }

    /**
     * Clicks (the semantics click of the nearest clickable ancestor) the node showing exactly
     * [text], the first whose bounds lie on screen if any does, in the top-most window showing one;
     * with [occurrence], the node of that index among all showing it (a grid cell off screen).
     */
    @JvmOverloads fun click(app: AppDriver, text: String, occurrence: Int? = null) {
        val showing = nodes(app).filter { text in texts(it.second) }
        val onScreen = showing.firstOrNull { (root, node) ->
            val r = node.boundsInWindow
            r.width > 4f && r.height > 4f && r.left >= 0f && r.right <= root.width && r.bottom <= root.height
        }
        val hit = (if (occurrence != null) showing.getOrNull(occurrence) else onScreen ?: showing.firstOrNull())
            ?: throw AssertionError("\"$text\" not on screen: ${texts(app)}")
        val target = generateSequence(hit.second) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
            ?: throw AssertionError("\"$text\" is not clickable")
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
