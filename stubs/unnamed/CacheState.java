package unnamed;

/**
 * Adapter: the measure scope a MeasureScope.layout result reads at placement (its private state)
 * under an invented name; entry is its placement scope.
 */
public abstract class CacheState {
    public Object entry;
}
