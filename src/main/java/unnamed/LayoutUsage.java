/*
 * Three states saying whether something is used in the measure block, the layout block, or not at
 * all.
 */
package unnamed;

public enum LayoutUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
