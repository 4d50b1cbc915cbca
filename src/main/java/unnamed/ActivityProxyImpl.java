/*
 * Reflection-based presenter injection, shared by activities and, through FragmentProxyImpl, by
 * fragments. init walks the view's class chain and builds each annotated field's presenter with
 * its no-arg constructor. It attaches the presenter, stores it in the field and remembers it.
 * destroy detaches everything remembered.
 */
package unnamed;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.base.BaseView;
import com.welroria.common.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills every {@link InjectPresenter} field of the view (its class and superclasses) with a new
 * presenter of the field's type, attached to the view; destroy() detaches them.
 */
public class ActivityProxyImpl<V extends BaseView> implements ActivityProxy {

    private final V view;
    /**
     * Holds the presenters that init created, in creation order, so destroy can detach each one.
     */
    private final List<BasePresenter> presenters = new ArrayList<>();

    public ActivityProxyImpl(V view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // The walk stops before Object, so annotated fields declared in base views are injected
        // too; fields of the subclass come first.
        for (Class<?> c = view.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectPresenter.class)) {
                    continue;
                }
                try {
                    // The field's declared type must be a concrete BasePresenter with an
                    // accessible no-arg constructor; otherwise newInstance throws and init fails
                    // with a RuntimeException that names the field.
                    BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                    presenter.attach(view);
                    // setAccessible lets private annotated fields be written.
                    field.setAccessible(true);
                    field.set(view, presenter);
                    presenters.add(presenter);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("cannot inject presenter " + field.getName(), e);
                }
            }
        }
    }

    @Override
    public void destroy() {
        for (BasePresenter presenter : presenters) {
            presenter.detach();
        }
        // After clearing, a second destroy does nothing.
        presenters.clear();
    }
}
