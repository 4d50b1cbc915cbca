/*
 * The constructor builds one tangent per sample and dimension from the slopes between neighbouring
 * samples, then limits those tangents. value and derivative evaluate the cubic Hermite form on the
 * segment that segment(v) returns, or a straight line beyond either end.
 */
package unnamed;

/**
 * Smooth curves through the samples that never overshoot them (monotone cubic Hermite spline);
 * outside the samples they go on straight along the end tangent.
 */
class SplineEvaluator extends PiecewiseEvaluator {

    private final double[][] tangents;

    SplineEvaluator(double[] pos, double[][] values) {
        super(pos, values);
        int n = pos.length;
        int dim = values[0].length;
        // At least two samples are needed, because the end tangents read slope[0] and slope[n-2].
        tangents = new double[n][dim];
        for (int j = 0; j < dim; j++) {
            double[] slope = new double[n - 1];
            for (int i = 0; i < n - 1; i++) {
                slope[i] = (values[i + 1][j] - values[i][j]) / (pos[i + 1] - pos[i]);
            }
            tangents[0][j] = slope[0];
            tangents[n - 1][j] = slope[n - 2];
            for (int i = 1; i < n - 1; i++) {
                // A local extremum gets a flat tangent; elsewhere the mean of both slopes.
                tangents[i][j] = slope[i - 1] * slope[i] <= 0 ? 0 : (slope[i - 1] + slope[i]) / 2;
            }
            // Tangents limited so that no segment overshoots (Fritsch-Carlson).
            for (int i = 0; i < n - 1; i++) {
                // A flat segment forces both of its tangents to 0. This also overrides the start
                // tangent that the next segment sees, so the order of the loop matters.
                if (slope[i] == 0) {
                    tangents[i][j] = 0;
                    tangents[i + 1][j] = 0;
                    continue;
                }
                // With pos {0,1,2} and values {0,1,1}, the slopes are 1 and 0. The middle point is
                // an extremum and gets tangent 0, the first keeps 1, and the flat segment zeroes
                // the last.
                double a = tangents[i][j] / slope[i];
                double b = tangents[i + 1][j] / slope[i];
                double h = Math.hypot(a, b);
                if (h > 3) {
                    tangents[i][j] = 3 / h * a * slope[i];
                    tangents[i + 1][j] = 3 / h * b * slope[i];
                }
            }
        }
    }

    @Override
    public double value(double v, int j) {
        int n = pos.length;
        // Before the first sample the line continues along the first tangent: with value 0 and
        // tangent 1 at pos 0, v = -2 gives -2.
        if (v <= pos[0]) {
            return values[0][j] + tangents[0][j] * (v - pos[0]);
        }
        if (v >= pos[n - 1]) {
            return values[n - 1][j] + tangents[n - 1][j] * (v - pos[n - 1]);
        }
        int i = segment(v);
        double h = pos[i + 1] - pos[i];
        double t = (v - pos[i]) / h;
        double t2 = t * t;
        double t3 = t2 * t;
        // In the example above, v = 0.5 gives t = 0.5, and the result is 0.125·1 + 0.5·1 = 0.625.
        return (2 * t3 - 3 * t2 + 1) * values[i][j] + (t3 - 2 * t2 + t) * h * tangents[i][j]
                + (-2 * t3 + 3 * t2) * values[i + 1][j] + (t3 - t2) * h * tangents[i + 1][j];
    }

    @Override
    public double derivative(double v, int j) {
        int n = pos.length;
        if (v <= pos[0]) {
            return tangents[0][j];
        }
        if (v >= pos[n - 1]) {
            return tangents[n - 1][j];
        }
        int i = segment(v);
        double h = pos[i + 1] - pos[i];
        double t = (v - pos[i]) / h;
        double t2 = t * t;
        // These are the basis functions differentiated in t and divided by h; the tangent terms
        // need no h, because their h factors cancel.
        return ((6 * t2 - 6 * t) * values[i][j] + (-6 * t2 + 6 * t) * values[i + 1][j]) / h
                + (3 * t2 - 4 * t + 1) * tangents[i][j] + (3 * t2 - 2 * t) * tangents[i + 1][j];
    }
}
