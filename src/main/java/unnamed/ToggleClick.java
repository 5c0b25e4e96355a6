package unnamed;

/** A switch's tap: hands onCheckedChange the other state. */
public final class ToggleClick implements Fn0 {
    public final Fn1 onCheckedChange;
    public final boolean checked;

    public ToggleClick(Fn1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
