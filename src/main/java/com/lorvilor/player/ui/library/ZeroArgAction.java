/*
 * A no-argument action bound to one d0_2 state, where kind selects which of thirteen functions
 * receives that state, so one class serves thirteen distinct state updates.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;

import U.d0_2;

public final class ZeroArgAction implements Function0 {
    public final int kind;
    public final d0_2 state;

    /**
     * Kind comes first and the state second, unlike SortAction and SourceHandler, where kind
     * follows.
     */
    public ZeroArgAction(int i, d0_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0 to 11 each have their own case; 12 and any unlisted value, negatives included,
        // reach hidePlaylistDialog. The target's return value is passed straight back to the
        // caller.
        switch (this.kind) {
            case 0:
                return DetailKt$PlaylistScreen$1$1.onOpenMenu(this.state);
            case 1:
                return DetailKt$PlaylistScreen$1$1.onDismissMenu(this.state);
            case 2:
                return DetailKt$PlaylistScreen$6.hideDeleteDialog(this.state);
            case 3:
                return DetailKt$SearchScreen$2$1$4.clearSearchQuery(this.state);
            case 4:
                return LibraryScreenKt$LibraryScreen$header$1.openAddMenu(this.state);
            case 5:
                return LibraryScreenKt$LibraryScreen$header$1.closeAddMenu(this.state);
            case 6:
                return LibraryScreenKt$PlaylistsTab$1$1$1.startNaming(this.state);
            case 7:
                return LibraryScreenKt$SortButton$1$3.onDescendingToggle(this.state);
            case 8:
                return DetailKt.dismissDeleteDialog(this.state);
            case 9:
                return DetailKt.dismissRenameDialog(this.state);
            case 10:
                return LibraryScreenKt.showSortMenu(this.state);
            case 11:
                return LibraryScreenKt.dismissSortMenu(this.state);
            default:
                return LibraryScreenKt.hidePlaylistDialog(this.state);
        }
    }
}
