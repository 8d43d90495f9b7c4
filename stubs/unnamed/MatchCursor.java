package unnamed;

import kotlin.text.MatchResult;

/** Adapter: kotlin.text.MatchResult under an invented name (its next() is the real one). */
public interface MatchCursor extends MatchResult {
}
