/*
 * Value pair of a nullable query string and a voice flag, compared field by field.
 */
package app.playback2;

/** A search query and whether it came from voice input. */
public final class SearchRequest {
  public final String query;
  public final boolean voice;

  public SearchRequest(String query, boolean voice) {
    this.query = query;
    this.voice = voice;
  }

  @Override
  public boolean equals(Object other) {
    // No identity shortcut here; a null query equals only another null query.
    if (other instanceof SearchRequest) {
      SearchRequest request = (SearchRequest) other;
      return kotlin.jvm.internal.Intrinsics.areEqual(this.query, request.query) && this.voice == request.voice;
    }
    return false;
  }

  @Override
  public String toString() {
    return "SearchRequest(query=" + this.query + ", voice=" + this.voice + ')';
  }

  @Override
  public int hashCode() {
    String str = this.query;
    // A null query hashes as 0; the flag adds 1231 or 1237.
    return ((str == null ? 0 : str.hashCode()) * 31) + (this.voice ? 1231 : 1237);
  }
}
