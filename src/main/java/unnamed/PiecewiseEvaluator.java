/*
 * Linear interpolation of several channels over sample positions in ascending order. segment finds
 * the interval with a linear scan from the start. derivative is that interval's slope, and value
 * adds the slope times the distance from the interval's start. Outside the sampled range the end
 * segment is extended.
 */
package unnamed;

/**
 * Curves made of straight segments between the samples; before the first and after the last
 * sample they go on along the end segment.
 */
class PiecewiseEvaluator extends CurveEvaluator {

    final double[] pos;
    final double[][] values;

    PiecewiseEvaluator(double[] pos, double[][] values) {
        this.pos = pos;
        this.values = values;
    }

    /**
     * Index of the segment [pos[i], pos[i + 1]] that v falls in, the end segments outside.
     */
    int segment(double v) {
        int i = 0;
        // The scan stops at pos.length - 2, so sample i always has a next one. For example, with
        // pos {0, 1, 3}, v 2 gives 1, v 5 also gives 1, and v -1 gives 0.
        while (i < pos.length - 2 && v >= pos[i + 1]) {
            i++;
        }
        return i;
    }

    @Override
    public double value(double v, int j) {
        int i = segment(v);
        // Example: with pos {0, 2} and values {{0}, {10}}, the slope is 5, so v 1 gives 5 and v 3
        // gives 15.
        return values[i][j] + derivative(v, j) * (v - pos[i]);
    }

    @Override
    public void fillValues(double v, double[] yv) {
        for (int j = 0; j < values[0].length; j++) {
            yv[j] = value(v, j);
        }
    }

    @Override
    public void fillFloatValues(double time, float[] value) {
        for (int j = 0; j < values[0].length; j++) {
            value[j] = (float) value(time, j);
        }
    }

    @Override
    public double[] getCoefficients() {
        return pos;
    }

    @Override
    public double derivative(double v, int j) {
        int i = segment(v);
        return (values[i + 1][j] - values[i][j]) / (pos[i + 1] - pos[i]);
    }

    @Override
    public void fillDerivatives(double v, double[] dv) {
        for (int j = 0; j < values[0].length; j++) {
            dv[j] = derivative(v, j);
        }
    }
}
