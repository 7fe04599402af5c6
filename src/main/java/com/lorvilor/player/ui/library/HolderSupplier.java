/*
 * A no-argument action that passes one captured h_2 to pickAudioFiles, launchFolderPicker or
 * pickPlaylistFile, depending on kind, and returns that call's result.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;

import e.h_2;

public final class HolderSupplier implements Function0 {
    public final int kind;
    public final h_2 holder;

    public HolderSupplier(h_2 activityResultLauncher, int i) {
        this.kind = i;
        this.holder = activityResultLauncher;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 2 and any other unlisted value, negatives included, fall through to
        // pickPlaylistFile.
        switch (this.kind) {
            case 0:
                return LibraryScreenKt.pickAudioFiles(this.holder);
            case 1:
                return LibraryScreenKt.launchFolderPicker(this.holder);
            default:
                return LibraryScreenKt.pickPlaylistFile(this.holder);
        }
    }
}
