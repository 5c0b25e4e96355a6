// Replaces Compose's RememberManager as ChangeList.execute takes it.
package unnamed;

public interface RememberManager {
}
