/*
 * Encoder whose encode never returns normally: a null object raises NullPointerException through
 * throw null, and any other object raises ClassCastException. At class load the static block
 * builds and finishes a spec of three ProtoField entries tagged 1 to 3.
 */
package unnamed;

public final class TypeCheckingEncoder implements ObjectEncoder {
    public static final TypeCheckingEncoder INSTANCE = new TypeCheckingEncoder();

    static {
        EncodingSpecs.finish(EncodingSpecs.wrap(ProtoField.class, EncodingSpecs.withTag(EncodingSpecs.wrap(ProtoField.class, EncodingSpecs.withTag(EncodingSpecs.wrap(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
