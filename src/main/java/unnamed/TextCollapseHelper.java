package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

public class TextCollapseHelper {
    public final CharSequence text;
    public Typeface typeface;
    public float textWidth;

    public TextCollapseHelper(CharSequence text) {
        this.text = text;
    }

    public boolean applyTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        textWidth = paint.measureText(text, 0, text.length());
    }
}
