/*
 * Gathers many small one-shot jobs behind a single no-argument function type. The kind fixed at
 * construction picks a branch, and payload is cast to whatever that branch needs. Most branches
 * flip or reset state, request invalidation or relayout, and return Unit. Others build and return
 * a value, such as an input method manager, an input connection, a field modifier or a checked
 * file. Calls share nothing except static state the branches reach, such as the active file set
 * guarded by its lock and the wrapper's shared scope.
 */
package app.work

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bridge.ViewBridge
import collection.VersionedStore
import density.DensityScope
import element.ChainNode
import focus.FocusOwnerNode
import focus.FocusTarget
import geometry.PackedPoint
import host.ViewHost
import input.InputHost
import input.InputSession
import interaction.IdleState
import interaction.InteractionState
import layout.Slot
import layout.SlotStateHolder
import local.LocalKey
import local.LocalManager
import measure.MeasureSource
import observable.ValueHolder
import registry.StateRegistry
import selection.CheckNode
import selection.CheckState
import session.ScopedSession
import session.SessionSlot
import storage.FileStore
import style.Defaults
import textfield.FieldController
import textfield.FieldModifier
import toggle.ToggleNode
import tree.Invalidation
import tree.LocalNode
import tree.MeasurePass
import tree.NodeDelegate
import tree.TreeNode
import tree.Wrapper
import widget.ActionState
import widget.QueryKey
import widget.StateWrapper
import java.io.File

// Runs one of several small actions, chosen by kind, against the payload.
class SwitchLambda(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Lets a plain function be stored as payload, for the kinds that cast it back to a function
     * and call it, such as 20 and 27.
     */
    constructor(kind: Int, action: () -> Any?) : this(kind, action as Any)

    /**
     * Every branch casts payload without checking, so a kind paired with the wrong payload throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        // Any kind above 28 falls through to the last branch.
        return when (kind) {
            0 -> RegistryHolder(payload as StateRegistry, w4.t_2.q)
            1 -> {
                val live = (payload as SlotStateHolder).state()
                val root = live.root
                val version = (root.owner() as VersionedStore).items.size
                // The slots count as stale once the size of the owner's store no longer equals
                // lastVersion, for example lastVersion 3 with 5 items; this branch leaves
                // lastVersion as it is.
                if (live.lastVersion != version) {
                    for (entry in live.slots.entries) {
                        (entry.value as Slot).stale = true
                    }
                    // Skips a second invalidation when the root already has a remeasure pending.
                    if (!root.delegate.remeasurePending) {
                        TreeNode.invalidate(root, false, 7)
                    }
                }
                Unit
            }
            // Returns the third element; a list with fewer than three items throws.
            2 -> (payload as List<*>)[2] as Int
            3 -> {
                val state = payload as LocalManager
                state.scheduled = false
                // A set, so a reader found through several nodes or keys is refreshed only once.
                val soFar = HashSet<LocalNode>()
                val layouts = state.insertedNodes
                val layoutNodes = state.insertedKeys
                val count = layouts.size
                if (count > 0) {
                    val layoutArray = layouts.content
                    var index = 0
                    do {
                        val node = layoutArray[index] as TreeNode
                        // Keys are read at the same index as their nodes, so the two lists must
                        // stay in step.
                        val track = layoutNodes.content[index] as LocalKey
                        val modifiers = node.chain.head as ChainNode
                        // Only attached chains are searched; detached ones are skipped but still
                        // dropped when the lists are cleared below.
                        if (modifiers.attached) {
                            LocalManager.collectReaders(modifiers, track, soFar)
                        }
                        index++
                    } while (index < count)
                }
                // Lists are emptied before any reader is refreshed, so each queued change is
                // handled once.
                layouts.clear()
                layoutNodes.clear()
                val drawNodes = state.removedNodes
                val drawTracks = state.removedKeys
                val drawCount = drawNodes.size
                if (drawCount > 0) {
                    val drawArray = drawNodes.content
                    var index = 0
                    do {
                        val node = drawArray[index] as LocalNode
                        val track = drawTracks.content[index] as LocalKey
                        if (node.attached) {
                            LocalManager.collectReaders(node, track, soFar)
                        }
                        index++
                    } while (index < drawCount)
                }
                drawNodes.clear()
                drawTracks.clear()
                // Refreshing waits until both lists are walked, so a reader touched by both an
                // insertion and a removal updates a single time.
                for (item in soFar) {
                    item.refreshLocals()
                }
                Unit
            }
            4 -> {
                val root = (payload as TreeNode).delegate
                // Marks layout pending on the main pass and, when present, on the lookahead pass.
                root.measurePass.layoutPending = true
                root.lookahead?.layoutPending = true
                Unit
            }
            5 -> {
                val final = payload as MeasurePass
                val builder = final.delegate
                // First pass over the children keeps each old order for later comparison, marks
                // the child unordered and unplaced, and moves usage 2 to 3.
                builder.nextIndex = 0
                val resetChildren = builder.node.children()
                for (i in 0 until resetChildren.size) {
                    val sub = (resetChildren.content[i] as TreeNode).delegate.measurePass
                    sub.previousOrder = sub.order
                    sub.order = Int.MAX_VALUE
                    sub.placed = false
                    if (sub.usage == 2) {
                        sub.usage = 3
                    }
                }
                // Alignment use is cleared for every child before the lines of the inner layer are
                // reset.
                val clearChildren = builder.node.children()
                for (i in 0 until clearChildren.size) {
                    val sub = (clearChildren.content[i] as TreeNode).delegate.measurePass
                    sub.alignment.used = false
                }
                final.innerLayer().lines().reset()
                val parent = builder.node
                val placeChildren = parent.children()
                for (i in 0 until placeChildren.size) {
                    val record = placeChildren.content[i] as TreeNode
                    // Example: previousOrder 2 with placeOrder() 4 marks the parent changed and
                    // requests relayout; if placeOrder() is Int.MAX_VALUE, the child is also
                    // marked unplaced.
                    if (record.delegate.measurePass.previousOrder != record.placeOrder()) {
                        parent.markOrderChanged()
                        parent.requestRelayout()
                        if (record.placeOrder() == Int.MAX_VALUE) {
                            record.delegate.measurePass.markUnplaced()
                        }
                    }
                }
                val syncChildren = parent.children()
                // Each child's used flag is saved as previouslyUsed for the next comparison.
                for (i in 0 until syncChildren.size) {
                    val sub = (syncChildren.content[i] as TreeNode).delegate.measurePass
                    sub.alignment.previouslyUsed = sub.alignment.used
                }
                Unit
            }
            6 -> {
                val state = payload as NodeDelegate
                state.observer().notifyChanged(state.trigger)
                Unit
            }
            7 -> {
                (payload as Wrapper).wrapped?.invalidateLayer()
                Unit
            }
            8 -> {
                // The scope is one shared object: the payload block writes its fields, then the
                // outline is rebuilt from its shape, size, layout direction and density so that it
                // matches what the block set.
                val scope = Wrapper.sharedScope
                (payload as (Any?) -> Any?).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            9 -> {
                val info = payload as ToggleNode
                // Passes the opposite of the current checked value to the callback; checked itself
                // is not changed here.
                info.onToggle.invoke(!info.checked)
                Unit
            }
            10 -> {
                T4.C_2.d((payload as ScopedSession).scope, null)
                Unit
            }
            11 -> {
                (payload as SessionSlot).current = null
                Unit
            }
            12 -> {
                (payload as InteractionState).state.value = IdleState.instance
                Unit
            }
            13 -> (payload as FieldController).current()
            14 -> FieldModifier(payload as MeasureSource, 0f)
            15 -> {
                // produceFile is called on every run, and the absolute path is the key used to
                // detect a second store on the same file.
                val file = ((payload as FileStore).produceFile as Function0<*>).invoke() as File
                val key = file.absolutePath
                // Check and insert happen under one lock, so two threads cannot both register the
                // same path; a duplicate throws IllegalStateException and leaves the set
                // unchanged.
                synchronized(FileStore.activeFilesLock) {
                    if (FileStore.activeFiles.contains(key)) {
                        error("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    FileStore.activeFiles.add(key)
                }
                file
            }
            // input_method is the system service name for InputMethodManager, looked up through
            // the view's context.
            16 -> ((payload as InputHost).view as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false makes this a connection for a non-full editor on the session's view.
            17 -> BaseInputConnection((payload as InputSession).view, false)
            18 -> {
                val state = payload as FocusTarget
                // Drops the pending request, invalidates semantics, draw and measurement, and
                // returns true; kind 19 does the same for a focus owner node.
                state.pendingRequest = null
                Invalidation.invalidateSemantics(state)
                Invalidation.invalidateDraw(state)
                Invalidation.invalidateMeasurement(state)
                true
            }
            19 -> {
                val state = payload as FocusOwnerNode
                state.pendingRequest = null
                Invalidation.invalidateSemantics(state)
                Invalidation.invalidateDraw(state)
                Invalidation.invalidateMeasurement(state)
                true
            }
            20 -> {
                val file = (payload as Function0<*>).invoke() as File
                val name = file.name
                // The part after the last dot must be preferences_pb: settings.preferences_pb
                // passes, while a name with no dot yields an empty extension and throws.
                if (!name.substringAfterLast('.', "").equals("preferences_pb")) {
                    error("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
                file
            }
            21 -> {
                val spec = Defaults.spec
                val value = ((payload as ValueHolder).getValue() as PackedPoint).packed
                PackedPoint(value)
            }
            22 -> {
                val current = payload as CheckState
                val updated = !(current.checked.getValue() as Boolean)
                current.checked.setValue(updated)
                Unit
            }
            23 -> {
                Invalidation.invalidateMeasurement(payload as CheckNode)
                Unit
            }
            24 -> (payload as DensityScope).convert(125)
            25 -> {
                val current = payload as ActionState
                // The action runs only while the state is not locked, and is skipped when onAction
                // is null.
                if (!(current.locked.getValue() as Boolean)) {
                    current.onAction?.invoke()
                }
                Unit
            }
            26 -> (payload as StateWrapper).inner.resolve(QueryKey.instance)
            27 -> (payload as Function0<*>).invoke()
            // Same service lookup as kind 16, reached through a view bridge.
            28 -> ((payload as ViewBridge).view as View).context.getSystemService("input_method") as InputMethodManager
            else -> BaseInputConnection((payload as ViewHost).view, false)
        }
    }
}
