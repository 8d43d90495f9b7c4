package unnamed;

/** Adapter: a node's editable text (AnnotatedString) as the autofill dispatcher reads it, under an invented name; text is its string. */
public final class TextValue {
    public String text;
}
