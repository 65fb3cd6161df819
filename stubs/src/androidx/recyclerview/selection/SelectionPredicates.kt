// Stand-in for androidx.recyclerview.selection.SelectionPredicates and StorageStrategy
// (recyclerview-selection is not served by the registry).
package androidx.recyclerview.selection

object SelectionPredicates {

    /** Any item may be selected, one at a time. */
    @JvmStatic
    fun <K> createSelectSingleAnything(): SelectionTracker.SelectionPredicate<K> =
        object : SelectionTracker.SelectionPredicate<K>() {
            override fun canSelectMultiple(): Boolean = false
        }

    /** Any item may be selected, several at a time. */
    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> =
        object : SelectionTracker.SelectionPredicate<K>() {
            override fun canSelectMultiple(): Boolean = true
        }
}

/** Names the key type; the stand-in keeps no selection across re-creation, so it stores nothing. */
abstract class StorageStrategy<K> private constructor() {
    companion object {
        @JvmStatic
        fun createStringStorage(): StorageStrategy<String> = object : StorageStrategy<String>() {}
    }
}
