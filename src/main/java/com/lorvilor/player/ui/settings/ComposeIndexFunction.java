/*
 * Forwards the two invoke arguments, plus a stored integer, to either the about entry or the
 * backup entry.
 */
package com.lorvilor.player.ui.settings;

// Shared composable body for the about and backup entries; variant picks the one to compose.
public final class ComposeIndexFunction implements I4.e_2 {
    public final int variant;
    public final int changed;

    /**
     * The first parameter is stored as changed and the second as variant; variant 0 picks the
     * about entry and any other value the backup entry.
     */
    public ComposeIndexFunction(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.aboutPageEntry(this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.backupPageEntry(this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
