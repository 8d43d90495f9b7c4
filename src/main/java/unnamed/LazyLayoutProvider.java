/*
 * Builds measured x31 items for a lazy layout. createItem looks up the key and content type of an
 * index in the p31 provider, measures it through the inherited g with measureInput, and packs the
 * placeables with the fixed layout settings into an x31. The constructor derives startOffset once
 * from the incoming constraints, leaving the scrolling axis unbounded.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class LazyLayoutProvider extends yp {
    public final c41 density;
    public final int itemSpacing;
    public final gf arrangement;
    public final ff alignment;
    public final int contentPadding;
    public final long mainAxisSize;
    public final int mainAxisSpacing;
    public final p31 itemProvider;
    public final q21 measureScope;
    public final q21 measureInput;
    public final boolean isVertical;
    public final int crossAxisCount;
    public final long startOffset;

    public LazyLayoutProvider(long constraints,
                        boolean isVertical,
                        p31 itemProvider,
                        q21 measureScope,
                        int crossAxisCount,
                        int mainAxisSpacing,
                        ff alignment,
                        gf arrangement,
                        int itemSpacing,
                        int contentPadding,
                        long mainAxisSize,
                        c41 density) {
        // The byte 1 goes to the yp superclass.
        super((byte) 1);
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.crossAxisCount = crossAxisCount;
        this.mainAxisSpacing = mainAxisSpacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.itemSpacing = itemSpacing;
        this.contentPadding = contentPadding;
        this.mainAxisSize = mainAxisSize;
        this.density = density;
        this.itemProvider = itemProvider;
        // measureInput and measureScope refer to the same q21 object.
        this.measureInput = measureScope;
        // One of the two bounds is always Integer.MAX_VALUE. Vertical keeps the max width of the
        // constraints for the first bound, and horizontal keeps the max height for the second.
        int crossAxisConstraint = isVertical ? ConstraintMath.maxWidth(constraints) : Integer.MAX_VALUE;
        // For example, a vertical layout with a max width of 300 gets crossAxisConstraint 300 and
        // mainAxisConstraint Integer.MAX_VALUE.
        int mainAxisConstraint = !isVertical ? ConstraintMath.maxHeight(constraints) : Integer.MAX_VALUE;
        this.startOffset = ConstraintsFactory.create(0, crossAxisConstraint, 0, mainAxisConstraint);
    }

    @Override // unnamed.yp
    public final x31 f(int index, int key, int contentType, long constraints) {
        return createItem(index, constraints);
    }

    public final x31 createItem(int index, long constraints) {
        p31 lazyItemProvider = this.itemProvider;
        // The key comes from the provider's b(index) and the content type from its b field's
        // q(index).
        Object key = lazyItemProvider.b(index);
        Object contentType = lazyItemProvider.b.q(index);
        List placeables = g(this.measureInput, index, constraints);
        // Only the index equal to crossAxisCount - 1 gets 0. With crossAxisCount 5 and
        // mainAxisSpacing 8, index 4 gets 0, while indices 0 to 3 get 8, and so does index 7,
        // because the test is exact equality.
        int spacingAfterItem = index == this.crossAxisCount - 1 ? 0 : this.mainAxisSpacing;
        // The layout direction is read from measureScope.g on every call, not cached in the
        // constructor.
        LayoutDirection layoutDirection = this.measureScope.g.getLayoutDirection();

        // Get geometry info and create the item
        h21 geometry = this.density.o;
        return new x31(
                index,
                placeables,
                this.isVertical,
                this.alignment,
                this.arrangement,
                layoutDirection,
                this.itemSpacing,
                this.contentPadding,
                spacingAfterItem,
                this.mainAxisSize,
                key,
                contentType,
                geometry,
                constraints
        );
    }
}
