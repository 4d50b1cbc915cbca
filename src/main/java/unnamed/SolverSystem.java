package unnamed;

/**
 * The equation system SolverRow variables belong to.
 */
public class SolverSystem {
}
