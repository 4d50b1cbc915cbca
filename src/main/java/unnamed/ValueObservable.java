/*
 * Turns a Retrofit Call into an RxJava Observable that, for each subscription, clones the call,
 * runs it synchronously on the subscribing thread, and emits the Response as one onNext followed
 * by onComplete, or as a single onError. The inner Disposable maps dispose to cancelling the
 * cloned call and reports disposal from the call's canceled flag, so each emit is skipped once the
 * subscriber disposes.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.Response;

final class ValueObservable<T> extends Observable<Response<T>> {

    private final Call<T> source;

    ValueObservable(Call<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> downstream) {
        // Cloning gives each subscriber its own call, since a Retrofit Call executes once; the
        // source stays unexecuted so the Observable can be subscribed again.
        Call<T> call = source.clone();
        ValueDisposable disposable = new ValueDisposable(call);

        // onSubscribe runs before execute, so the downstream can dispose before any value is
        // emitted.
        downstream.onSubscribe(disposable);
        boolean terminated = false;
        try {
            // Error HTTP statuses still arrive as a Response through onNext; only failures that
            // make execute throw reach the catch.
            Response<T> response = call.execute();
            if (!disposable.isDisposed()){
                downstream.onNext(response);
            }
            if (!disposable.isDisposed()){
                // Set before onComplete, so an exception from onComplete goes to RxJavaPlugins
                // instead of a second terminal onError.
                terminated = true;
                downstream.onComplete();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown instead of being routed to the subscriber.
            Exceptions.throwIfFatal(ex);
            if (terminated) {
                RxJavaPlugins.onError(ex);
            } else if (!disposable.isDisposed()) {
                try {
                    downstream.onError(ex);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // If onError itself throws, both errors reach RxJavaPlugins together.
                    RxJavaPlugins.onError(new CompositeException(ex, inner));
                }
            }
        }
    }


    static final class ValueDisposable implements Disposable {

        private final Call<?> upstream;

        ValueDisposable(Call<?> upstream) {
            this.upstream = upstream;
        }

        @Override
        public void dispose() {
            upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isCanceled();
        }
    }
}
