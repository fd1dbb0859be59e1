/*
 * Immutable result of building a context summary: the summary text paired with the SummarySource
 * it came from. source is passed to ee.l_2.i before being stored; equality compares text with
 * ee.l_2.e and source by reference, and the hash is source's hash plus 31 times text's hash.
 */
package app.inference;

/** 上下文摘要构建产物。 */
public final class BuiltContextSummary {

  /** 摘要正文。 */
  public final String text;

  /** 摘要来源。 */
  public final SummarySource source;

  public BuiltContextSummary(String text, SummarySource source) {
    this.text = text;
    ee.l_2.i("source", source);
    this.source = source;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BuiltContextSummary)) {
      return false;
    }
    BuiltContextSummary other = (BuiltContextSummary) obj;
    return ee.l_2.e(this.text, other.text) && this.source == other.source;
  }

  @Override
  public final int hashCode() {
    return source.hashCode() + (text.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("BuiltContextSummary(text=");
    sb.append(this.text);
    sb.append(", source=");
    sb.append(this.source);
    sb.append(')');
    return sb.toString();
  }
}
