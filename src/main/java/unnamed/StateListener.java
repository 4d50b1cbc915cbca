/*
 * Adds one callback to BaseStateListener, taking a StateOwner and a StateMachine.StateType.
 */
package unnamed;

public interface StateListener extends BaseStateListener {
    void onStateChanged(StateOwner owner, StateMachine.StateType type);
}
