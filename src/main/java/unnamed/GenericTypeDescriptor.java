package unnamed;

import java.util.List;

public class GenericTypeDescriptor extends TypeDescriptor {
    public GenericTypeDescriptor(Class cls, boolean nullable, List arguments) {
        super(cls, nullable, arguments);
    }
}
