package app.scroll;

import app.stream.ScrollTarget;

import functions.OneArgFunction;

import ui.ModifierNode;

/**
 * Modifier node holding the two rotary scroll callbacks.
 */
public final class ScrollModifierNode extends ModifierNode implements ScrollTarget {
    /**
     * Both callbacks are mutable and may be reassigned after the node is created.
     */
    public OneArgFunction primary;
    public OneArgFunction secondary;
}
