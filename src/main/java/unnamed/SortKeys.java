package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort keys of the smart-download lists, told apart by kind: 8 is whether a played game is a favourite. */
public final class SortKeys implements Function1<Object, Object> {
    public final byte kind;

    public SortKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((PlayedGame) item).favorite;
    }
}
