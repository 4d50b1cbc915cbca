package unnamed;

/**
 * What a {@link StateMachine} state belongs to.
 */
public interface StateOwner {
}
