package unnamed;

/** Own type: the unidentified owner CoroutineExceptionHandlerImpl names when it reports an error; only its toString is used. */
public interface TaskOwner {
}
