package unnamed;

/** Own type: the unidentified collector FlowCollectLambda hands to collect; no member is called. */
public interface Query {
}
