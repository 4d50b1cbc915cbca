/*
 * Extends the piecewise linear curve with one path mode per sample. All values still come from
 * PiecewiseEvaluator.
 */
package unnamed;

/**
 * Curves through the samples where each sample carries a path mode (how the path leaves it). The
 * mode is kept with the curve; every segment is drawn straight between its samples.
 */
class IndexedEvaluator extends PiecewiseEvaluator {

    /**
     * Parallel to time and values, one entry per sample, and stored as given.
     */
    final int[] pathMode;

    IndexedEvaluator(int[] pathMode, double[] time, double[][] values) {
        super(time, values);
        this.pathMode = pathMode;
    }
}
