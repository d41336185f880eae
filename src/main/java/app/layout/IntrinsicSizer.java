/*
 * Maps an adapter position to an amount chosen by the type of the item at that position. Four
 * IndexMapper methods each fetch the item with getItem and test it against a fixed list of classes
 * in order. They return DimensionUtils.dpToPx of a constant, or 0 for any item that matches none.
 * The variant set at construction picks between two tables. Variant 0 covers TextEntity,
 * MetadataItem, ImageItem and NativeAdItem, while any other variant covers RelatedHeaderItem,
 * SectionTitleItem, SectionItem and NativeAdItem.
 */
package app.layout;

import app.adapter.ItemAdapter;
import app.adapter.ItemListener;
import app.item.DiffItem;
import app.firestore.proto.DimensionUtils;
import app.index.IndexMapper;
import search.list.NativeAdItem;
import search.list.RelatedHeaderItem;
import search.list.SectionItem;
import search.list.SectionTitleItem;

public final class IntrinsicSizer extends ItemAdapter implements IndexMapper {
    // Selects which item set the sizes are computed for.
    public final int variant;

    /**
     * Any variant other than 0 selects the second table, so no value is rejected.
     */
    public IntrinsicSizer(ItemListener itemListener, int i) {
        super(itemListener);
        this.variant = i;
    }

    /**
     * toIndex and fromOffset return the same value for every item type in both variants, so the
     * two stay equal only if they are edited together.
     */
    @Override // app.index.IndexMapper
    public int toIndex(int i) {
        int result;
        switch (this.variant) {
            case 0:
                // The item is read once, and the instanceof tests run in order, so the first
                // matching branch wins. A null item fails every test and yields 0.
                DiffItem item = getItem(i);
                if (item instanceof TextEntity) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof MetadataItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof NativeAdItem) {
                    // For example, a NativeAdItem in variant 0 gets dpToPx(20), while the same
                    // item in the other variant gets dpToPx(16) below.
                    result = DimensionUtils.dpToPx(20);
                } else {
                    result = 0;
                }
                return result;
            default:
                DiffItem item2 = getItem(i);
                if (item2 instanceof RelatedHeaderItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item2 instanceof SectionTitleItem) {
                    // Section titles get 24 here, the largest amount in this table, against 16 for
                    // the other three types.
                    result = DimensionUtils.dpToPx(24);
                } else if (item2 instanceof SectionItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item2 instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(16);
                } else {
                    result = 0;
                }
                return result;
        }
    }

    /**
     * Unlike toIndex, variant 0 here has an entry for ImageItem. An ImageItem gets dpToPx(32) from
     * this method and 0 from toIndex.
     */
    @Override // app.index.IndexMapper
    public int fromIndex(int i) {
        int result;
        switch (this.variant) {
            case 0:
                DiffItem item = getItem(i);
                if (item instanceof TextEntity) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof MetadataItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof ImageItem) {
                    result = DimensionUtils.dpToPx(32);
                } else if (item instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(32);
                } else {
                    result = 0;
                }
                return result;
            default:
                // The second table here knows only NativeAdItem. A RelatedHeaderItem,
                // SectionTitleItem or SectionItem returns 0.
                if (getItem(i) instanceof NativeAdItem) {
                    return DimensionUtils.dpToPx(32);
                }
                return 0;
        }
    }

    /**
     * Both tables here give their largest amounts, 32, to several types, and ignore some types
     * that the other methods size.
     */
    @Override // app.index.IndexMapper
    public int toOffset(int i) {
        int result;
        switch (this.variant) {
            case 0:
                DiffItem item = getItem(i);
                if (item instanceof TextEntity) {
                    // Only here does a TextEntity's own state matter: a heading gets 16 and any
                    // other text entity gets 4.
                    if (((TextEntity) item).isHeading()) {
                        result = DimensionUtils.dpToPx(16);
                    } else {
                        result = DimensionUtils.dpToPx(4);
                    }
                } else if (item instanceof MetadataItem) {
                    result = DimensionUtils.dpToPx(32);
                } else if (item instanceof ImageItem) {
                    result = DimensionUtils.dpToPx(32);
                } else if (item instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(16);
                } else {
                    result = 0;
                }
                return result;
            default:
                DiffItem item2 = getItem(i);
                // RelatedHeaderItem and NativeAdItem both get 32, while section titles and section
                // items fall through to 0.
                if (item2 instanceof RelatedHeaderItem) {
                    result = DimensionUtils.dpToPx(32);
                } else if (item2 instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(32);
                } else {
                    result = 0;
                }
                return result;
        }
    }

    /**
     * Returns exactly what toIndex returns for the same position and variant.
     */
    @Override // app.index.IndexMapper
    public int fromOffset(int i) {
        int result;
        switch (this.variant) {
            case 0:
                DiffItem item = getItem(i);
                if (item instanceof TextEntity) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof MetadataItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(20);
                } else {
                    result = 0;
                }
                return result;
            default:
                DiffItem item2 = getItem(i);
                if (item2 instanceof RelatedHeaderItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item2 instanceof SectionTitleItem) {
                    result = DimensionUtils.dpToPx(24);
                } else if (item2 instanceof SectionItem) {
                    result = DimensionUtils.dpToPx(16);
                } else if (item2 instanceof NativeAdItem) {
                    result = DimensionUtils.dpToPx(16);
                } else {
                    result = 0;
                }
                return result;
        }
    }
}
