/*
 * Gives LoadSir the layout it shows while a page loads.
 */
package unnamed;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir loading page.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_load_loading;
    }
}
