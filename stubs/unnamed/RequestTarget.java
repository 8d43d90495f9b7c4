package unnamed;

/** Own type: what a cancelled request leaves behind: flags RequestCanceller sets before update(). */
public abstract class RequestTarget {
    public boolean cancelled;
    public boolean active;

    public abstract void update();
}
