package unnamed;

public interface FieldAccessor {
    Object getField(int index, Object record);

    void setField(Object record, int index, Object value);
}
