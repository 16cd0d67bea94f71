/*
 * Factory helpers for type descriptors: of builds a plain TypeDescriptor and generic builds a
 * GenericTypeDescriptor. The two constants describe non-null and nullable String with no type
 * arguments.
 */
package unnamed;

import java.util.List;

public final class TypeDescriptors {
    public static final TypeDescriptor STRING = of(String.class, false, null);
    public static final TypeDescriptor NULLABLE_STRING = of(String.class, true, null);

    public static TypeDescriptor of(Class cls, boolean nullable, List arguments) {
        return new TypeDescriptor(cls, nullable, arguments);
    }

    public static GenericTypeDescriptor generic(Class cls, boolean nullable, List arguments) {
        return new GenericTypeDescriptor(cls, nullable, arguments);
    }
}
