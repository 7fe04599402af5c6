/*
 * Keeps one DataStore per file name in a process-wide map, guarded by a single mutex so that
 * concurrent callers share one instance. Reads and updates get the store through getDataStore,
 * which creates it on first use, then cast it to DataStore<Any?>. Deleting removes both the cached
 * entry and the backing file under the same lock, so the next read or update builds a fresh store.
 */
package app.widget.state

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object GlanceStateManager : StateManager {

    /**
     * Keyed only by fileName, so two definitions that use the same name share whichever store was
     * created first.
     */
    private val dataStores = mutableMapOf<String, DataStore<*>>()
    private val mutex = Mutex()

    override suspend fun deleteState(
        context: Context,
        definition: DataStoreDefinition<*>,
        fileName: String
    ) {
        mutex.withLock {
            dataStores.remove(fileName)
            val file = definition.fileFor(context, fileName)
            file.delete()
        }
    }

    suspend fun getDataStore(
        context: Context,
        definition: DataStoreDefinition<*>,
        fileName: String
    ): DataStore<*> {
        return mutex.withLock {
            // getOrPut calls createDataStore only when no store exists for the name, and the lock
            // stops two racing callers from each creating a store for one file.
            dataStores.getOrPut(fileName) { definition.createDataStore(context, fileName) }
        }
    }

    override suspend fun readState(
        context: Context,
        definition: DataStoreDefinition<*>,
        fileName: String
    ): Any? {
        val dataStore = getDataStore(context, definition, fileName) as DataStore<Any?>
        return dataStore.data.first()
    }

    override suspend fun updateState(
        context: Context,
        definition: DataStoreDefinition<*>,
        fileName: String,
        transform: suspend (Any?) -> Any?
    ): Any? {
        val dataStore = getDataStore(context, definition, fileName) as DataStore<Any?>
        // The value returned by updateData after applying transform becomes this method's result.
        return dataStore.updateData(transform)
    }
}
