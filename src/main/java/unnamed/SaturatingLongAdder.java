/*
 * Adds to an AtomicLong without wrapping past Long.MAX_VALUE, using a retry loop that reads the
 * value, computes a clamped sum and swaps it in only if no other thread changed it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SaturatingLongAdder {

    public static long getAndAddSaturated(AtomicLong counter, long value) {
        long prevValue;
        long newValue;
        do {
            prevValue = counter.get();
            // Once saturated, this returns with no swap, so the counter stays at MAX_VALUE.
            if (prevValue == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            newValue = addSaturated(prevValue, value);
        } while (!counter.compareAndSet(prevValue, newValue));
        return prevValue;
    }

    public static long addSaturated(long prevValue, long value) {
        long newValue = prevValue + value;
        // Any negative sum returns MAX_VALUE; for example MAX_VALUE + 1 wraps to MIN_VALUE and is
        // clamped.
        if (newValue < 0L) {
            return Long.MAX_VALUE;
        } else {
            return newValue;
        }
    }

}
