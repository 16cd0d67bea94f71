package unnamed;

public class CameraDetails {
    private final int count;
    private final int id;

    public CameraDetails(int count, int id) {
        this.count = count;
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }
}
