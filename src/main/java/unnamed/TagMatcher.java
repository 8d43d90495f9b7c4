/*
 * Span callback that matches each token against a fixed string. When the text between start and
 * end equals it, the match token's flags are updated and false is returned; any other token
 * returns true.
 */
package unnamed;

import android.text.TextUtils;

public final class TagMatcher implements SpanCallback {
  public final byte kind;
  public final String text;

  public TagMatcher(String text, byte kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public Object getResult() {
    return this;
  }

  @Override
  public boolean handleMatch(CharSequence text, int start, int end, MatchToken scope) {
    CharSequence tokenText = text.subSequence(start, end);
    if (TextUtils.equals(tokenText, this.text)) {
      // The low two bits are kept, higher bits are cleared and bit value 4 is set. For example,
      // flags 13 become 5.
      scope.flags = (scope.flags & 3) | 4;
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 1:
        // Kind 1 prints the text in angle brackets, and other kinds use the default Object form.
        return "<" + text + ">";
      default:
        return super.toString();
    }
  }
}
