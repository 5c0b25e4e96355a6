package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.coroutines.Dispatchers;

public final class ServiceFactory implements c20 {
    public final byte id;

    /**
     * The argument is ignored; this factory always takes variant 9.
     */
    public ServiceFactory(yy0 x) {
        id = 9;
    }

    public ServiceFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        fp1 singleton = fp1.a;
        int variant = id;
        // Each id gives one fixed product. Any id without a case returns the shared singleton.
        switch (variant) {
            case 0:
                su holder = xi0.a;
                return n2.S;
            case 1:
                // Variant 1 always throws and never produces a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                return rm0.a;
            case 3:
                an state = r90.e(lw.f);
                r90.s(state, null);
                return state;
            case 4:
                return new qt0();
            case 5:
                PathMeasure measure = new PathMeasure();
                return new f6(measure);
            case 6:
                return null;
            case 7:
                wp dispatchers = vr.a;
                return Dispatchers.getIO();
            case 8:
                return null;
            case 9:
                return zo.g(new ArrayList<>(0));
            case 10:
                return new m41();
            case 11:
                LinkedHashMap map = new LinkedHashMap();
                return new SavedStateHolder(map);
            case 12:
                return null;
            case 13:
                return new h71(0);
            case 14:
                return null;
            case 15:
                lf1 pair = lf1.a;
                return new qa();
            case 16:
                // Empty the text field in the shared input state, then publish the new state.
                we1 state2 = InputStore.state;
                // Compare-and-set loop: it retries on a fresh value until no other writer changed
                // the state in between.
                while (true) {
                    Object value = state2.getValue();
                    InputState current = (InputState) value;
                    InputState updated = InputState.copy(current, null, null, null, null, null, null, ev.a(current.fieldValue, null, "", 0L, 5), 63);

                    if (state2.h(value, updated)) break;
                }
                // Emits the state as read after the loop, which can already include later writes.
                InputStore.events.t(state2.getValue());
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
                bm1 bold = xo1.d;
                bm1 italic = xo1.e;
                bm1 boldItalic = xo1.f;
                bm1 monospace = xo1.g;
                bm1 subHeader = xo1.h;
                bm1 mediumBody = xo1.i;
                bm1 mediumBoldMono = xo1.m;
                bm1 mediumItalicSerif = xo1.n;
                bm1 mediumMonoSerif = xo1.o;

                bm1 medium = xo1.a;
                bm1 text = xo1.b;
                bm1 light = xo1.c;
                bm1 thin = xo1.j;
                bm1 ultraThin = xo1.k;
                bm1 ultraLight = xo1.l;
                
                // The same fifteen styles are passed twice, in the same order.
                return new vo1(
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
