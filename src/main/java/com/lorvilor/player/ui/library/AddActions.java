/*
 * Bundles four a_2 values under the names files, folder, scan and importM3u, each required when
 * the object is built and readable only through its getter.
 */
package com.lorvilor.player.ui.library;

import I4.a_2;

public final class AddActions {
    public static final int $stable = 0;
    private final a_2 files;
    private final a_2 folder;
    private final a_2 scan;
    private final a_2 importM3u;

    /**
     * Each argument is handed to J4.k.e with its own parameter name before being stored. The
     * fields are final, so the bundle never changes afterwards.
     */
    public AddActions(a_2 files, a_2 folder, a_2 scan, a_2 importM3u) {
        J4.k.e(files, "files");
        J4.k.e(folder, "folder");
        J4.k.e(scan, "scan");
        J4.k.e(importM3u, "importM3u");
        this.files = files;
        this.folder = folder;
        this.scan = scan;
        this.importM3u = importM3u;
    }

    public final a_2 getFiles() {
        return this.files;
    }

    public final a_2 getFolder() {
        return this.folder;
    }

    public final a_2 getImportM3u() {
        return this.importM3u;
    }

    public final a_2 getScan() {
        return this.scan;
    }
}
