/*
 * Holds one ParagraphCache reference in a final field set once at construction.
 */
package animation.spring;

import text.ParagraphCache;

public final class ValueHolder {

    public final ParagraphCache value;

    public ValueHolder(ParagraphCache value) {
        this.value = value;
    }
}
