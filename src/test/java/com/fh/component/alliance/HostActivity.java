/*
 * Empty BaseActivity subclass that AllianceScreens.host uses as the page a routed fragment is
 * added to.
 */
package com.fh.component.alliance;

import com.welroria.common.base.BaseActivity;

/** A plain app page (BaseActivity, as MainActivity is) for a routed fragment under test. */
public class HostActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // No layout of its own; the fragment goes into android.R.id.content.
        return 0;
    }

    @Override
    protected void createView() {
    }
}
