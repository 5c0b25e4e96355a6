/*
 * Adapts one stored composable function to Function2 through Function5 and Function7, routing each
 * generic invoke to a typed method by arity. Every typed method opens a restart group under key
 * and records the active recompose scope via trackScope. It then calls the block with changed bits
 * widened according to composer.changed(this), and closes the group. When the group yields a
 * scope, a restart block built from this lambda and the call's arguments is stored on it.
 * trackScope keeps one primary scope in recomposeScope and spills scopes with another anchor into
 * the scopes list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class TrackedComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, v20, w20, Function7<Object, Boolean, Object, Object, Object, ComposerImpl, Integer, Object>, y20, d20, e20, g20, h20, i20, j20, k20, l20, m20, o20, p20 {
    /**
     * Group key passed to startRestartGroup on every call.
     */
    public final int key;
    /**
     * When false, trackScope records nothing.
     */
    public final boolean tracked;
    /**
     * Must have the arity each invoke path casts it to; the arity is checked before every call.
     */
    public kotlin.Function block;
    /**
     * Primary scope; it is replaced when it is null, invalid, the same object, or shares the new
     * scope's anchor.
     */
    public RecomposeScopeImpl recomposeScope;
    /**
     * Created lazily on the first conflicting scope; null or stale slots are reused before the
     * list grows.
     */
    public ArrayList scopes;

    public TrackedComposableLambda(int key, boolean tracked, kotlin.Function block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    // Remembers the current scope; further live scopes of other compositions are kept in the list.
    public final void trackScope(ComposerImpl composer) {
        RecomposeScopeImpl scope;
        if (this.tracked && (scope = composer.recomposeScope()) != null) {
            // Sets bit 1 in the scope's flags whether the scope lands in recomposeScope or in the
            // list.
            scope.flags |= 1;
            RecomposeScopeImpl current = this.recomposeScope;
            boolean conflicting = false;
            // A different live scope with another anchor conflicts and must not overwrite the
            // primary one.
            if (current != null && current.isValid() && current != scope && !Intrinsics.areEqual(current.anchor, scope.anchor)) {
                conflicting = true;
            }
            if (!conflicting) {
                this.recomposeScope = scope;
                return;
            }
            ArrayList list = this.scopes;
            if (list == null) {
                ArrayList created = new ArrayList();
                this.scopes = created;
                created.add(scope);
                return;
            }
            int size = list.size();
            // Overwrites the first slot that is null, invalid, the same scope, or shares its
            // anchor, so an already listed scope is not added twice.
            for (int i = 0; i < size; i++) {
                RecomposeScopeImpl existing = (RecomposeScopeImpl) list.get(i);
                if (existing == null || !existing.isValid() || existing == scope || Intrinsics.areEqual(existing.anchor, scope.anchor)) {
                    list.set(i, scope);
                    return;
                }
            }
            // No reusable slot was found, so the list grows by one.
            list.add(scope);
        }
    }

    public final Object invokeWithScope(LazyItemScope receiver, Object first, Object second, ComposerImpl composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        // The extra changed bits depend on whether composer.changed reports this lambda as changed. The
        // second argument of r90.bitsForSlot differs in each variant.
        int bits = composer.changed(this) ? r90.bitsForSlot(2, 3) : r90.bitsForSlot(1, 3);
        // Fails before the call unless block takes five parameters: receiver, two values, composer
        // and changed.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 5);
        // The block receives changed widened with the extra bits, while the restart block below
        // keeps the caller's original value.
        Object result = ((Function5) this.block).invoke(receiver, first, second, composer, changed | bits);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures this lambda, the receiver, both values and the original changed value for a
            // later restart.
            scope.restartBlock = new ThreeParamRestartBlock(this, receiver, first, second, changed);
        }
        return result;
    }

    public final Object invokeWithSixParams(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerImpl composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        // The slot index here is 5, one per value argument before the composer, just as the other
        // variants use 3, 2, 1 and 0.
        int bits = composer.changed(this) ? r90.bitsForSlot(2, 5) : r90.bitsForSlot(1, 5);
        // Seven parameters: five values, composer and changed.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 7);
        Object result = ((Function7) this.block).invoke(first, flag, second, third, fourth, composer, changed | bits);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new SixParamRestartBlock(this, first, flag, second, third, fourth, changed);
        }
        return result;
    }

    public final Object invokeWithTwoValues(Object first, Object second, ComposerImpl composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int bits = composer.changed(this) ? r90.bitsForSlot(2, 2) : r90.bitsForSlot(1, 2);
        // Four parameters: two values, composer and changed.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 4);
        Object result = ((Function4) this.block).invoke(first, second, composer, changed | bits);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new TwoParamRestartBlock(this, first, second, changed);
        }
        return result;
    }

    public final Object invokeWithValue(Object value, ComposerImpl composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int bits = composer.changed(this) ? r90.bitsForSlot(2, 1) : r90.bitsForSlot(1, 1);
        // Three parameters: the value, composer and changed.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 3);
        Object result = ((Function3) this.block).invoke(value, composer, changed | bits);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new OneParamRestartBlock((byte) 0, changed, this, value);
        }
        return result;
    }

    public final Object invokeComposable(ComposerImpl composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int bits = composer.changed(this) ? r90.bitsForSlot(2, 0) : r90.bitsForSlot(1, 0);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
        Object result = ((Function2) this.block).invoke(composer, changed | bits);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other variants, it stores a reference to invoke(Composer, int) and
            // captures no arguments, because composer and changed are the only parameters.
            scope.restartBlock = new ComposableInvokeReference(2, this, TrackedComposableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerImpl composer, Integer changed) {
        // Unboxes changed; a null Integer throws NullPointerException.
        return invokeWithSixParams(first, flag, second, third, fourth, composer, changed.intValue());
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        // Casts composer and unboxes changed; arguments of the wrong type throw
        // ClassCastException.
        return invokeWithValue(value, (ComposerImpl) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return invokeComposable((ComposerImpl) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object receiver, Object first, Object second, Object composer, Object changed) {
        ComposerImpl currentComposer = (ComposerImpl) composer;
        int changedValue = ((Number) changed).intValue();
        // The receiver must be a LazyItemScope, or the cast throws.
        return invokeWithScope((LazyItemScope) receiver, first, second, currentComposer, changedValue);
    }

    @Override
    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        // Same casting rules as the other generic entries, routed to the two-value path.
        return invokeWithTwoValues(first, second, (ComposerImpl) composer, ((Number) changed).intValue());
    }
}
