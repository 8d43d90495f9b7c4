package unnamed;

public interface ItemProvider {
   /**
    * The valid range of index and the out-of-range behaviour are left to implementations.
    */
   ProvidedItem get(int index);
}
