/*
 * Serializable page of results holding items together with total, limit and offset. The bitmask
 * constructor rejects a missing items field and sets any absent number to 0. The no-argument
 * constructor gives empty items and zeros, and equals, hashCode and toString all cover the same
 * four fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RomPage {
    public static final RomPageCompanion Companion = new RomPageCompanion();
    /**
     * Slots follow the field order items, total, limit, offset; only items has a serializer,
     * created lazily.
     */
    public static final Lazy<Object>[] childSerializers;
    public final int limit;
    public final int offset;
    public final int total;
    public final List items;

    static {
        LazyInitializer itemsSerializer = new LazyInitializer((byte) 27);
        childSerializers = new Lazy[]{
                Lazies.create(InitMode.PUBLICATION, itemsSerializer), null, null, null
        };
    }

    // Bits of "seen" mark which fields were present in the serialized form; items is required.
    public RomPage(int seen, List items, int total, int limit, int offset) {
        // A missing items bit goes to throwMissingFieldException; throw null stops the constructor if that call
        // returns.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RomPageSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.items = items;
        // Example: seen = 5 sets bits 1 and 4, which gives the passed items, total 0, the passed
        // limit and offset 0.
        if ((seen & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen & 4) == 0) {
            this.limit = 0;
        } else {
            this.limit = limit;
        }
        if ((seen & 8) == 0) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
    }

    public RomPage() {
        EmptyItemList items = EmptyItemList.INSTANCE;
        this.total = 0;
        this.limit = 0;
        this.offset = 0;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RomPage)) return false;
        RomPage other = (RomPage) obj;
        // Items are compared through Intrinsics.areEqual; the three numbers are compared by value.
        return Intrinsics.areEqual(this.items, other.items)
                && this.total == other.total
                && this.limit == other.limit
                && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        // Hash steps run over items, total, limit and offset, the same fields equals compares, so
        // equal pages get equal hashes.
        return Integer.hashCode(this.offset) + InlineHelpers.hashStep(this.limit, InlineHelpers.hashStep(this.total, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "RomPage(items=" + this.items + ", total=" + this.total
                + ", limit=" + this.limit + ", offset=" + this.offset + ")";
    }
}
