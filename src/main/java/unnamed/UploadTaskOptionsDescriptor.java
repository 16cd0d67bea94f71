/*
 * Describes the UploadTaskOptions record for field-by-field access. The static block builds a
 * RecordDescriptor of six FieldDescriptors, each with a name, annotations, a type and an index,
 * and hands every one this accessor. getField and setField then read or write one property of a
 * given UploadTaskOptions by that index. The index in each descriptor must therefore match its
 * switch case.
 */
package unnamed;

import expo.modules.filesystem.UploadTaskOptions;
import expo.modules.filesystem.UploadType;
import expo.modules.kotlin.records.Field;

import java.util.Map;

public final class UploadTaskOptionsDescriptor implements FieldAccessor {
    public static final RecordDescriptor descriptor;

    static {
        UploadTaskOptionsDescriptor accessor = new UploadTaskOptionsDescriptor();
        // Array position and index argument both run 0 to 5 in the same order. Renumbering one
        // without the other would make getField and setField touch the wrong property.
        FieldDescriptor[] fields = new FieldDescriptor[6];
        TypedHandle[] classAnnotations = {new TypedHandle(23, RecordAnnotation.class)};
        TypedHandle[] headersAnnotations = {new TypedHandle(23, Field.class)};
        TypeDescriptor stringType = TypeDescriptors.STRING;
        // headers and parameters are both Maps from string to string. httpMethod uses the
        // non-nullable string type, while fieldName and mimeType use the nullable one.
        GenericTypeDescriptor headersType = TypeDescriptors.generic(Map.class, true, Lists.of(new TypeRef[]{stringType, stringType}));
        fields[0] = new FieldDescriptor("headers", headersAnnotations, headersType, 0, accessor);
        fields[1] = new FieldDescriptor("httpMethod", new TypedHandle[]{new TypedHandle(23, Field.class)}, stringType, 1, accessor);
        fields[2] = new FieldDescriptor("uploadType", new TypedHandle[]{new TypedHandle(23, Field.class)}, TypeDescriptors.of(UploadType.class, false, null), 2, accessor);
        TypeDescriptor nullableStringType = TypeDescriptors.NULLABLE_STRING;
        fields[3] = new FieldDescriptor("fieldName", new TypedHandle[]{new TypedHandle(23, Field.class)}, nullableStringType, 3, accessor);
        fields[4] = new FieldDescriptor("mimeType", new TypedHandle[]{new TypedHandle(23, Field.class)}, nullableStringType, 4, accessor);
        fields[5] = new FieldDescriptor("parameters", new TypedHandle[]{new TypedHandle(23, Field.class)}, TypeDescriptors.generic(Map.class, true, Lists.of(new TypeRef[]{stringType, stringType})), 5, accessor);
        descriptor = new RecordDescriptor(UploadTaskOptions.class, classAnnotations, fields, RecordDefaults.EMPTY_HOOKS);
    }

    @Override
    public final Object getField(int i, Object obj) {
        // Every case null-checks the target through getClass before reading. An index outside 0 to
        // 5 goes to Failures.indexOutOfRange and, if that returns, yields null.
        switch (i) {
            case 0:
                obj.getClass();
                return ((UploadTaskOptions) obj).getHeaders();
            case 1:
                obj.getClass();
                return ((UploadTaskOptions) obj).getHttpMethod();
            case 2:
                obj.getClass();
                return ((UploadTaskOptions) obj).getUploadType();
            case 3:
                obj.getClass();
                return ((UploadTaskOptions) obj).getFieldName();
            case 4:
                obj.getClass();
                return ((UploadTaskOptions) obj).getMimeType();
            case 5:
                obj.getClass();
                return ((UploadTaskOptions) obj).getParameters();
            default:
                Failures.indexOutOfRange(String.valueOf(i));
                return null;
        }
    }

    @Override
    public final void setField(Object obj, int i, Object obj2) {
        // Only httpMethod (1) and uploadType (2) null-check the new value, so those two reject
        // null while headers, fieldName, mimeType and parameters accept it. The target is not
        // checked first, so a null target fails on the setter call.
        switch (i) {
            case 0:
                ((UploadTaskOptions) obj).setHeaders((Map) obj2);
                return;
            case 1:
                UploadTaskOptions uploadTaskOptions = (UploadTaskOptions) obj;
                obj2.getClass();
                uploadTaskOptions.setHttpMethod((String) obj2);
                return;
            case 2:
                UploadTaskOptions uploadTaskOptions2 = (UploadTaskOptions) obj;
                obj2.getClass();
                uploadTaskOptions2.setUploadType((UploadType) obj2);
                return;
            case 3:
                ((UploadTaskOptions) obj).setFieldName((String) obj2);
                return;
            case 4:
                ((UploadTaskOptions) obj).setMimeType((String) obj2);
                return;
            case 5:
                ((UploadTaskOptions) obj).setParameters((Map) obj2);
                return;
            default:
                Failures.indexOutOfRange(String.valueOf(i));
                return;
        }
    }
}
