// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which the registry does
// not serve: only the members the accounts list calls. A long press on a row selects it (replacing
// any other in single-selection mode); while a selection exists, a tap on the selected row clears
// it and a tap on another row selects that one. Each change rebinds the rows involved and then
// tells the observers. Selection is not saved across re-creation.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class SelectionTracker<K> {

    abstract fun isSelected(key: K): Boolean

    abstract fun hasSelection(): Boolean

    /** Returns false when nothing was selected. */
    abstract fun clearSelection(): Boolean

    abstract fun addObserver(observer: SelectionObserver<K>)

    abstract class SelectionObserver<K> {
        open fun onSelectionChanged() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K>(
        @Suppress("UNUSED_PARAMETER") selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        @Suppress("UNUSED_PARAMETER") storage: StorageStrategy<K>,
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> {
            this.predicate = predicate
            return this
        }

        fun build(): SelectionTracker<K> {
            val tracker = DefaultSelectionTracker(recyclerView, keyProvider, predicate)
            val detector = GestureDetector(
                recyclerView.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onLongPress(e: MotionEvent) {
                        detailsLookup.getItemDetails(e)?.getSelectionKey()?.let { tracker.select(it) }
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        if (!tracker.hasSelection()) return false
                        val key = detailsLookup.getItemDetails(e)?.getSelectionKey() ?: return false
                        if (tracker.isSelected(key)) tracker.deselect(key) else tracker.select(key)
                        return true
                    }
                },
            )
            // Watches the touches without intercepting them, so the rows' own listeners still run.
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    detector.onTouchEvent(e)
                    return false
                }
            })
            return tracker
        }
    }
}

private class DefaultSelectionTracker<K>(
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    private val predicate: SelectionPredicate<K>,
) : SelectionTracker<K>() {
    private val selection = LinkedHashSet<K>()
    private val observers = mutableListOf<SelectionObserver<K>>()

    override fun isSelected(key: K): Boolean = key in selection

    override fun hasSelection(): Boolean = selection.isNotEmpty()

    override fun addObserver(observer: SelectionObserver<K>) {
        observers += observer
    }

    fun select(key: K) {
        if (key in selection) return
        val dropped = if (predicate.canSelectMultiple()) emptyList() else selection.toList()
        selection.removeAll(dropped.toSet())
        selection += key
        changed(dropped + key)
    }

    fun deselect(key: K) {
        if (selection.remove(key)) changed(listOf(key))
    }

    override fun clearSelection(): Boolean {
        if (selection.isEmpty()) return false
        val dropped = selection.toList()
        selection.clear()
        changed(dropped)
        return true
    }

    private fun changed(keys: List<K>) {
        keys.forEach { key ->
            val position = keyProvider.getPosition(key)
            if (position != RecyclerView.NO_POSITION) recyclerView.adapter?.notifyItemChanged(position)
        }
        observers.toList().forEach { it.onSelectionChanged() }
    }
}
