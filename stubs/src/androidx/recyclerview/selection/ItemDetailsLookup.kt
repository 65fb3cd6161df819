// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection is not
// served by the registry): finds the row, and its selection key, under a touch.
package androidx.recyclerview.selection

import android.view.MotionEvent

abstract class ItemDetailsLookup<K> {

    /** Null when the touch is not over a selectable row. */
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int

        abstract fun getSelectionKey(): K?
    }
}
