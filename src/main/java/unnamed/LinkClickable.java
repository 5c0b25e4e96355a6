/*
 * Clickable link annotation identified by a tag with optional link styles, compared by value so
 * that an equal tag and equal styles make equal annotations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickable extends LinkAnnotation {
    public final String tag;
    public final TextLinkStyles linkStyle;

    public LinkClickable(String tag, TextLinkStyles linkStyle) {
        this.tag = tag;
        this.linkStyle = linkStyle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LinkClickable) {
                LinkClickable linkClickable = (LinkClickable) object;
                String str = linkClickable.tag;
                // Intrinsics.areEqual treats two null styles as equal, which matches hashCode
                // using 0 for a null style.
                if (this.tag.equals(str) &&
                        Intrinsics.areEqual(this.linkStyle, linkClickable.linkStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = tag.hashCode() * 31;
        TextLinkStyles style = this.linkStyle;
        return (hashCode + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed; styles are left out.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
