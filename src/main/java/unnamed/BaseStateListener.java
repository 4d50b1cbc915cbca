package unnamed;

/**
 * Marker of listeners of a {@link StateMachine}.
 */
public interface BaseStateListener {
}
