package unnamed;

/**
 * Base of the values SourceValue wraps around a request observable.
 */
public class ValueBase<T> {
}
