package unnamed;

public class FieldDescriptor {
    public final String name;
    public final TypedHandle[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final FieldAccessor accessor;

    public FieldDescriptor(String name, TypedHandle[] annotations, TypeDescriptor type, int index, FieldAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
