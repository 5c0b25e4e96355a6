// Replaces Compose's ChangeList (recorded changes run against the applier); the composer here changes nodes as it goes, so nothing is recorded.
package unnamed;

public final class ChangeList {
    public void execute(ApplierRef applier, SlotTableWriter writer, RememberManager rememberManager, ErrorContext errorContext) {
    }
}
