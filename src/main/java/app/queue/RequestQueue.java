/*
 * Static helper that casts the queue to j_2 and posts a g_2 entry wrapping the callback to its B
 * field with code 1; bit 0 of mask drops the key.
 */
package app.queue;

public interface RequestQueue {
    static void enqueue(RequestQueue instance, String requestedKey, I4.f_2 it, int mask) {
        String key = (mask & 1) != 0 ? null : requestedKey;
        j_2 scope = (j_2) instance;
        scope.getClass();
        h_2 keyFactory = key != null ? new h_2(0, key) : null;
        scope.B.b(1, new g_2(keyFactory, new h_2(1, null), new c0.a_2(-1010194746, new i_2(0, it), true)));
    }
}
