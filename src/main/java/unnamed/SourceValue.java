/*
 * ValueBase subclass that holds an RxJava Observable as its source.
 */
package unnamed;

import io.reactivex.Observable;

public final class SourceValue<T> extends ValueBase<T> {

    private final Observable<T> source;

    public SourceValue(Observable<T> source) {
        this.source = source;
    }

}
