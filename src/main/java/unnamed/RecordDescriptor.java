package unnamed;

public class RecordDescriptor {
    public final Class recordClass;
    public final TypedHandle[] annotations;
    public final FieldDescriptor[] fields;
    public final Object[] hooks;

    public RecordDescriptor(Class recordClass, TypedHandle[] annotations, FieldDescriptor[] fields, Object[] hooks) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.fields = fields;
        this.hooks = hooks;
    }
}
