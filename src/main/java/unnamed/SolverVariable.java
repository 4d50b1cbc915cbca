/*
 * Callbacks for removing a variable from a row and for updating a row from its system.
 */
package unnamed;

/**
 * A row of the equation system that references SolverRow variables.
 */
public interface SolverVariable {
    void removeFromRow(SolverVariable variable, boolean removeFromDefinition);

    void updateFromSystem(SolverSystem system, SolverRow row, boolean removeFromDefinition);
}
