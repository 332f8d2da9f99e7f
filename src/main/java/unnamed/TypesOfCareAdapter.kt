/*
 * Feeds a dropdown with TypesOfCare entries and labels each row with its display name followed by
 * its therapy type in brackets.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.TextView
import com.lorvorix.data2.entities.TypesOfCare
import com.ralvino.android.LayoutIds

class TypesOfCareAdapter(
    context: Context,
    private val typesOfCareList: List<TypesOfCare>
) : ArrayAdapter<TypesOfCare>(context, LayoutIds.dropdown_item, typesOfCareList), Filterable {
    /**
     * Items and count are read from the held list rather than from the adapter's own storage.
     */
    override fun getItem(position: Int): TypesOfCare = typesOfCareList[position]
    override fun getCount(): Int = typesOfCareList.size
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The dropdown item layout's root must be a TextView, or this cast fails.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = typesOfCareList[position].displayName + "[${typesOfCareList[position].therapyTypeName()}]"
        return view
    }
}
