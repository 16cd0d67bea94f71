package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.concurrent.Executor;

public class CaptureCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        executor.execute(new CaptureBufferLostRunnable(this, session, request, target, frameNumber));
    }
}
