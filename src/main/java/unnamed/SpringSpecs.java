package unnamed;

/**
 * Every index gets the same shared defaultSpec, and the index is ignored.
 */
public final class SpringSpecs implements ItemProvider {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringSpecImpl defaultSpec = new SpringSpecImpl(1.0F, 1500.0F);

    @Override
    public final MotionSpec get(int index) {
        return defaultSpec;
    }
}
