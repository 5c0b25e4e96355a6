/*
 * Function4 lambda object whose kind byte picks one of three bodies. The first two pass an item
 * scope and its change bits into a stored composable lambda; the index argument is only
 * null-checked. The last resolves a typeface through the host's font resolver and records results
 * that are not immutable on the host's resolved chain.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.jvm.functions.Function4;

public final class TypefaceFunction implements Function4<Object, Object, Object, Object, Object> {
    // kind 0 runs a grid item lambda, 1 a list item lambda, anything else resolves a typeface
    public final byte kind;
    public final Object state;

    public TypefaceFunction(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                TrackedComposableLambda content = (TrackedComposableLambda) this.state;
                GridItemScope item = (GridItemScope) obj;
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj3;
                int intValue = (Integer) obj4;
                // When the caller left the item's change bits at zero, they are worked out here
                // from composer.changed(item).
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(item) ? 4 : 2;
                }
                // Bit 1 forces a render; otherwise the flags must show that something relevant
                // changed.
                if (composer.shouldRender(intValue & 1, (intValue & 131) != 130)) {
                    // Masking with 14 passes on only the item's slot bits to the content lambda.
                    content.invoke(item, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                TrackedComposableLambda content = (TrackedComposableLambda) this.state;
                ListItemScope item = (ListItemScope) obj;
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj3;
                int intValue = (Integer) obj4;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldRender(intValue & 1, (intValue & 131) != 130)) {
                    content.invoke(item, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                FontResolverHost host = (FontResolverHost) this.state;
                FontFamilyRef family = (FontFamilyRef) obj;
                FontWeightValue weight = (FontWeightValue) obj2;
                FontStyleValue style = (FontStyleValue) obj3;
                FontSynthesisValue synthesis = (FontSynthesisValue) obj4;
                // The resolver must be a FontLookup; any other implementation fails with a
                // ClassCastException at the cast.
                FontLookupBase resolver = host.fontResolver;
                int styleValue = style.value;
                // Style and synthesis are unwrapped to their int values before the lookup.
                TypefaceResult result = ((FontLookup) resolver).resolve(family, weight, styleValue, synthesis.value);
                // An immutable result is returned at once; any other result is pushed onto
                // host.resolved as the new head before its value is returned.
                if (result instanceof TypefaceResult.Immutable) {
                    Object resolved = result.value;
                    // getClass acts as a null check, so a missing typeface throws a
                    // NullPointerException instead of returning null.
                    resolved.getClass();
                    return (Typeface) resolved;
                }
                // The new entry links to the previous head and is stored in host.resolved before
                // its value is read.
                Object fallback = (host.resolved = new ResolvedTypefaceEntry(result, host.resolved)).value;
                fallback.getClass();
                return (Typeface) fallback;
            }
        }
    }
}
