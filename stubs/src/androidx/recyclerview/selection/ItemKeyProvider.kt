// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection is not served
// by the registry): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection

abstract class ItemKeyProvider<K>(@Suppress("UNUSED_PARAMETER") scope: Int) {

    abstract fun getKey(position: Int): K?

    /** Returns RecyclerView.NO_POSITION (-1) for an unknown key. */
    abstract fun getPosition(key: K): Int

    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}
