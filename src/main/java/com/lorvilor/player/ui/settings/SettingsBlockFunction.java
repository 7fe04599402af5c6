/*
 * Captures an option list, the selected option and two I4.c_2 values, and hands all of them
 * unchanged to the segmented or chips entry together with the two invoke arguments.
 */
package com.lorvilor.player.ui.settings;

import java.util.List;

// Shared composable body for segmented and chip option blocks; variant picks the one to compose.
public final class SettingsBlockFunction implements I4.e_2 {
    public final int variant;
    public final List options;
    public final int changed;
    public final Object selected;
    public final I4.c_2 label;
    public final I4.c_2 onSelect;

    /**
     * variant is the last parameter and changed the one before it; the list and selected value are
     * stored as given and only read when invoke runs.
     */
    public SettingsBlockFunction(List list, Object obj, I4.c_2 function, I4.c_2 function2, int i, int i2) {
        this.variant = i2;
        this.options = list;
        this.selected = obj;
        this.label = function;
        this.onSelect = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once into a local and passed in the same position to both entry functions.
        int i = this.changed;
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.segmentedEntry(this.options, this.selected, this.label, this.onSelect, i, (U.n_2) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.chipsEntry(this.options, this.selected, this.label, this.onSelect, i, (U.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
