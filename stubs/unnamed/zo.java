// Replaces an R8-merged kotlinx.coroutines holder as ServiceFactory names it (zo.g: the list it is given).
package unnamed;

import java.util.ArrayList;

public final class zo {
    public static Object g(ArrayList list) {
        return list;
    }
}
