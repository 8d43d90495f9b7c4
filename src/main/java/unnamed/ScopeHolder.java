/*
 * Wraps one m51 and returns that same instance from g on every call.
 */
package unnamed;

public final class ScopeHolder implements j51 {
    public final m51 scope;

    public ScopeHolder(m51 scope) {
        this.scope = scope;
    }

    @Override // unnamed.j51
    public final m51 g() {
        return this.scope;
    }
}
