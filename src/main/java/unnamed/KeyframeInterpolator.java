/*
 * Returns the keyframe at a list index. For an index past either end, it builds a new keyframe by
 * extending the nearest end keyframe linearly, using that keyframe's slope for x, y, z and alpha,
 * and copies its interpolation modes unchanged.
 */
package unnamed;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class KeyframeInterpolator {

    public static Keyframe interpolate(List<Keyframe> keyframes, int position) {
        int size = keyframes.size();
        if (position >= 0 && position <= size - 1) {
            return keyframes.get(position);
        } else {
            // Extrapolate from the nearest end keyframe
            Keyframe result = new Keyframe();
            Keyframe lastKeyframe;
            int derivePosition;

            if (position < 0) {
                // A negative position already is the distance before the first keyframe, so
                // position -2 gives first.x - 2 * slope.
                derivePosition = position;
                lastKeyframe = keyframes.get(0);
            } else {
                // The distance past the last keyframe: with 4 keyframes and position 5 this is 2,
                // so x becomes last.x + 2 * slope.
                derivePosition = position - size + 1;
                lastKeyframe = keyframes.get(size - 1);
            }

            result.x = lastKeyframe.x + lastKeyframe.getSlope() * derivePosition;
            result.xInterpolation = lastKeyframe.xInterpolation;

            result.y = lastKeyframe.y + lastKeyframe.getSlope() * derivePosition;
            result.yInterpolation = lastKeyframe.yInterpolation;

            result.z = lastKeyframe.z + lastKeyframe.getSlope() * derivePosition;
            result.zInterpolation = lastKeyframe.zInterpolation;

            result.alpha = lastKeyframe.alpha + lastKeyframe.getSlope() * derivePosition;
            result.alphaInterpolation = lastKeyframe.alphaInterpolation;

            return result;
        }
    }
}
