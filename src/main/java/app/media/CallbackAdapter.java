/*
 * Each instance keeps one target object and an integer kind. Every interface method casts target
 * to the type its kind expects and forwards to it, so pairing a kind with the wrong method or
 * target fails with a ClassCastException. Constructors fix the kind: 6 for an I4.e_2 callback, 21
 * and 22 for r2.a_2 sources, and otherwise the caller's value. Methods with no switch ignore kind
 * entirely.
 */
package app.media;

import app.work.c0_2;

import E2.g_2;
import E2.u_2;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.RemoteException;
import android.view.Surface;

import b3.h_2;

import j2.K_2;
import j2.S_2;
import j2.U_2;
import j2.X_2;
import j2.h0_2;
import j2.o_2;

import java.util.List;

import m2.e_2;
import m2.j_2;
import m2.q_2;
import m2.x_2;

import n2.p_2;

import n3.D0_2;
import n3.D1_2;
import n3.F0_2;
import n3.H1_2;
import n3.K1_2;
import n3.L1_2;
import n3.M0_2;
import n3.N1_2;
import n3.f0_2;
import n3.k;
import n3.q0_2;
import n3.s1;
import n3.u1_2;
import n3.v1_2;
import n3.w1_2;
import n3.y_2;

import p4.F_2;
import p4.I_2;
import p4.d0_2;

import q2.f_2;

import t4.t_2;

import v2.n_2;
import v2.v_2;
import v2.w_2;

import z2.i_2;
import z2.l_2;

// Bridges several callback interfaces to one object; kind selects the behaviour.
public final class CallbackAdapter implements g_2, e_2, g.b_2, p_2, q0_2, u1_2, s1, j_2, v_2, l_2 {

    /**
     * Chooses the branch taken in a, b, registerCallback, g and invoke.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public CallbackAdapter(I4.e_2 callback) {
        this.kind = 6;
        this.target = (J4.l_2) callback;
    }

    /**
     * The source and the long are not stored; only obj is kept.
     */
    public CallbackAdapter(r2.a_2 source, Object obj, long j) {
        this.kind = 22;
        this.target = obj;
    }

    public CallbackAdapter(r2.a_2 source, f_2 obj) {
        this.kind = 21;
        this.target = obj;
    }

    @Override
    public final void a(f0_2 impl) {
        Object obj = this.target;
        switch (this.kind) {
            case 10:
                // For kind 10, nothing changes unless impl.L0() holds and impl.j is empty. The
                // candidate then replaces impl.n's K1_2 only if its c is larger and w1_2.d accepts
                // it. For example, a current c of 3 and a candidate c of 5 can replace it.
                if (!impl.L0() || !impl.j.isEmpty()) {
                    break;
                } else {
                    K1_2 current = impl.n.c;
                    K1_2 candidate = (K1_2) obj;
                    if (current.c < candidate.c && w1_2.d(candidate, current)) {
                        impl.n = impl.n.j(candidate);
                    }
                }
                break;
            default:
                k connection = (k) obj;
                n3.p_2 existingBinder = impl.x;
                y_2 controller = impl.a;
                // A second connection result is rejected because x is already set from the first.
                // T0 is called on the controller, and no field is overwritten.
                if (existingBinder != null) {
                    m2.b_2.m("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.T0();
                    break;
                } else {
                    impl.x = connection.c;
                    impl.r = connection.e;
                    // The command set comes from the connection's f and g, and q is derived from
                    // l, the buttons, r and that command set.
                    S_2 commands = f0_2.S0(connection.f, connection.g);
                    impl.u = commands;
                    I_2 buttons = connection.k;
                    impl.o = buttons;
                    impl.s = connection.f;
                    impl.t = connection.g;
                    impl.p = connection.l;
                    impl.q = f0_2.k1(connection.l, buttons, impl.r, commands);
                    c0_2 builder = new c0_2(11, false);
                    // Only buttons whose command has a equal to 0 are added, keyed by command.b;
                    // buttons with no command are skipped.
                    for (int i2 = 0; i2 < connection.n.size(); i2++) {
                        n3.b_2 button = (n3.b_2) connection.n.get(i2);
                        H1_2 command = button.a;
                        if (command != null && command.a == 0) {
                            builder.n(command.b, button);
                        }
                    }
                    builder.d();
                    impl.n = connection.j;
                    N1_2 sessionInfo = impl.e;
                    Context context = impl.d;
                    MediaSession.Token token = connection.m;
                    // Falls back to the session info's token when the connection has none. No
                    // MediaController is created if both are null.
                    if (token == null) {
                        token = sessionInfo.a.u();
                    }
                    if (token != null) {
                        impl.y = new MediaController(context, token);
                    }
                    // linkToDeath registers impl.g to hear of the remote process dying. A
                    // RemoteException here calls T0 and skips building k and calling a().
                    try {
                        connection.c.asBinder().linkToDeath(impl.g, 0);
                    } catch (RemoteException unused) {
                        controller.T0();
                        break;
                    }
                    // k is built only after the link succeeds, and controller.a() is called last.
                    impl.k = new N1_2(sessionInfo.a.b(), connection.a, connection.b, sessionInfo.a.n(), connection.c, connection.h, token);
                    controller.a();
                    break;
                }
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 2:
                b3.a_2 cue = (b3.a_2) obj;
                h_2 parser = (h_2) this.target;
                parser.getClass();
                b3.g_2 entry = new b3.g_2(cue.b, a2.d_2.n(cue.a, cue.c));
                parser.c.add(entry);
                long j = parser.j;
                // Every cue is stored, but it is passed to parser.b only when j is the sentinel
                // -9223372036854775807 or the cue's b is at or after j. For example, with j 5000
                // and b 4000 the cue is stored but not forwarded.
                if (j == -9223372036854775807L || cue.b >= j) {
                    parser.b(entry);
                    break;
                }
                break;
            case 3:
                ((F_2) this.target).a((b3.a_2) obj);
                break;
            // Other kinds treat target as a Surface and pass it to the D1_2's q.
            default:
                ((D1_2) obj).q((Surface) this.target);
                break;
        }
    }

    @Override
    public final void e(D1_2 player, D0_2 controllerInfo) {
        ((e_2) this.target).b(player);
    }

    @Override
    public final int c(Object obj) {
        n_2 decoderInfo = (n_2) obj;
        decoderInfo.getClass();
        o_2 format = (o_2) this.target;
        // Returns 1 when the decoder's b equals format.n or the type w_2.b derives from the
        // format, and c(format, false) also accepts it; otherwise returns 0.
        return ((decoderInfo.b.equals(format.n) || decoderInfo.b.equals(w_2.b(format))) && decoderInfo.c(format, false)) ? 1 : 0;
    }

    public final void registerCallback() {
        switch (this.kind) {
            case 6:
                J4.l_2 observer = (J4.l_2) this.target;
                // Under the e0.o_2.b lock, w4.k.C yields the collection stored back into g. The
                // default kind does the same for h and then calls e0.o_2.a().
                synchronized (e0.o_2.b) {
                    e0.o_2.g = w4.k.C((Iterable) e0.o_2.g, observer);
                }
                break;
            default:
                ui.lazygrid.t_2 listener = (ui.lazygrid.t_2) this.target;
                synchronized (e0.o_2.b) {
                    e0.o_2.h = w4.k.C((Iterable) e0.o_2.h, listener);
                }
                e0.o_2.a();
                break;
        }
    }

    @Override
    public final d0_2 d(int i, h0_2 group, int[] supports) {
        F_2 builder = I_2.o();
        // Creates one z2.f_2 per track of the group, pairing index i2 with supports[i2], so
        // supports needs at least group.a entries.
        for (int i2 = 0; i2 < group.a; i2++) {
            int support = supports[i2];
            i_2 parameters = (i_2) this.target;
            builder.a(new z2.f_2(i, group, i2, parameters, support));
        }
        return builder.h();
    }

    @Override
    public final long f(long j) {
        u_2 seekMap = (u_2) this.target;
        long sampleRate = seekMap.e;
        // Multiplies j by seekMap.e and divides by 1000000, then passes the result to x_2.h with
        // bounds 0 and j-1 from the seek map. For example, j 2000000 with e 44100 gives 88200.
        long scaled = j * sampleRate;
        return x_2.h(scaled / 1000000, 0L, seekMap.j - 1);
    }

    /**
     * Reads the holder's current value on every call, so the latest I4.c_2 is invoked.
     */
    public final void invokeDelegate(Object value) {
        ((I4.c_2) ((U.d0_2) this.target).getValue()).invoke(value);
    }

    @Override
    public final void h(long j, q_2 buffer) {
        E2.b_2.d(j, buffer, (E2.I_2[]) ((o3.S_2) this.target).s);
    }

    @Override
    public final Object g(M0_2 impl, D0_2 controllerInfo, int i) {
        switch (this.kind) {
            case 13:
                // For kind 13, when impl.h() is false it forwards impl.t to the target's e and
                // then calls v1_2.u1 with a new L1_2(0). It always returns t_2.r.
                t_2 unit = t_2.r;
                if (!impl.h()) {
                    ((s1) this.target).e(impl.t, controllerInfo);
                    v1_2.u1(controllerInfo, i, new L1_2(0));
                }
                return t_2.r;
            default:
                F0_2 session = impl.k;
                D0_2 controller = impl.r(controllerInfo);
                // Asks impl.e.onSetRating with the session, the resolved controller and the target
                // rating. m2.b_2.f checks that the future is non-null, using the given message.
                t4.w_2 future = impl.e.onSetRating(session, controller, (X_2) this.target);
                m2.b_2.f(future, "Callback.onSetRating must return non-null future");
                return future;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 16:
                ((U_2) obj).onCues((l2.c_2) this.target);
                break;
            case 17:
                ((U_2) obj).onMediaMetadataChanged(((q2.t_2) this.target).a.M);
                break;
            case 18:
                ((U_2) obj).onMetadata((K_2) this.target);
                break;
            case 19:
                ((U_2) obj).onCues((List) this.target);
                break;
            case 21:
                r2.i_2 position = (r2.i_2) obj;
                // For kind 21, the position is shifted by the target's g horizontally and by its e
                // vertically.
                position.x += ((f_2) this.target).g;
                position.y += ((f_2) this.target).e;
                break;
            default:
                ((r2.i_2) obj).getClass();
                break;
        }
    }
}
