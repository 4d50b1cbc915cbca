/*
 * Supplies only the layout; LoadSir inflates it for the error state.
 */
package unnamed;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir error page (iv_empty, hint_tv, btn_retry).
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_load_error;
    }
}
