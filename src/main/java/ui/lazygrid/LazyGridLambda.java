/*
 * Carries several unrelated two-argument bodies in one class, and variant chooses which one runs
 * when invoke is called. Variant 0 splits a bounded grid width into equal column sizes and their
 * positions. Variants 1 to 5 are composable bodies that either call another composable or emit one
 * layout node around a content lambda, skipping work when the change flags allow it. The default
 * body feeds a scroll delta through a scroller and adds up what it consumed. The three stored
 * objects mean different things in each variant and are cast on use, so a wrong type for the
 * chosen variant fails only at invoke.
 */
package ui.lazygrid;

import F0.i0_2;
import F0.t0_2;

import R.m1_2;
import R.v0_2;

import U.d0_2;
import U.n0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import u.C0_2;

import w.L0_2;
import w.O0_2;

public final class LazyGridLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs in invoke
    public final int variant;
    /**
     * Per-variant payloads that each case casts to the type it expects, for example PaddingValues
     * in first for variants 0 and 4.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always selects variant 4; state goes to second and padding to first, matching the casts in
     * case 4.
     */
    public LazyGridLambda(d0_2 state, PaddingValues padding, Function2 content) {
        super(2);
        this.variant = 4;
        this.second = state;
        this.first = padding;
        this.third = content;
    }

    /**
     * General constructor; its field order differs from the variant-4 one, so callers must pass
     * values in the positions their variant's case reads.
     */
    public LazyGridLambda(Object firstValue, Object secondValue, Object thirdValue, int variant) {
        super(2);
        this.variant = variant;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * The meaning of input and argument depends on variant: density and constraints, composer and
     * change flags, or two floats.
     */
    @Override
    public final Object invoke(Object input, Object argument) {
        g0.n_2 emptyModifier = g0.n_2.a;
        Unit unit = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.variant) {
            case 0: {
                Density density = (Density) input;
                long constraints = ((Constraints) argument).a;
                // An unbounded maximum width cannot be divided into columns, so it is rejected
                // before any arithmetic.
                if (Constraints.h(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                }
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                PaddingValues paddingValues = (PaddingValues) first;
                // Start and end padding are resolved for left-to-right only, then summed and
                // converted to pixels to shrink the width the columns share.
                float startPadding = androidx.compose.foundation.layout.a_2.f(paddingValues, layoutDirection);
                float horizontalPadding = androidx.compose.foundation.layout.a_2.e(paddingValues, layoutDirection) + startPadding;
                int gridWidth = Constraints.h(constraints) - density.R(horizontalPadding);
                Arrangement.Horizontal arrangement = (Arrangement.Horizontal) third;
                int spacing = density.R(arrangement.a());
                int count = ((FixedCells) second).count;
                // Equal column widths; the remainder goes one pixel each to the first columns
                int available = gridWidth - (count - 1) * spacing;
                // Example: gridWidth 100, count 3 and spacing 4 give available 92, slotSize 30 and
                // remainder 2, so sizes are 31, 31 and 30, which with two gaps of 4 fill exactly
                // 100.
                int slotSize = available / count;
                int remainder = available % count;
                ArrayList<Integer> sizeList = new ArrayList<>(count);
                for (int column = 0; column < count; column++) {
                    sizeList.add(Integer.valueOf((column < remainder ? 1 : 0) + slotSize));
                }
                int[] sizes = CollectionsKt.toIntArray(sizeList);
                int[] positions = new int[sizes.length];
                // The arrangement writes each column's offset into positions, using the same width
                // the sizes were computed from.
                arrangement.arrange(density, gridWidth, sizes, layoutDirection, positions);
                return new GridSlots(sizes, positions);
            }
            case 1: {
                Composer composer = (Composer) input;
                // The body runs unless the low two flag bits are 2 and the composer reports it may
                // skip; in that case L skips the group.
                if ((((Number) argument).intValue() & 3) != 2 || !((ComposerImpl) composer).x()) {
                    F0.y_2 config = (F0.y_2) first;
                    c0.a_2 content = (c0.a_2) third;
                    // Passes the stored config, the second value and the content straight through
                    // with change flags 0.
                    t0_2.a(config, (i0_2) second, content, composer, 0);
                    return unit;
                }
                ((ComposerImpl) composer).L();
                return unit;
            }
            case 2: {
                Composer composer = (Composer) input;
                if ((((Number) argument).intValue() & 3) != 2 || !((ComposerImpl) composer).x()) {
                    float padding = v0_2.d;
                    // Pads the caller's modifier from first by v0_2.d through a_2.m, then applies
                    // a_2.q and combines the result with the C0_2 value held in second.
                    Modifier modifier = S4.e_2.Y(androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.m((Modifier) first, 0.0F, padding, 1), 2), (C0_2) second);
                    z.y_2 measurePolicy = z.w_2.a(z.l_2.c, g0.b_2.C, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The composer's key hash is captured before the node starts so it can be
                    // stored on the node below.
                    int keyHash = composerImpl.P;
                    n0_2 localMap = composerImpl.m();
                    Modifier materialized = g0.a_2.d(composer, modifier);
                    E0.k.i.getClass();
                    E0.i_2 factory = E0.j_2.b;
                    // W opens the node; while inserting (O) a new node is created from the
                    // factory, otherwise the existing one is reused through f0.
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.f0();
                    }
                    // Measure policy, composition locals and, after the key hash, the materialized
                    // modifier are written onto the node.
                    U.e_2.X(E0.j_2.f, composer, measurePolicy);
                    U.e_2.X(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged node is not rewritten on every recomposition.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(keyHash))) {
                        androidx.datastore.preferences.protobuf.I_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    U.e_2.X(E0.j_2.d, composer, materialized);
                    z.A_2 columnScope = z.A_2.a;
                    // Content receives the column scope with change flags 6.
                    Integer changed = 6;
                    ((c0.a_2) third).invoke(columnScope, composer, changed);
                    // p(true) closes the node opened by W; every path that calls W must reach it.
                    composerImpl.p(true);
                    return unit;
                }
                ((ComposerImpl) composer).L();
                return unit;
            }
            case 3: {
                Composer composer = (Composer) input;
                if ((((Number) argument).intValue() & 3) != 2 || !((ComposerImpl) composer).x()) {
                    // The padding amount v0_2.c goes into two positions, each zero unless first or
                    // second respectively is non-null, so space is reserved only for the values
                    // present.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.o(z.n0_2.a.a(emptyModifier, true),
                            (first != null ? v0_2.c : 0), 0.0F, (second != null ? v0_2.c : 0), 0.0F, 10);
                    // Same node emission as variant 2 but with the policy from z.q_2.e; it is
                    // given false here and true in variant 4.
                    C0.F_2 measurePolicy = z.q_2.e(g0.b_2.q, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.P;
                    n0_2 localMap = composerImpl.m();
                    Modifier materialized = g0.a_2.d(composer, modifier);
                    E0.k.i.getClass();
                    E0.i_2 factory = E0.j_2.b;
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.f0();
                    }
                    U.e_2.X(E0.j_2.f, composer, measurePolicy);
                    U.e_2.X(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(keyHash))) {
                        androidx.datastore.preferences.protobuf.I_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    U.e_2.X(E0.j_2.d, composer, materialized);
                    // Content is a plain Function2 called with change flags 0.
                    Integer changed = 0;
                    ((Function2) third).invoke(composer, changed);
                    composerImpl.p(true);
                    return unit;
                }
                ((ComposerImpl) composer).L();
                return unit;
            }
            case 4: {
                Composer composer = (Composer) input;
                if ((((Number) argument).intValue() & 3) != 2 || !((ComposerImpl) composer).x()) {
                    // Tags the modifier with the id Container before drawing is attached.
                    Modifier container = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container");
                    // A getter for the state's value is passed instead of the value itself, so the
                    // draw lambda reads it when it runs rather than at composition.
                    F0.r_2 valueGetter = new F0.r_2(0, 1, d0_2.class, (d0_2) second, "value", "getValue()Ljava/lang/Object;");
                    float dimension = m1_2.a;
                    // ContentLambda variant 18 receives the getter and the padding from first.
                    Modifier drawn = androidx.compose.ui.draw.a_2.c(container, new ContentLambda(valueGetter, 18, (PaddingValues) first));
                    C0.F_2 measurePolicy = z.q_2.e(g0.b_2.q, true);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.P;
                    n0_2 localMap = composerImpl.m();
                    Modifier materialized = g0.a_2.d(composer, drawn);
                    E0.k.i.getClass();
                    E0.i_2 factory = E0.j_2.b;
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.f0();
                    }
                    U.e_2.X(E0.j_2.f, composer, measurePolicy);
                    U.e_2.X(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(keyHash))) {
                        androidx.datastore.preferences.protobuf.I_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    U.e_2.X(E0.j_2.d, composer, materialized);
                    Integer changed = 0;
                    ((Function2) third).invoke(composer, changed);
                    composerImpl.p(true);
                    return unit;
                }
                ((ComposerImpl) composer).L();
                return unit;
            }
            case 5: {
                Composer composer = (Composer) input;
                if ((((Number) argument).intValue() & 3) != 2 || !((ComposerImpl) composer).x()) {
                    v.b_2 state;
                    // Wraps third together with the v.b_2 state from first in a composable lambda,
                    // then passes the state, the modifier from second and that lambda to v.n_2.a.
                    c0.a_2 content = c0.b_2.c(1156688164, new H.v0_2((ContentLambda) third, 5, state = (v.b_2) first), composer);
                    v.n_2.a(state, (Modifier) second, content, composer, 384);
                    return unit;
                }
                ((ComposerImpl) composer).L();
                return unit;
            }
            default: {
                // Input is the running total; the second argument is only cast.
                float floatValue = ((Number) input).floatValue();
                ((Number) argument).floatValue();
                Ref.FloatRef consumed = (Ref.FloatRef) first;
                // Only the part not yet consumed is scrolled: input 30 with 20 consumed gives a
                // delta of 10.
                float delta = floatValue - consumed.element;
                O0_2 scroller = (O0_2) second;
                // The delta is converted by c and then g into the offset form the scroller works
                // with.
                long offset = scroller.g(scroller.c(delta));
                O0_2 animated = ((L0_2) third).a;
                // The scrolled amount is converted back to a float and added to consumed; if only
                // 6 of 10 is taken, a later call with input still 30 sees a delta of 4.
                float scrolled = scroller.c(scroller.f(O0_2.a(animated, animated.h, offset, 1)));
                consumed.element += scrolled;
                return unit;
            }
        }
    }
}
