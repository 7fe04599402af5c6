/*
 * Holds fixed colour values: four single longs plus a light and a dark R.O scheme. All are
 * computed through O.d and the Q_2 factories once, when the class loads. The getters only return
 * these stored values.
 */
package com.lorvilor.player.ui.theme;

import R.Q_2;

import n0.O;
import n0.v_2;

public final class ColorsKt {
    private static final long Swell = O.d(4280245247L);
    private static final long SwellDeep = O.d(4278656619L);
    private static final long SwellSky = O.d(4283410687L);
    private static final long SwellIce = O.d(4286571519L);
    /**
     * Light and dark are built by different factories, Q_2.f and Q_2.c, but they take the same
     * number of arguments. They share the same 0L slots and the same two final integers. Light
     * passes v_2.c in four slots where dark passes O.d values, so check any edited slot against
     * the same position in the other call.
     */
    private static final R.O LightColors = Q_2.f(O.d(4280243680L), v_2.c, O.d(4292600831L), O.d(4278196043L), O.d(4290037247L), O.d(4283325829L), v_2.c, O.d(4292469503L), O.d(4278852157L), O.d(4278216078L), v_2.c, O.d(4291291135L), O.d(4278197806L), O.d(4294507007L), O.d(4279835427L), O.d(4294507007L), O.d(4279835427L), O.d(4292862704L), O.d(4282664786L), 0L, 0L, 0L, O.d(4290386458L), v_2.c, O.d(4294957782L), O.d(4282449922L), O.d(4285822852L), O.d(4291086036L), 0L, 0L, O.d(4293652217L), O.d(4293257460L), O.d(4292862702L), O.d(4294046717L), O.d(4294967295L), 0L, 808976384, 8);
    private static final R.O DarkColors = Q_2.c(O.d(4290037247L), O.d(4278200952L), O.d(4279911618L), O.d(4292600831L), O.d(4280243680L), O.d(4290299634L), O.d(4280365143L), O.d(4281812591L), O.d(4292469503L), O.d(4286894079L), O.d(4278203468L), O.d(4278209644L), O.d(4291291135L), O.d(4279046688L), O.d(4292993774L), O.d(4279046688L), O.d(4292993774L), O.d(4282664786L), O.d(4291086036L), 0L, 0L, 0L, O.d(4294948011L), O.d(4285071365L), O.d(4287823882L), O.d(4294957782L), O.d(4287533214L), O.d(4282664786L), 0L, 0L, O.d(4279836462L), O.d(4280494393L), O.d(4281218116L), O.d(4279573033L), O.d(4278717464L), 0L, 808976384, 8);

    /**
     * Each call returns the same instance created at class load; nothing is rebuilt per call.
     */
    public static final R.O getDarkColors() {
        return DarkColors;
    }

    public static final R.O getLightColors() {
        return LightColors;
    }

    public static final long getSwell() {
        return Swell;
    }

    public static final long getSwellDeep() {
        return SwellDeep;
    }

    public static final long getSwellIce() {
        return SwellIce;
    }

    public static final long getSwellSky() {
        return SwellSky;
    }
}
