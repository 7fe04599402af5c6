/*
 * Shared two-argument function that ignores its first argument and returns, through w4.l_2.j, the
 * head and tail values read from the state's d field.
 */
package app.queue;

public final class PairToArray extends J4.l_2 implements I4.e_2 {
    public static final PairToArray INSTANCE = new PairToArray(2);

    @Override
    public final Object invoke(Object scope, Object value) {
        I_2 state = (I_2) value;
        return w4.l_2.j(new Integer[]{Integer.valueOf(state.d.head.k()), Integer.valueOf(state.d.tail.k())});
    }

    public PairToArray(int arity) {
        super(arity);
    }
}
