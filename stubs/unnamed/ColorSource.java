// Replaces kotlin's Function0 as the ripple's alpha provider names it (ColorSource): refresh() = invoke().
package unnamed;

public interface ColorSource extends Fn0 {
    Object refresh();

    @Override
    default Object invoke() {
        return refresh();
    }
}
