package unnamed;

public class CameraInfoWrapper {
    public final CameraDetails info;

    public CameraInfoWrapper(CameraDetails info) {
        this.info = info;
    }
}
