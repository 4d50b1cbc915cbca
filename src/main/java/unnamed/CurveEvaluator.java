package unnamed;

/**
 * CurveEvaluator evaluates curves defined by sample positions and their values.
 * There are three types: spline, constant and piecewise.
 */
public abstract class CurveEvaluator {
    /**
     * Creates an evaluator of the given type; a single position always yields a constant curve.
     *
     * @param type        0 for a spline, 2 for a constant curve, anything else for a piecewise curve
     * @param pos         sample positions
     * @param description values at each sample position
     * @return the evaluator
     */
    public static CurveEvaluator create(int type, double[] pos, double[][] description) {
        // A single sample always becomes a constant curve, whatever type was asked for.
        if (pos.length == 1) {
            type = 2; // if only one point skip the curve engine.
        }

        // Type 2 keeps only the first position and first value row. Any type other than 0 or 2,
        // including 1, gives a piecewise curve.
        switch (type) {
            case 2:
                return new ConstantEvaluator(pos[0], description[0]);
            case 0:
                return new SplineEvaluator(pos, description);
            default:
                return new PiecewiseEvaluator(pos, description);
        }
    }

    /**
     * This overload always builds an indexed evaluator, with a path mode per sample.
     */
    public static CurveEvaluator create(int[] pathMode, double[] time, double[][] y) {
        return new IndexedEvaluator(pathMode, time, y);
    }

    public abstract double value(double v, int j);

    public abstract void fillValues(double v, double[] yv);

    /**
     * Evaluate multiple curves at time and store the results as floats
     *
     * @param time
     * @param value receives the value of each curve
     */

    public abstract void fillFloatValues(double time,float[]value);

    public abstract double [] getCoefficients();

    public abstract double derivative(double v, int j);

    public abstract void fillDerivatives(double v, double[] dv);

    /**
     * Returns the same values for every v, so all derivatives are zero.
     */
    static class ConstantEvaluator extends CurveEvaluator {
        double x, values[];

        ConstantEvaluator(double x, double[] values) {
            this.x = x;
            this.values = values;
        }

        @Override
        public void fillValues(double v, double[] yv) {
            // yv must hold at least values.length entries; v is ignored.
            System.arraycopy(values, 0, yv, 0, values.length);
        }

        @Override
        public void fillFloatValues(double time, float[] value) {
            for (int i = 0; i < values.length; i++) {
                value[i] = (float) (values[i]);
            }
        }

        @Override
        public double value(double v, int j) {
            return values[j];
        }

        @Override
        public double[] getCoefficients() {
            // The only coefficient is the single sample position x.
            return new double[]{x};
        }

        @Override
        public double derivative(double v, int j) {
            return 0;
        }

        @Override
        public void fillDerivatives(double v, double[] dv) {
            for (int i = 0; i < values.length; i++) {
                dv[i] = 0;
            }
        }
    }
}
