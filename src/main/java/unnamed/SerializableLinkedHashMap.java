package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 有序的map 可序列化
 */
public class SerializableLinkedHashMap extends LinkedHashMap<String, Object> implements Serializable {
}
