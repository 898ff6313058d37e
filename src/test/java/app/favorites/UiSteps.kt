package app.favorites

import app.start.AppDriver

/** PIN entry and waits for the job tests of favourites and parental control. */
object UiSteps {
    /** Types [pin] on the PIN dialog's keypad. */
    @JvmStatic fun pin(app: AppDriver, pin: String) {
        for (digit in pin) {
            app.click(digit.toString())
            app.waitSeconds(0.2)
        }
    }

    /** Lets time pass until some window shows [text] (at most [seconds]). */
    @JvmStatic fun waitFor(app: AppDriver, text: String, seconds: Int = 120) {
        repeat(seconds * 2) { step ->
            if (app.texts().any { text in it }) {
                println("[waitFor] \"$text\" after ${step / 2.0} s")
                return
            }
            app.waitSeconds(0.5)
            draw(app)
        }
        app.shot("missing-" + text)
        throw AssertionError("\"$text\" did not show: ${app.texts()}")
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
