package unnamed;

/**
 * The presenter proxy of an MVP fragment or dialog fragment (same life as {@link ActivityProxy}).
 */
public interface FragmentProxy extends ActivityProxy {
}
