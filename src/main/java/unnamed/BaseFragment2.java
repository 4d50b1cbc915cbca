package unnamed;

import androidx.fragment.app.Fragment;

import retrofit2.Response;

/**
 * A fragment built for the result of one request.
 */
public class BaseFragment2 extends Fragment {

    protected final Response<?> requestState;

    public BaseFragment2(Response<?> requestState) {
        this.requestState = requestState;
    }
}
