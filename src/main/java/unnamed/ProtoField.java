package unnamed;

public interface ProtoField {
    int tag();
}
