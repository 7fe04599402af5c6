/*
 * Bundles four actions under the names files, folder, scan and importM3u, each required when
 * the object is built and readable only through its getter.
 */
package com.lorvilor.player.ui.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddActions {
    public static final int $stable = 0;
    private final Function0<Unit> files;
    private final Function0<Unit> folder;
    private final Function0<Unit> scan;
    private final Function0<Unit> importM3u;

    /**
     * Each argument is checked for null under its own parameter name before being stored. The
     * fields are final, so the bundle never changes afterwards.
     */
    public AddActions(Function0<Unit> files, Function0<Unit> folder, Function0<Unit> scan, Function0<Unit> importM3u) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(scan, "scan");
        Intrinsics.checkNotNullParameter(importM3u, "importM3u");
        this.files = files;
        this.folder = folder;
        this.scan = scan;
        this.importM3u = importM3u;
    }

    public final Function0<Unit> getFiles() {
        return this.files;
    }

    public final Function0<Unit> getFolder() {
        return this.folder;
    }

    public final Function0<Unit> getImportM3u() {
        return this.importM3u;
    }

    public final Function0<Unit> getScan() {
        return this.scan;
    }
}
