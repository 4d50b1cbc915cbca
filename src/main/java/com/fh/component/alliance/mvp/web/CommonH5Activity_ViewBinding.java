/*
 * Looks up the back, title, divider and content views of a CommonH5Activity under a source view
 * and stores them in the activity's fields. It also wires the back, reload and close views to the
 * matching activity methods through debounced click listeners. The one-argument constructor uses
 * the activity window's decor view as the source. unbind reverses this: it may run once, clears
 * the activity's view fields and detaches each listener set here.
 */
package com.fh.component.alliance.mvp.web;

import android.view.View;
import unnamed.R;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class CommonH5Activity_ViewBinding implements Unbinder
{
    private CommonH5Activity target;
    /**
     * The clickable views are held here, apart from the activity fields, so unbind can remove
     * their listeners; reload and close have no activity field at all.
     */
    private View rlBackView;
    private View reloadView;
    private View closeView;

    public CommonH5Activity_ViewBinding(CommonH5Activity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public CommonH5Activity_ViewBinding(final CommonH5Activity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source,
                R.id.rl_back, "field 'rlBack' and method 'onBackClicked'");
        target.rlBack = Utils.castView(view,
                R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onBackClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source,
                R.id.view_line, "field 'viewLine'");
        target.llH5 = Utils.findRequiredViewAsType(source,
                R.id.ll_h5, "field 'llH5'", LinearLayout.class);
        view = Utils.findRequiredView(source,
                R.id.iv_reload, "method 'onReloadClicked'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onReloadClicked();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.iv_close, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        CommonH5Activity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first; the local copy is then used to null the activity's fields.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.viewLine = null;
        target.llH5 = null;

        // Removing the listeners stops later clicks from calling into the activity once it is
        // unbound.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
