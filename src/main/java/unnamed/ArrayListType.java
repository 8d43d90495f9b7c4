package unnamed;

public final class ArrayListType extends CollectionDescriptor {
  public ArrayListType(ElementDescriptor serializable) {
    super(serializable);
  }

  @Override
  public final String serialName() {
    // Reports the Kotlin ArrayList serial name for this collection descriptor.
    return "kotlin.collections.ArrayList";
  }
}
