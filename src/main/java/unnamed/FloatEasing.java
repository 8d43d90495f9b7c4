/*
 * Contract that maps one float fraction to another through transform.
 */
package unnamed;

public interface FloatEasing {
    float transform(float fraction);
}
