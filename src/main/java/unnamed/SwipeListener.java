package unnamed;

/**
 * Part of a swipe card, held by {@link SwipeCardState}.
 */
public interface SwipeListener {
}
