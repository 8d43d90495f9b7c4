/*
 * Collection descriptor that wraps an element descriptor and reports kotlin.collections.ArrayList
 * as its serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListType extends CollectionDescriptor {
  public ArrayListType(SerialDescriptor serializable) {
    super(serializable);
  }

  @Override
  public final String serialName() {
    return "kotlin.collections.ArrayList";
  }
}
