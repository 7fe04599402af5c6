/*
 * Holds one interval's key, span and content-type functions together with its item content, and a
 * and getKey return the stored functions. Key and type are cast to Lambda, so a Function1 that is
 * not a Lambda throws ClassCastException at construction.
 */
package ui.lazygrid;

import C.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GridSlotEntry implements p_2 {
    public final Lambda key;
    public final Function2 span;
    public final Lambda type;
    public final c0.a_2 item;

    public GridSlotEntry(Function1 key, Function2 span, Function1 type, c0.a_2 item) {
        this.key = (Lambda) key;
        this.span = span;
        this.type = (Lambda) type;
        this.item = item;
    }

    @Override
    public final Function1 a() {
        return (Function1) this.type;
    }

    @Override
    public final Function1 getKey() {
        return (Function1) this.key;
    }
}
