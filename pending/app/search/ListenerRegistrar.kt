package app.search

import app.focus.FocusListener
import ui.keys.KeyEventException

private class ListenerRegistrar(private val hub: SearchViewModel) {

    /**
     * Collection runs first; the exception is thrown only after collection returns.
     */
    suspend operator fun invoke(): Unit = throw KeyEventException().also { hub.launchRouter.state.collect(FocusListener(3, hub)) }
}
