package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

// Gives every line the same height: the metrics are rescaled so that descent - ascent equals the
// requested height, rounded up.
public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int h = fm.descent - fm.ascent;
        // Empty or inverted metrics are left untouched, which also avoids dividing by zero.
        if (h <= 0) return;
        // Target line height, rounded up.
        int target = (int) Math.ceil(this.lineHeight);
        // Scale the descent by the height ratio and put the rest of the target height above the
        // baseline.
        fm.descent = (int)Math.ceil((double) fm.descent * (target * 1.0F / h));
        // Example: descent 5 and ascent -15 (h 20) with lineHeight 30 give descent ceil(7.5) = 8
        // and ascent -22.
        fm.ascent = fm.descent - target;
    }
}
