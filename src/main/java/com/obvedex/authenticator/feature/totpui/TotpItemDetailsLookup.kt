/*
 * Maps a touch event to selection details for the RecyclerView selection library. It finds the
 * child view under the touch point and asks its view holder for details. Touches outside any
 * passcode row return null.
 */
package com.obvedex.authenticator.feature.totpui

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class TotpItemDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {

        val view: View? = recyclerView.findChildViewUnder(event.x, event.y)
        if(view != null)  {
            val viewHolder = recyclerView.getChildViewHolder(view)
            if(viewHolder is AccountPasscodeAdapter.AccountPasscodeViewHolder) {
              return viewHolder.getItemDetails()
            }
        }
        return null
    }
}
