/*
 * IOException that carries a RuntimeException and reports it as its cause by overriding getCause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public RuntimeException wrapped;

    public WrappedIOException(RuntimeException runtimeException, String str) {
        super(str);
        this.wrapped = runtimeException;
    }

    @Override
    public final Throwable getCause() {
        return this.wrapped;
    }

    /**
     * This constructor leaves wrapped null, so getCause returns null.
     */
    public WrappedIOException(String str) {
        super(str);
    }
}
