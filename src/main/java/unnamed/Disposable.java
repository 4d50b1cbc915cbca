package unnamed;

/**
 * Implementations release their resources in dispose; isDisposed reports whether that has
 * happened.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
