package unnamed;

/** Values the picking screens share. DEFAULT_TIME is the border colour (a packed Compose colour, gold) of picks from favourites and play history. */
public final class Constants {
    public static final long DEFAULT_TIME = 0xFFE8B84AL << 32;

    private Constants() {
    }
}
