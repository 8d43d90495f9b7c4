/*
 * Contract with a one-argument transform and a transformWith taking a y32 and an initial value.
 */
package unnamed;

public interface Transformer {
    Object transform(Object input);

    Object transformWith(y32 operator, Object initial);
}
