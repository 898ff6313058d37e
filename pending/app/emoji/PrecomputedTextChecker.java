package app.emoji;

import android.text.PrecomputedText;

import app.text.TextChecker;

/**
 * Reports whether text is a PrecomputedText, which needs API 28 or later.
 */
public final class PrecomputedTextChecker extends TextChecker {
  @Override
  public boolean isPrecomputed(CharSequence charSequence) {
    return charSequence instanceof PrecomputedText;
  }
}
