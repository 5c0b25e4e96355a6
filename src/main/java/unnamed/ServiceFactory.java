/*
 * Acts as a zero-argument factory whose branch is fixed by the byte id given at construction. Each
 * invoke() switches on id and returns a shared object, a freshly built one, null, or the
 * UnitObject singleton. Branch 1 throws instead of returning, and branch 16 updates shared input
 * state as a side effect. The constructor taking yy0 ignores its argument and always selects
 * branch 9.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ServiceFactory implements Function0<Object> {
    public final byte id;

    public ServiceFactory(yy0 x) {
        id = 9;
    }

    public ServiceFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // This singleton is returned by branch 16 and by the default, which covers every id
        // outside 0 to 24.
        UnitObject singleton = UnitObject.a;
        int variant = id;
        switch (variant) {
            case 0:
                su holder = xi0.a;
                return n2.S;
            case 1:
                // Branch 1 always fails, reporting that no saved-state registry owner is present.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                return rm0.a;
            case 3:
                CoroutineScopeBase state = new ContextScope(EmptyTaskContext.INSTANCE);
                // The scope is cancelled before it is returned, so callers receive a scope that is
                // already cancelled.
                CoroutineScopeKt.cancel(state, null);
                return state;
            case 4:
                // Branches 4, 5, 10, 11, 13, 15, 17 and 18 build a new object on every call.
                return new qt0();
            case 5:
                PathMeasure measure = new PathMeasure();
                return new AndroidPathMeasure(measure);
            case 6:
                // Ids 6, 8, 12, 14, 19 and 20 produce null.
                return null;
            case 7:
                DefaultScheduler dispatchers = CoroutineDispatchers.a;
                return Dispatchers.getIO();
            case 8:
                return null;
            case 9:
                return JobSupportHelpers.g(new ArrayList<>(0));
            case 10:
                return new m41();
            case 11:
                LinkedHashMap map = new LinkedHashMap();
                return new SavedStateHolder(map);
            case 12:
                return null;
            case 13:
                return new ScrollState(0);
            case 14:
                return null;
            case 15:
                lf1 pair = lf1.a;
                return new qa();
            case 16:
                // Empty the text field in the shared input state, then publish the new state.
                StateFlowImpl state2 = InputStore.state;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the swap, the update is rebuilt from the newer value and retried, so no
                // concurrent change is lost.
                while (true) {
                    Object value = state2.getValue();
                    InputState current = (InputState) value;
                    InputState updated = InputState.copy(current, null, null, null, null, null, null, EdenSessionInfo.copy(current.fieldValue, null, "", 0L, 5), 63);

                    if (state2.compareAndSet(value, updated)) break;
                }
                // The saved value is read again after the loop, so it may already include a later
                // writer's change.
                InputStore.events.save(state2.getValue());
                return singleton;
            case 17:
                return new ab1();
            case 18:
                lf1 pair2 = lf1.a;
                return new qa(pair2);
            case 19:
            case 20:
                return null;
            case 21:
                return yo1.a;
            case 22:
                return fq.a;
            case 23:
                return gm1.a;
            case 24:
                TextStyle bold = TypographyTokens.d;
                TextStyle italic = TypographyTokens.e;
                TextStyle boldItalic = TypographyTokens.f;
                TextStyle monospace = TypographyTokens.g;
                TextStyle subHeader = TypographyTokens.h;
                TextStyle mediumBody = TypographyTokens.i;
                TextStyle mediumBoldMono = TypographyTokens.m;
                TextStyle mediumItalicSerif = TypographyTokens.n;
                TextStyle mediumMonoSerif = TypographyTokens.o;

                TextStyle medium = TypographyTokens.a;
                TextStyle text = TypographyTokens.b;
                TextStyle light = TypographyTokens.c;
                TextStyle thin = TypographyTokens.j;
                TextStyle ultraThin = TypographyTokens.k;
                TextStyle ultraLight = TypographyTokens.l;
                
                // The fifteen TypographyTokens styles are passed twice in the same order, filling
                // all thirty constructor slots.
                return new Typography(
                        bold, italic, boldItalic, monospace,
                        subHeader, mediumBody, mediumBoldMono,
                        mediumItalicSerif, mediumMonoSerif,

                        medium, text, light,
                        thin, ultraThin, ultraLight,
                        bold, italic, boldItalic,
                        monospace, subHeader,
                        mediumBody, mediumBoldMono,
                        mediumItalicSerif, mediumMonoSerif,
                        medium, text, light, thin, ultraThin, ultraLight
                );
                default:
                return singleton;
        }
    }
}
