// Stand-in for Expo's file-system upload type, which can't be had here.
package expo.modules.filesystem;

public enum UploadType {
    BINARY_CONTENT,
    MULTIPART
}
