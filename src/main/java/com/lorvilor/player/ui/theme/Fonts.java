/*
 * Turns each FontChoice into an o_2 family and caches the result, so each choice is built at most
 * once while the class stays loaded. family checks the cache and builds on a miss, then stores and
 * returns. variable builds the multi-weight families, Bebas gets a fixed single-entry family, and
 * System maps straight to o_2.q.
 */
package com.lorvilor.player.ui.theme;

import O4.c_2;
import O4.d_2;

import S0.F_2;
import S0.o_2;
import S0.r_2;
import S0.x_2;
import S0.y_2;
import S0.z_2;

import T4.t_2;

import android.support.v4.media.session.b_2;

import androidx.datastore.preferences.protobuf.I_2;

import com.lorvilor.player.R;
import com.lorvilor.player.data.FontChoice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import w4.m_2;

public final class Fonts {
    public static final int $stable = 8;
    public static final Fonts INSTANCE = new Fonts();
    /**
     * Filled lazily by family and never cleared, so an entry lasts for the life of the class.
     */
    private static final HashMap<FontChoice, o_2> cache = new HashMap<>();

    private Fonts() {
    }

    // Builds a family from one variable font resource, with one entry per 'wght' value
    private final o_2 variable(int res) {
        // The weights come from a progression spanning 100 to 900 in steps of 1, passed with 100
        // to b_2.O; the loop makes one F_2 for each value it yields.
        c_2 weights = b_2.O(new O4.e_2(100, 900, 1), 100);
        ArrayList list = new ArrayList(m_2.n(weights, 10));
        d_2 it = weights.iterator();
        while (it.s) {
            int w = it.a();
            z_2 weight = new z_2(w);
            // A weight outside 1 to 1000 aborts the whole family with IllegalArgumentException:
            // 1000 passes and 1001 or 0 fails.
            if (1 > w || w >= 1001) {
                throw new IllegalArgumentException(I_2.h("'wght' value must be in [1, 1000]. Actual: ", w).toString());
            }
            // Every entry uses the same resource res; only the weight and the x_2 built from w
            // differ.
            list.add(new F_2(res, weight, 0, new y_2(new x_2(w)), 0));
        }
        return new r_2(list);
    }

    public final o_2 family(FontChoice f) {
        o_2 result;
        o_2 loaded;
        HashMap<FontChoice, o_2> map = cache;
        o_2 cached = map.get(f);
        // A hit skips the switch entirely, so a family is built only on the first request for that
        // choice.
        if (cached == null) {
            // A null choice gets past the map lookup but throws NullPointerException at this
            // switch.
            switch (f) {
                case System:
                    result = o_2.q;
                    break;
                case Inter:
                    loaded = INSTANCE.variable(R.font.inter);
                    result = loaded;
                    break;
                case Manrope:
                    loaded = INSTANCE.variable(R.font.manrope);
                    result = loaded;
                    break;
                case Outfit:
                    loaded = INSTANCE.variable(R.font.outfit);
                    result = loaded;
                    break;
                case Sora:
                    loaded = INSTANCE.variable(R.font.sora);
                    result = loaded;
                    break;
                case Lexend:
                    loaded = INSTANCE.variable(R.font.lexend);
                    result = loaded;
                    break;
                case DMSans:
                    loaded = INSTANCE.variable(R.font.dmsans);
                    result = loaded;
                    break;
                case SpaceGrotesk:
                    loaded = INSTANCE.variable(R.font.spacegrotesk);
                    result = loaded;
                    break;
                case Nunito:
                    loaded = INSTANCE.variable(R.font.nunito);
                    result = loaded;
                    break;
                case Quicksand:
                    loaded = INSTANCE.variable(R.font.quicksand);
                    result = loaded;
                    break;
                case Comfortaa:
                    loaded = INSTANCE.variable(R.font.comfortaa);
                    result = loaded;
                    break;
                case Playfair:
                    loaded = INSTANCE.variable(R.font.playfair);
                    result = loaded;
                    break;
                case Lora:
                    loaded = INSTANCE.variable(R.font.lora);
                    result = loaded;
                    break;
                case JetBrainsMono:
                    loaded = INSTANCE.variable(R.font.jetbrainsmono);
                    result = loaded;
                    break;
                case Bebas:
                    // Bebas skips variable: it has exactly one entry, with weight z_2.u and an
                    // empty x_2 array.
                    int i = R.font.bebasneue;
                    loaded = new r_2(Arrays.asList(new F_2[]{new F_2(i, z_2.u, 0, new y_2(new x_2[0]), 0)}));
                    result = loaded;
                    break;
                default:
                    // A choice not listed above throws here, so nothing is cached for it and every
                    // call throws again.
                    throw new t_2(0);
            }
            map.put(f, result);
            cached = result;
        }
        return cached;
    }
}
