// Replaces Compose's GroupSourceInformation (GroupInfo): the source information recorded for a group.
package unnamed;

public final class GroupInfo {
    public int slotOffset;
}
