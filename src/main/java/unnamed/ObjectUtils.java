package unnamed;

import java.util.List;

public class ObjectUtils {
    /**
     * Null and a list with no elements both count as empty.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

}
