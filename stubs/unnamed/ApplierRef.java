// Replaces Compose's Applier as ChangeList.execute takes it (ApplierRef).
package unnamed;

public interface ApplierRef {
}
