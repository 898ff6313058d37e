/*
 * Draws one emoji glyph as a replacement span, taking the glyph from the emoji metadata's typeface
 * and sizing it to the surrounding font. getSize reads the paint's font metrics, scales the
 * glyph's stored width to the font's ascent-to-descent height and stores the result in width. draw
 * then uses that width for the background rectangle, so getSize has to run before draw. Both
 * methods write to fields that persist between calls.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.flatbuffer.MetadataItem;

import java.nio.ByteBuffer;

import androidx.core.util.Preconditions;

public final class EmojiSpan extends ReplacementSpan {
  /**
   * Scratch metrics reused by every getSize call; its values are overwritten on each call.
   */
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  public final TypefaceEmojiRasterizer rasterizer;
  /**
   * Set by getSize; stays -1 until the first measurement.
   */
  public short width = -1;
  public float scale = 1.0f;
  /**
   * Created on first need in draw and then reused, so it keeps the styles from the last draw until
   * the next set(paint).
   */
  public TextPaint workPaint;

  public EmojiSpan(TypefaceEmojiRasterizer rasterizer) {
    Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {

    TextPaint backgroundPaint = null;

    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;
      CharacterStyle[] styles = spanned.getSpans(start, end, CharacterStyle.class);
      // A combined paint is built only when some style other than this span covers the range; with
      // just this span, the incoming paint is used as it is.
      if (styles.length != 0 && (styles.length != 1 || styles[0] != this)) {
        if (workPaint == null) {
          workPaint = new TextPaint();
        }
        backgroundPaint = workPaint;
        // Starts from the incoming paint, then each covering span, in the order getSpans returns
        // them, applies its drawing state.
        backgroundPaint.set(paint);
        for (CharacterStyle style : styles) {
          style.updateDrawState(backgroundPaint);
        }
      } else if (paint instanceof TextPaint) {
        backgroundPaint = (TextPaint) paint;
      }
    } else if (paint instanceof TextPaint) {
      backgroundPaint = (TextPaint) paint;
    }

    // A bgColor of 0 skips the fill; otherwise the rectangle spans the measured width and the full
    // line from top to bottom, and color and style are restored afterwards.
    if (backgroundPaint != null && backgroundPaint.bgColor != 0) {
      float right = x + (float) width;
      int savedColor = backgroundPaint.getColor();
      Paint.Style savedStyle = backgroundPaint.getStyle();
      backgroundPaint.setColor(backgroundPaint.bgColor);
      backgroundPaint.setStyle(Paint.Style.FILL);
      canvas.drawRect(x, (float) top, right, (float) bottom, backgroundPaint);
      backgroundPaint.setStyle(savedStyle);
      backgroundPaint.setColor(savedColor);
    }

    // The result is unused; the call fails if EmojiCompat has not been initialized.
    EmojiCompat.get();
    float drawY = y;
    Paint drawPaint = backgroundPaint != null ? backgroundPaint : paint;
    MetadataRepo data = rasterizer.mMetadataRepo;
    Typeface typeface = (Typeface) data.getTypeface();
    Typeface savedTypeface = drawPaint.getTypeface();
    drawPaint.setTypeface(typeface);
    char[] chars = (char[]) data.getEmojiCharArray();
    // Each emoji takes two chars in the shared array, so index 5 reads chars 10 and 11.
    int charIndex = rasterizer.mIndex * 2;
    canvas.drawText(chars, charIndex, 2, x, drawY, drawPaint);
    // Restoring the typeface leaves a caller's paint as it was before the draw.
    drawPaint.setTypeface(savedTypeface);
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fm) {

    Paint.FontMetricsInt metrics = fontMetrics;
    paint.getFontMetricsInt(metrics);
    // The target height is the font's ascent-to-descent span; for example, ascent -30 and descent
    // 8 give 38.
    float contentLayer = (float) Math.abs(metrics.descent - metrics.ascent);
    float targetHeight = 1.0f * contentLayer;
    MetadataItem table = rasterizer.getMetadataItem();
    int heightOffset = table.__offset(14);
    short sizePx = heightOffset != 0 ? ((ByteBuffer) table.bb).getShort(heightOffset + table.bb_pos) : 0;
    // With a stored value of 136, scale is 38/136, about 0.279.
    scale = targetHeight / (float) sizePx;
    // The height field is read once more and its value is not used.
    MetadataItem table2 = rasterizer.getMetadataItem();
    int offset = table2.__offset(14);
    short discardedHeight = offset != 0 ? ((ByteBuffer) table2.bb).getShort(offset + table2.bb_pos) : 0;
    MetadataItem table3 = rasterizer.getMetadataItem();
    int offset2 = table3.__offset(12);
    short glyphWidth = offset2 != 0 ? ((ByteBuffer) table3.bb).getShort(offset2 + table3.bb_pos) : 0;
    // A stored width of 150 times 0.279 gives 41.9, which is truncated to 41.
    width = (short) (int) (glyphWidth * scale);
    // The paint's own metrics are reported, so the line keeps the text's height rather than the
    // glyph's.
    if (fm != null) {
      fm.ascent = metrics.ascent;
      fm.descent = metrics.descent;
      fm.top = metrics.top;
      fm.bottom = metrics.bottom;
    }
    return width;
  }
}
