/*
 * Two shared two-argument functions chosen by variant. Variant 0 gives every index the span
 * SpanAnchor(1), whatever the index. The other variant turns a GridItems scroll position into an
 * index and offset pair for saving. Both instances are created once as statics and reused.
 */
package ui.lazygrid;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GridSpanLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs in invoke
    public final int variant;
    public static final GridSpanLambda unit_span = new GridSpanLambda(2, 0);
    public static final GridSpanLambda save_position = new GridSpanLambda(2, 1);

    public GridSpanLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input, Object argument) {
        switch (this.variant) {
            case 0:
                // The index argument does not affect the result.
                return new SpanAnchor(1);
            default:
                // Saves the first visible item index and its scroll offset
                Integer[] values = new Integer[2];
                GridItems gridItems = (GridItems) argument;
                // Index is stored first and offset second, so code that restores this state must
                // read them in the same order.
                values[0] = Integer.valueOf(gridItems.scrollPosition.index.k());
                values[1] = Integer.valueOf(gridItems.scrollPosition.offset.k());
                return w4.l_2.j(values);
        }
    }
}
