package unnamed;

import java.util.List;

public class QuirkSet {
    public final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    public Object get(Class cls) {
        for (Object quirk : quirks) {
            if (cls.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
