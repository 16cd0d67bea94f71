/*
 * Holds the arguments of a lost capture buffer event so the event can be run later as a Runnable,
 * passing them unchanged to the holder's callback. The callback is read from callbackHolder when
 * run executes, not at construction, so whichever callback the holder has at that moment receives
 * the event.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostRunnable implements Runnable {
    public final CaptureCallbackHolder callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long frameNumber;

    public CaptureBufferLostRunnable(CaptureCallbackHolder callbackHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        this.callbackHolder = callbackHolder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.frameNumber = j;
    }

    @Override
    public final void run() {
        this.callbackHolder.callback.onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
    }
}
