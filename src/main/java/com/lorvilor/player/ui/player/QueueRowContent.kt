/*
 * Draws one queue row as a clickable strip whose background depends on whether the row is current.
 * The strip holds a 44-unit cover, with a Playing overlay when current, then a title and artist
 * column faded by QueueRowAlpha, then a drag handle tied to reorder. QueueItemContent builds one
 * per entry as its dismissible content. Groups opened by r1.S or r1.W are closed by r1.p in
 * reverse order, so every branch must open and close the same number.
 */
package com.lorvilor.player.ui.player

import androidx.datastore.preferences.protobuf.I_2
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.CommonKt
import com.lorvilor.player.ui.common.ReorderState

internal class QueueRowContent(
    private val current: Boolean,
    private val index: Int,
    private val st: U.Y0_2,
    private val reorder: ReorderState,
    private val entry: QEntry,
    private val haptic: () -> Unit,
    private val song: Song,
) : (z.m0_2, U.n_2, Int) -> Unit {

    override fun invoke(scope: z.m0_2, n: U.n_2, i1: Int) {
        // Nothing changed: skip this group
        if ((i1 and 0x11) == 16) {
            val r = n as U.r_2
            if (r.x()) {
                r.L()
                return
            }
        }
        val modifier = g0.n_2.a
        val fill = androidx.compose.foundation.layout.c_2.a
        val r: U.r_2
        val background: Long
        // Each branch opens a group under its own key before reading the R.Q_2.a value. The single
        // r1.p(false) after the if closes whichever group was opened.
        if (current) {
            r = n as U.r_2
            r.S(2030608352)
            background = (r.k(R.Q_2.a) as R.O).h
        } else {
            r = n as U.r_2
            r.S(2030609953)
            background = (r.k(R.Q_2.a) as R.O).I
        }
        r.p(false)
        val rectShape = n0.O.a
        val filled = androidx.compose.foundation.a_2.b(fill, background, rectShape)
        val r1 = n as U.r_2
        r1.S(2030612006)
        // The QueueEntryJump from r1.G() is reused unless index changed or the stored value is
        // U.m_2.a. This makes a click always jump to the row's present index, not a stale one.
        val indexChanged = r1.d(index)
        val jumpIndex = index
        var o = r1.G()
        val empty = U.m_2.a
        if (indexChanged || o === empty) {
            o = QueueEntryJump(jumpIndex)
            r1.c0(o)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = o as () -> Unit
        r1.p(false)
        val clickable = androidx.compose.foundation.a_2.e(filled, false, null, onClick, 7)
        val f1 = 8f
        val padded = androidx.compose.foundation.layout.a_2.n(clickable, 20f, f1, f1, f1)
        val rowAlign = g0.b_2.A

        // Row: cover, title column and drag handle
        val rowPolicy = z.k0_2.b(z.l_2.a, rowAlign, r1, 48)
        val rowHash = r1.P
        val rowLocals = r1.m()
        val rowModifier = g0.a_2.d(r1, padded)
        val factory = E0.j_2.b
        r1.W()
        if (r1.O) {
            r1.l(factory)
        } else {
            r1.f0()
        }
        val setMeasurePolicy = E0.j_2.f
        U.e_2.X(setMeasurePolicy, r1, rowPolicy)
        val setLocals = E0.j_2.e
        U.e_2.X(setLocals, r1, rowLocals)
        val setHash = E0.j_2.g
        if (r1.O || r1.G() != rowHash) {
            I_2.o(rowHash, r1, rowHash, setHash)
        }
        val setModifier = E0.j_2.d
        U.e_2.X(setModifier, r1, rowModifier)
        val rowScope = z.n0_2.a

        // Box holding the cover and the playing overlay
        val boxAlign = g0.b_2.u
        val boxPolicy = z.q_2.e(boxAlign, false)
        val boxHash = r1.P
        val boxLocals = r1.m()
        val boxModifier = g0.a_2.d(r1, modifier)
        r1.W()
        if (r1.O) {
            r1.l(factory)
        } else {
            r1.f0()
        }
        U.e_2.X(setMeasurePolicy, r1, boxPolicy)
        U.e_2.X(setLocals, r1, boxLocals)
        if (r1.O || r1.G() != boxHash) {
            I_2.o(boxHash, r1, boxHash, setHash)
        }
        U.e_2.X(setModifier, r1, boxModifier)
        val coverSize = 44f
        val shape = ArtShape.Rounded
        // The shape is built from ArtShape.Rounded at the cover size. The overlay calls
        // shapeFor_ziNgDLE with the same values, so both outlines match.
        CommonKt.Cover_EUb7tLY(song, coverSize, CommonKt.shapeFor_ziNgDLE(shape, coverSize, r1, 54), null, false, r1, 48, 24)
        // This group is opened whether or not the row is current. The r1.p(false) after the if
        // closes it, so both paths emit the same group count.
        r1.S(-953527729)
        if (current) {
            val overlay = androidx.compose.foundation.a_2.b(
                S4.e_2.l(
                    androidx.compose.foundation.layout.c_2.h(modifier, coverSize),
                    CommonKt.shapeFor_ziNgDLE(shape, coverSize, r1, 54)
                ),
                n0.v_2.b(0.4f, n0.v_2.b),
                rectShape
            )
            val overlayPolicy = z.q_2.e(boxAlign, false)
            val overlayHash = r1.P
            val overlayLocals = r1.m()
            val overlayModifier = g0.a_2.d(r1, overlay)
            r1.W()
            if (r1.O) {
                r1.l(factory)
            } else {
                r1.f0()
            }
            U.e_2.X(setMeasurePolicy, r1, overlayPolicy)
            U.e_2.X(setLocals, r1, overlayLocals)
            if (r1.O || r1.G() != overlayHash) {
                I_2.o(overlayHash, r1, overlayHash, setHash)
            }
            U.e_2.X(setModifier, r1, overlayModifier)
            R.n0_2.a(L4.a_2.B(), "Playing", null, n0.v_2.c, r1, 3120, 4)
            // Closes the overlay box. The next r1.p(false) closes the group keyed -953527729, and
            // r1.p(true) closes the cover box.
            r1.p(true)
        }
        r1.p(false)
        r1.p(true)
        z.e_2.b(r1, androidx.compose.foundation.layout.c_2.l(modifier, 14f))
        val weighted = rowScope.a(modifier, true)
        r1.S(-790293768)
        // The alpha block is rebuilt when index or st changes, so the fade follows the current
        // queue position. Otherwise the stored instance from r1.G() is reused.
        val alphaChanged = r1.d(index) or r1.f(st)
        var o1 = r1.G()
        if (alphaChanged || o1 === empty) {
            o1 = QueueRowAlpha(index, st)
            r1.c0(o1)
        }
        @Suppress("UNCHECKED_CAST")
        val alphaBlock = o1 as (n0.D_2) -> Unit
        r1.p(false)
        val faded = androidx.compose.ui.graphics.a_2.a(weighted, alphaBlock)

        // Column with title and artist
        val columnPolicy = z.w_2.a(z.l_2.c, g0.b_2.C, r1, 0)
        val columnHash = r1.P
        val columnLocals = r1.m()
        val columnModifier = g0.a_2.d(r1, faded)
        r1.W()
        if (r1.O) {
            r1.l(factory)
        } else {
            r1.f0()
        }
        U.e_2.X(setMeasurePolicy, r1, columnPolicy)
        U.e_2.X(setLocals, r1, columnLocals)
        if (r1.O || r1.G() != columnHash) {
            I_2.o(columnHash, r1, columnHash, setHash)
        }
        U.e_2.X(setModifier, r1, columnModifier)
        val title = song.title
        val typography = R.M3_2.a
        val titleStyle = (r1.k(typography) as R.L3_2).j
        val titleColor: Long
        // The title colour takes field i of the R.Q_2.a value for the current row and field q for
        // any other row, each branch under its own group key.
        if (current) {
            r1.S(-953506112)
            titleColor = (r1.k(R.Q_2.a) as R.O).i
        } else {
            r1.S(-953504459)
            titleColor = (r1.k(R.Q_2.a) as R.O).q
        }
        r1.p(false)
        R.F3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, r1, 0, 3120, 55290)
        val artist = song.artist
        val artistStyle = (r1.k(typography) as R.L3_2).l
        val colors = R.Q_2.a
        R.F3_2.b(artist, null, (r1.k(colors) as R.O).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, artistStyle, r1,
            0, 3120, 55290)
        r1.p(true)
        // The icon's modifier comes from CommonKt.dragHandle with reorder, entry.key and haptic.
        // That key must match the one QueueItemContent passes to draggedItem for the same entry.
        R.n0_2.a(
            a.a_2.o(), "Drag to reorder",
            CommonKt.dragHandle(androidx.compose.foundation.layout.a_2.k(modifier, 12f), reorder, entry.key, haptic),
            (r1.k(colors) as R.O).s, r1, 48, 0
        )
        r1.p(true)
    }
}
