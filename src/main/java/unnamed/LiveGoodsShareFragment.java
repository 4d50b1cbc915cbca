package unnamed;

import retrofit2.Response;

/**
 * Adds nothing to RequestStateFragment; it only passes the request state on.
 */
@Deprecated
public final class LiveGoodsShareFragment extends RequestStateFragment {

    public LiveGoodsShareFragment(Response<?> requestState) {
        super (requestState);
    }
}
