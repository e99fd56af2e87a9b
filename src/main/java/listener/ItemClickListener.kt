package listener

import android.view.View

/** Click on [view] inside the list item [itemView] showing [item] at [position]. */
interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
