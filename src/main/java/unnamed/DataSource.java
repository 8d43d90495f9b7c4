/*
 * Four source tiers; declaration order fixes each ordinal, memory cache first.
 */
package unnamed;

public enum DataSource {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK
}
