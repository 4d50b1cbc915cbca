/*
 * LoadSir inflates the returned layout when the empty state is shown.
 */
package unnamed;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir empty page (iv_empty, hint_tv).
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_load_empty;
    }
}
