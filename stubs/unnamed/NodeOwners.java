package unnamed;

/** Adapter: LayoutNode's requireOwner under an invented name: the node's owner, which must be attached. */
public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object ownerOf(UiNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
