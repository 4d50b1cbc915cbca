package unnamed;

final class ValueObservable<T> extends HttpRequestObservable<RequestState<T>> {

    private final ValueSource<T> source;

    ValueObservable(ValueSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super RequestState<T>> downstream) {
        // Each subscription works on its own copy. The disposable wraps that copy, so dispose and
        // isDisposed act on it alone.
        ValueSource<T> rs = source.copy();
        ValueDisposable d = new ValueDisposable(rs);

        // onSubscribe runs before fetch, so the downstream can dispose before any value is
        // emitted.
        downstream.onSubscribe(d);
        boolean termAtr = false;
        try {
            RequestState<T> status = rs.fetch();
            if (!d.isDisposed()){
                downstream.onNext(status);
            }
            if (!d.isDisposed()){
                // Set before onComplete, so an exception from onComplete goes to ErrorHandler
                // instead of a second terminal onError.
                termAtr = true;
                downstream.onComplete();
            }
        } catch (Throwable ex) {
            RxPlugins.onError(ex);
            if (termAtr) {
                ErrorHandler.accept(ex);
            } else if (!d.isDisposed()) {
                try {
                    downstream.onError(ex);
                } catch (Throwable exc) {
                    RxPlugins.onError(exc);
                    // If onError itself throws, both errors reach ErrorHandler together.
                    ErrorHandler.accept(new CompositeException(ex, exc));
                }
            }
        }
    }


    static final class ValueDisposable implements Disposable {

        private final ValueSource<?> upstream;

        ValueDisposable(ValueSource<?> upstream) {
            this.upstream = upstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
