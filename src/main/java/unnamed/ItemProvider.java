package unnamed;

/**
 * Maps an index to the content for that item.
 */
public interface ItemProvider 
{
    /**
     * @param index The index of an item.
     * @return the content of the item at the given index
     */
    ItemContent get(int index);
}
