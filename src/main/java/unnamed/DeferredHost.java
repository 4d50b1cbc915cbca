/*
 * A single method, package-private, so only this package implements it.
 */
package unnamed;

/**
 * Owner of work that is run later through a {@link DeferredRunner}.
 */
interface DeferredHost {
    void runDeferred();
}
