package unnamed;

import android.content.ClipData;

public interface ContentInfoSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    Object getWrapped();
}
