/*
 * Sorts three stub elements with ElementOrderComparator and expects them ordered alphabetically by
 * their text.
 */
package html.parse

import node.Element
import org.junit.Assert.assertEquals
import org.junit.Test

class ElementOrderComparatorTest {
    @Test
    fun elementsSortByTheirText() {
        val elements = listOf("pear", "Apple", "banana").map { t -> object : Element { override fun getText() = t } }
        assertEquals(listOf("Apple", "banana", "pear"), elements.sortedWith(ElementOrderComparator()).map { it.text })
    }
}
