package unnamed;

import java.util.LinkedHashMap;

/** Own type: a cache's weak-entry bookkeeping (an operation count and the entries map). */
public final class Bookkeeping {
    public int count;
    public Object entries = new LinkedHashMap();
}
