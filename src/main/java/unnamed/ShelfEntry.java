/*
 * Immutable shelf entry with nine fields, built through a constructor that takes a presence mask.
 * Required bits are checked first, and each optional field falls back to a default when its bit is
 * clear. equals, hashCode and toString all cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfEntry {
    public static final ShelfEntryCompanion Companion = new ShelfEntryCompanion();
    public final String strip;
    public final String author;
    public final String rating;
    public final boolean faith;
    public final boolean classic;
    public final String site;
    public final int count;
    public final long bytes;
    public final String folder;

    public ShelfEntry(int mask, String strip, String author, String rating, boolean faith, boolean classic, String site, int count, long bytes, String folder) {
        // 259 is bits 1, 2 and 256, and all three must be set. Otherwise missingFields reports the
        // mask against the serializer's descriptor, and the following throw null would raise a
        // NullPointerException if that call ever returned.
        if (259 != (mask & 259)) {
            SerializationErrors.missingFields(mask, 259, ShelfEntrySerializer.INSTANCE.descriptor());
            throw null;
        }
        // strip, author and folder are taken exactly as passed, with no default.
        this.strip = strip;
        this.author = author;
        // Bits 4 through 128 each gate one optional field. With a mask of 259, rating is "mostly",
        // faith and classic are false, site is null, and count and bytes are 0. A mask of 263
        // keeps the passed rating.
        if ((mask & 4) == 0) {
            this.rating = "mostly";
        } else {
            this.rating = rating;
        }
        if ((mask & 8) == 0) {
            this.faith = false;
        } else {
            this.faith = faith;
        }
        if ((mask & 16) == 0) {
            this.classic = false;
        } else {
            this.classic = classic;
        }
        if ((mask & 32) == 0) {
            // site is the only field that defaults to null; equals handles that through areEqual,
            // and hashCode counts a null site as 0.
            this.site = null;
        } else {
            this.site = site;
        }
        if ((mask & 64) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 128) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShelfEntry)) {
            return false;
        }
        ShelfEntry entry = (ShelfEntry) other;
        if (!Intrinsics.areEqual(this.strip, entry.strip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, entry.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, entry.rating)) {
            return false;
        }
        if (this.faith != entry.faith) {
            return false;
        }
        if (this.classic != entry.classic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.site, entry.site)) {
            return false;
        }
        if (this.count != entry.count) {
            return false;
        }
        if (this.bytes != entry.bytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, entry.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode directly on strip, author, rating and folder, then mixes in the
        // flags, site, count and bytes, multiplying by 31 at each step.
        int headHash = (this.author.hashCode() + (this.strip.hashCode() * 31)) * 31;
        return this.folder.hashCode() + DataHelpers.mixLong(DataHelpers.mixInt(this.count, (DataHelpers.mixBoolean(DataHelpers.mixBoolean((this.rating.hashCode() + headHash) * 31, 31, this.faith), 31, this.classic) + (this.site == null ? 0 : this.site.hashCode())) * 31, 31), 31, this.bytes);
    }

    @Override
    public final String toString() {
        // The builder starts with the first five pieces; the remaining fields are appended in
        // declaration order.
        StringBuilder p = DataHelpers.builderOf("ShelfEntry(strip=", this.strip, ", author=", this.author, ", rating=");
        p.append(this.rating);
        p.append(", faith=");
        p.append(this.faith);
        p.append(", classic=");
        p.append(this.classic);
        p.append(", site=");
        p.append(this.site);
        p.append(", count=");
        p.append(this.count);
        p.append(", bytes=");
        p.append(this.bytes);
        p.append(", folder=");
        p.append(this.folder);
        p.append(")");
        return p.toString();
    }
}
