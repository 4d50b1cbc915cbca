/*
 * init() must run before the presenters are used, and destroy() runs when the page ends.
 */
package unnamed;

/**
 * Presenter life of an MVP page: init() injects and attaches the presenters, destroy() detaches
 * them.
 */
public interface ActivityProxy {

    void init();

    void destroy();
}
