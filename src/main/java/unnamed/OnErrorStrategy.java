/*
 * Names two ways to react to an error: discard or recover.
 */
package unnamed;

public enum OnErrorStrategy {
    OnErrorDiscard,
    OnErrorRecover
}
