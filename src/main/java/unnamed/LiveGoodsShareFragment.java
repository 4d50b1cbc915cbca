package unnamed;

/**
 * Adds nothing to BaseFragment2; it only passes the request state on.
 */
@Deprecated
public final class LiveGoodsShareFragment extends BaseFragment2 {

    public LiveGoodsShareFragment(RequestState<?> requestState) {
        super (requestState);
    }
}
