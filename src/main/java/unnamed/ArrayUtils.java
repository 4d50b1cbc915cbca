package unnamed;

/**
 * Shared array helpers, with empty arrays for reuse.
 */
class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int idealIntArraySize(int i) {
        return idealByteArraySize(i * 4) / 4;
    }

    public static int idealLongArraySize(int i) {
        return idealByteArraySize(i * 8) / 8;
    }

    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Searches the first i entries, which must be ascending; a miss returns ~insertionPoint, so an
     * empty range gives -1.
     */
    static int binarySearchInts(int[] iArr, int i, int i2) {
        int i3 = 0;
        i--;
        while (i3 <= i) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows.
            int i4 = (i3 + i) >>> 1;
            int i5 = iArr[i4];
            if (i5 < i2) {
                i3 = i4 + 1;
            } else if (i5 <= i2) {
                return i4;
            } else {
                i = i4 - 1;
            }
        }
        return i3 ^ -1;
    }

    static int binarySearchLongs(long[] jArr, int i, long j) {
        int i2 = 0;
        i--;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            long j2 = jArr[i3];
            if (j2 < j) {
                i2 = i3 + 1;
            } else if (j2 <= j) {
                return i3;
            } else {
                i = i3 - 1;
            }
        }
        return i2 ^ -1;
    }

    /**
     * Rounds up to the smallest 2^k - 12 that covers i: 20 stays 20, 21 becomes 52.
     */
    public static int idealByteArraySize(int i) {
        for (int i2 = 4; i2 < 32; i2++) {
            int i3 = (1 << i2) - 12;
            if (i <= i3) {
                return i3;
            }
        }
        return i;
    }
}
