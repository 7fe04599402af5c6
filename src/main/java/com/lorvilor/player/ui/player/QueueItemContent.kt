/*
 * Builds the content for one queue position. It looks up the song for the QEntry, and when one is
 * found it places a QueueRowContent in a dismissible container inside a box that follows the
 * reorder drag. The QueueDismissCheck is rebuilt when the index or the current flag changes, so
 * removal always hits the right position.
 */
package com.lorvilor.player.ui.player

import androidx.datastore.preferences.protobuf.I_2
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.CommonKt
import com.lorvilor.player.ui.common.ReorderState
import kotlin.jvm.internal.Lambda

class QueueItemContent(
    private val items: List<Any?>,
    private val byId: Map<String, Song>,
    private val reorder: ReorderState,
    private val st: U.Y0_2,
    private val haptic: () -> Unit,
) : Lambda<Unit>(4), (A.c_2, Int, U.n_2, Int) -> Unit {

    override fun invoke(scope: A.c_2, i1: Int, n: U.n_2, i2: Int) {
        // i3 fills in bits that are missing from i2. Bits 0x6 become 4 or 2 from r.f(scope), and
        // bits 0x30 become 32 or 16 from r.d(i1). For example, i2 = 0x80 with both false gives
        // 0x80|2|16 = 146, which passes the check below.
        var i3: Int = if ((i2 and 6) == 0) {
            i2 or (if ((n as U.r_2).f(scope)) 4 else 2)
        } else {
            i2
        }
        if ((i2 and 0x30) == 0) {
            i3 = i3 or (if ((n as U.r_2).d(i1)) 32 else 16)
        }
        // Nothing changed: skip this group
        if ((i3 and 0x93) == 146) {
            val r = n as U.r_2
            if (r.x()) {
                r.L()
                return
            }
        }
        // Items must be QEntry. An entry with no song in byId draws nothing but still closes its
        // group.
        val entry = items[i1] as QEntry
        val r = n as U.r_2
        r.S(1134761685)
        val song = byId[entry.id]
        if (song == null) {
            r.p(false)
        } else {
            val current = i1 == NowPlayingKt.`QueueSheet$lambda$122`(st).index
            r.S(-1625959555)
            val currentChanged = r.g(current)
            // If the 0x30 field is 32, this is true without calling r.d. At 16 it is false unless
            // current changed. At 0 the xor gives 48, which is over 32, so r.d(i1) decides.
            val changed = ((((i3 and 0x70) xor 0x30) > 32 && r.d(i1)) || (i3 and 0x30) == 32) or currentChanged
            var o = r.G()
            if (changed || o === U.m_2.a) {
                o = QueueDismissCheck(current, i1)
                r.c0(o)
            }
            @Suppress("UNCHECKED_CAST")
            val confirm = o as (R.Z2_2) -> Boolean
            r.p(false)
            val dismissState = R.X2_2.b(confirm, r)
            // The box modifier comes from draggedItem with entry.key, the same key the row's drag
            // handle uses.
            val dragged = CommonKt.draggedItem(g0.n_2.a, reorder, entry.key)
            val boxPolicy = z.q_2.e(g0.b_2.q, false)
            val boxHash = r.P
            val boxLocals = r.m()
            val boxModifier = g0.a_2.d(r, dragged)
            val factory = E0.j_2.b
            r.W()
            if (r.O) {
                r.l(factory)
            } else {
                r.f0()
            }
            U.e_2.X(E0.j_2.f, r, boxPolicy)
            U.e_2.X(E0.j_2.e, r, boxLocals)
            val setHash = E0.j_2.g
            if (r.O || r.G() != boxHash) {
                I_2.o(boxHash, r, boxHash, setHash)
            }
            U.e_2.X(E0.j_2.d, r, boxModifier)
            val dismissBackground = `ComposableSingletons$NowPlayingKt`.INSTANCE.`getLambda_16$app_release`()
            // swipeEnabled is given as both flags after the null, so the current entry gets false
            // for each. QueueDismissCheck also refuses that entry.
            val swipeEnabled = !current
            R.X2_2.a(
                dismissState, dismissBackground, null, swipeEnabled, swipeEnabled, false,
                c0.b_2.c(
                    -482967637,
                    QueueRowContent(current, i1, st, reorder, entry, haptic, song), r
                ), r, 1572912, 36
            )
            r.p(true)
            r.p(false)
        }
    }
}
