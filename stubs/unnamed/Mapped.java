package unnamed;

/** Own type: the unidentified source ProviderSource.getSource returns; no member is called. */
public interface Mapped {
}
