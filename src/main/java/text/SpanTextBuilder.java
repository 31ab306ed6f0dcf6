/*
 * Builds a text from parts; setClickSpan(span) makes the part appended last clickable.
 */
package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

public class SpanTextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the text added by the latest append; setClickSpan covers from here to the
     * current end.
     */
    private int lastStart;

    public static SpanTextBuilder of(CharSequence text) {
        return new SpanTextBuilder().append(text);
    }

    public SpanTextBuilder append(CharSequence text) {
        lastStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanTextBuilder setClickSpan(ClickableSpan span) {
        // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge of the range outside the
        // span.
        builder.setSpan(span, lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        // Returns the live builder, so later appends change text already handed out.
        return builder;
    }
}
