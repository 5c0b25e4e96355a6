// Replaces an R8-merged kotlinx.coroutines holder as ServiceFactory and RectTrackingElement name it (JobSupportHelpers.g: the list it is given; JobSupportHelpers.unboxState: a job's state unboxed).
package unnamed;

import java.util.ArrayList;

public final class JobSupportHelpers {
    public static Object g(ArrayList list) {
        return list;
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
