// Replaces an R8-merged kotlinx.coroutines cancel handler (DisposeOnCancel); kind 1 is DisposeOnCancel: a cancelled wait drops its completion handler.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposeOnCancel implements Function1<Throwable, kotlin.Unit> {
    private final DisposeHandle handle;

    public DisposeOnCancel(DisposeHandle handle, byte kind) {
        this.handle = handle;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        handle.dispose();
        return kotlin.Unit.INSTANCE;
    }
}
