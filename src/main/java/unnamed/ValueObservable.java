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
        // Each subscription works on its own copy. The disposable wraps that copy, so dispose and
        // isDisposed act on it alone.
        Call<T> rs = source.clone();
        ValueDisposable d = new ValueDisposable(rs);

        // onSubscribe runs before execute, so the downstream can dispose before any value is
        // emitted.
        downstream.onSubscribe(d);
        boolean termAtr = false;
        try {
            Response<T> status = rs.execute();
            if (!d.isDisposed()){
                downstream.onNext(status);
            }
            if (!d.isDisposed()){
                // Set before onComplete, so an exception from onComplete goes to RxJavaPlugins
                // instead of a second terminal onError.
                termAtr = true;
                downstream.onComplete();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (termAtr) {
                RxJavaPlugins.onError(ex);
            } else if (!d.isDisposed()) {
                try {
                    downstream.onError(ex);
                } catch (Throwable exc) {
                    Exceptions.throwIfFatal(exc);
                    // If onError itself throws, both errors reach RxJavaPlugins together.
                    RxJavaPlugins.onError(new CompositeException(ex, exc));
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
