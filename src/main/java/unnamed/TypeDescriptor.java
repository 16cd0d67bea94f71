/*
 * Records a type's class, whether it admits null, and its type arguments; each upload field
 * descriptor exposes one.
 */
package unnamed;

import java.util.List;

public class TypeDescriptor implements TypeRef {
    public final Class cls;
    public final boolean nullable;
    public final List arguments;

    public TypeDescriptor(Class cls, boolean nullable, List arguments) {
        this.cls = cls;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
