/*
 * Holds three public float values, with no logic of its own.
 */
package unnamed;

public class FloatTriplet {
    public float first;

    public float second;

    public float third;
}
