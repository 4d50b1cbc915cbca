/*
 * Fragment base class that keeps the retrofit Response it was created for, so subclasses can read
 * it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import retrofit2.Response;

/**
 * A fragment built for the result of one request.
 */
public class RequestStateFragment extends Fragment {

    protected final Response<?> requestState;

    public RequestStateFragment(Response<?> requestState) {
        this.requestState = requestState;
    }
}
