package unnamed;

import retrofit2.Response;

/**
 * Adds nothing to BaseFragment2; it only passes the request state on.
 */
@Deprecated
public final class LiveGoodsShareFragment extends BaseFragment2 {

    public LiveGoodsShareFragment(Response<?> requestState) {
        super (requestState);
    }
}
