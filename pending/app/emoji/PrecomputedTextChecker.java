/*
 * Tells the emoji library whether a character sequence is a platform PrecomputedText instance.
 */
package app.emoji;

import android.text.PrecomputedText;

import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector;

public final class PrecomputedTextChecker extends PrecomputedTextDetector {
  @Override
  public boolean isPrecomputedText(CharSequence charSequence) {
    return charSequence instanceof PrecomputedText;
  }
}
