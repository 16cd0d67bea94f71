package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EncodingSpecs {
    public static Map wrap(Class cls, Object value) {
        return Collections.singletonMap(cls, value);
    }

    public static Map withTag(Object value, int tag) {
        return Collections.singletonMap(new FieldTag(tag), value);
    }

    public static Map finish(Object map) {
        return Collections.unmodifiableMap((Map) map);
    }
}
