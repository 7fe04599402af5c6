/*
 * Stand-in for the device (not the app's code): gives it one storage volume, registers the
 * providers Robolectric lacks, starts a service an app binds to, and builds the Uris its pickers
 * would return for a path on that volume.
 */
package stubs

import android.Manifest
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment

object Device {
    const val DOCUMENTS = "com.android.externalstorage.documents"

    /** Sets up the storage volume and registers the media provider and the storage documents provider. */
    fun install() {
        // Robolectric lists no volume; the primary one, empty at first, is also what
        // getExternalStorageDirectory() gives.
        val volume = ShadowEnvironment.addExternalDir("emulated/0").apply { deleteRecursively(); mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(volume.toPath())
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // A documents provider must be exported, grant Uri permissions and be guarded by MANAGE_DOCUMENTS.
        ContentProviderController.of(StorageDocuments()).create(ProviderInfo().apply {
            authority = DOCUMENTS; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = Manifest.permission.MANAGE_DOCUMENTS
        })
    }

    /**
     * Android starts a service when an app binds to it; Robolectric does not: this creates it and
     * hands its binder to the bindings.
     */
    fun <T : Service> bindable(app: Application, cls: Class<T>, action: String): ServiceController<T> {
        val sc = Robolectric.buildService(cls).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), sc.get().onBind(Intent(action)))
        return sc
    }

    /** What the folder picker returns for a folder such as "Music". */
    fun tree(path: String): Uri = DocumentsContract.buildTreeDocumentUri(DOCUMENTS, "primary:$path")

    /** What the file picker returns for a file such as "Download/a.mp3". */
    fun document(path: String): Uri = DocumentsContract.buildDocumentUri(DOCUMENTS, "primary:$path")
}
