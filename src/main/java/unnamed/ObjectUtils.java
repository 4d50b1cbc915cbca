package unnamed;

import java.util.List;

public class ObjectUtils {
    /**
     * Null and a list with no elements both count as empty.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * For anything but a list only null counts as empty.
     */
    public static boolean isEmpty(Object o) {
        return o == null;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

}
