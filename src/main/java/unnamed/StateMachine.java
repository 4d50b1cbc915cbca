/*
 * Defines only the StateType enum and holds no state of its own.
 */
package unnamed;

/**
 * States reported to a {@link StateListener}.
 */
public class StateMachine {
    public enum StateType {
        STARTED, STOPPED
    }
}
