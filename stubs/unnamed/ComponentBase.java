package unnamed;

/** Own type: the unidentified library base class FallbackComponent extends; no member is used. */
public abstract class ComponentBase {
}
