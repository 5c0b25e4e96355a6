// Replaces an R8-merged static holder (kq): L = Compose's updateChangedFlags.
package unnamed;

public final class kq {
    public static int L(int flags) {
        return ChangeFlags.update(flags);
    }
}
