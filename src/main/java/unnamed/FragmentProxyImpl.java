/*
 * Adds no code: the reflective injection and detaching come from ActivityProxyImpl, typed as
 * FragmentProxy for fragment callers.
 */
package unnamed;

import com.welroria.common.base.BaseView;

/**
 * Presenter injection of MVP fragments and dialog fragments: the same as for activities.
 */
public class FragmentProxyImpl<V extends BaseView> extends ActivityProxyImpl<V> implements FragmentProxy {

    public FragmentProxyImpl(V view) {
        super(view);
    }
}
