package attributes;

import java.util.Collections;
import java.util.Map;

/**
 * 字符串的通用映射。
 */
public final class Attributes2 {

    /**
     * Empty {@link Attributes2}
     */
    public static final Attributes2 EMPTY = new Attributes2(Collections.<String, String>emptyMap());

    /**
     * {@link Map} which backs attributes.
     */
    public final Map<String, String> map;

    /**
     * 根據{@link Map}創建新屬性。
     *
     * @param map 底層{@link Map}
     */
    public Attributes2(Map<String, String> map) {
        // The map is kept by reference, so later changes made through the caller's map show
        // through these attributes.
        this.map = map;
    }
}
