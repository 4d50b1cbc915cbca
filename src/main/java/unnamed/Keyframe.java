/*
 * Plain data holder for keyframes. Callers read and write the public fields directly, and each of
 * x, y, z and alpha is paired with its own interpolator. getSlope only returns the slope field.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * One keyframe of a 3D position with alpha, each channel with its interpolator, and the slope used
 * to extrapolate past it (KeyframeInterpolator).
 */
public class Keyframe {
    public float x;
    public float y;
    public float z;
    public float alpha;
    public TimeInterpolator xInterpolation;
    public TimeInterpolator yInterpolation;
    public TimeInterpolator zInterpolation;
    public TimeInterpolator alphaInterpolation;
    public float slope;

    public float getSlope() {
        return slope;
    }
}
