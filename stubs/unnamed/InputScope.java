package unnamed;

/** Own type: the receiver MappingContinuation maps from; read through InputScopeImpl. */
public interface InputScope {
}
