package unnamed;

/**
 * The switch tables of DownloadPickerScreensKt's when expressions (Kotlin's WhenMappings): $0 by
 * rating source (1 the server's own score), $1 by the reason a game is left out (1 owned, 2 queued,
 * 3 duplicate, 4 unrated, 5 too few ratings, 6 platform off, 7 missing on the server, 8 removed,
 * 9 didn't fit).
 */
public final class PickerSwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[SourceKind.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[SkipReason.values().length];

    static {
        $EnumSwitchMapping$0[SourceKind.ROMM.ordinal()] = 1;
        $EnumSwitchMapping$0[SourceKind.IGDB.ordinal()] = 2;
        SkipReason[] order = {SkipReason.OWNED, SkipReason.QUEUED, SkipReason.DUPLICATE, SkipReason.UNRATED,
                SkipReason.TOO_FEW_RATINGS, SkipReason.PLATFORM_OFF, SkipReason.MISSING_ON_SERVER, SkipReason.REMOVED,
                SkipReason.DIDNT_FIT};
        for (int i = 0; i < order.length; i++) {
            $EnumSwitchMapping$1[order[i].ordinal()] = i + 1;
        }
    }

    private PickerSwitchMaps() {
    }
}
