/*
 * Gathers Rx subscriptions in one CompositeDisposable, so that a single clear call disposes every
 * one added through either add method.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds a presenter's subscriptions; clear disposes them all.
 */
public class RxManager {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Clearing disposes the held subscriptions but keeps the container usable, so later adds still
     * work.
     */
    public void clear() {
        compositeDisposable.clear();
    }
}
