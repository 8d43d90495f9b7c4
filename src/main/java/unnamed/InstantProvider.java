/*
 * Declares one operation, toInstant, returning a Timestamp.
 */
package unnamed;

public interface InstantProvider {
   Timestamp toInstant();
}
