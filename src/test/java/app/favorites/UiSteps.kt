package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.guide.Windows
import app.start.AppDriver

/** Long presses and scrolling for the job tests of favourites and parental control (AppDriver taps only). */
object UiSteps {
    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>): List<ViewRootForTest> {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
        return out
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(app: AppDriver) =
        composeRoots(app.activity().window.decorView, ArrayList()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun text(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    /**
     * Long-presses (the semantics long click of the nearest long-clickable ancestor) the first
     * long-clickable node showing exactly [text], else the first whose text contains it.
     */
    @JvmStatic fun longClick(app: AppDriver, text: String) {
        fun holder(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnLongClick) }
        val nodes = nodes(app)
        val target = nodes.filter { text in text(it) }.firstNotNullOfOrNull { holder(it) }
            ?: nodes.filter { n -> text(n).any { text in it } }.firstNotNullOfOrNull { holder(it) }
            ?: throw AssertionError("nothing long-clickable shows \"$text\": ${app.texts()}")
        target.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Scrolls the last scrollable list item by item until [text] is composed (Settings: the innermost list). */
    @JvmStatic fun scrollTo(app: AppDriver, text: String) {
        for (index in 0 until 60) {
            if (text in Windows.texts(app)) return
            val list = nodes(app).lastOrNull { it.config.contains(SemanticsActions.ScrollToIndex) } ?: break
            runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }
            app.waitSeconds(0.3)
        }
        if (text !in Windows.texts(app)) throw AssertionError("\"$text\" never came into view: ${Windows.texts(app)}")
    }

    /** Types [pin] on the PIN dialog's keypad. */
    @JvmStatic fun pin(app: AppDriver, pin: String) {
        for (digit in pin) {
            Windows.click(app, digit.toString())
            app.waitSeconds(0.2)
        }
    }

    /** Lets time pass until some window shows [text] (at most [seconds]). */
    @JvmStatic fun waitFor(app: AppDriver, text: String, seconds: Int = 120) {
        repeat(seconds * 2) { step ->
            if (Windows.texts(app).any { text in it }) {
                println("[waitFor] \"$text\" after ${step / 2.0} s")
                return
            }
            app.waitSeconds(0.5)
            draw(app)
        }
        app.shot("missing-" + text)
        throw AssertionError("\"$text\" did not show: ${Windows.texts(app)}")
    }

    /** Taps [text] after a draw, so the bounds it aims at are those of the screen as it stands now. */
    @JvmStatic fun tap(app: AppDriver, text: String) {
        draw(app)
        app.tap(text)
    }

    /** Draws the screen off-line: Compose lays out what changed (lazy rows) on a draw, as a shot does. */
    private fun draw(app: AppDriver) {
        val decor = app.activity().window.decorView
        decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), android.graphics.Bitmap.Config.ARGB_8888)))
    }
}
