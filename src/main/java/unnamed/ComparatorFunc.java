package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators of the smart-download lists, told apart by kind. 0 orders by the key of the
 * {@link SortKeys} it holds, highest first; 1 runs the comparator it holds, then the higher play
 * count first; 13 orders system ids as the view model's systems are listed (most ROMs first), ids
 * it doesn't list last. Example: kinds 0 over key 8, then 1, put favourites first, each group by
 * play count.
 */
public final class ComparatorFunc implements Comparator<Object> {
    public final Object target;
    public final byte kind;

    public ComparatorFunc(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Function1 key = (Function1) target;
                return ComparisonsKt.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
            }
            case 1: {
                int first = ((Comparator) target).compare(a, b);
                return first != 0 ? first : Integer.compare(((PlayedGame) b).playCount, ((PlayedGame) a).playCount);
            }
            default: {
                List<SystemSummary> systems = ((RomLibraryViewModel) target).getUiState().getValue().systems;
                return Integer.compare(rank(systems, (String) a), rank(systems, (String) b));
            }
        }
    }

    private static int rank(List<SystemSummary> systems, String id) {
        for (int i = 0; i < systems.size(); i++) {
            if (systems.get(i).id.equals(id)) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }
}
