package unnamed;

public final class SourceValue<T> extends ValueBase<T> {

    /**
     * The request source given at construction; it cannot be replaced afterwards.
     */
    private final HttpRequestObservable<T> source;

    public SourceValue(HttpRequestObservable<T> source) {
        this.source = source;
    }

}
