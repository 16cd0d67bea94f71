package unnamed;

public class FieldTag implements ProtoField {
    private final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
