// Stand-in for Expo's file-system upload options record, which can't be had here.
package expo.modules.filesystem;

import java.util.Map;

/**
 * Holds upload settings in plain mutable fields with getters and setters; nothing is checked, and
 * each field stays null until set.
 */
public class UploadTaskOptions {
    private Map headers;
    private String httpMethod;
    private UploadType uploadType;
    private String fieldName;
    private String mimeType;
    private Map parameters;

    public Map getHeaders() {
        return headers;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public UploadType getUploadType() {
        return uploadType;
    }

    public void setUploadType(UploadType uploadType) {
        this.uploadType = uploadType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Map getParameters() {
        return parameters;
    }

    public void setParameters(Map parameters) {
        this.parameters = parameters;
    }
}
