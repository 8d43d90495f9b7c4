package unnamed;

/** Own type: what MemoryTrimCallback runs on the loader's data at TRIM_MEMORY_UI_HIDDEN. */
public interface Trimmer {
    void trim(Object data);
}
