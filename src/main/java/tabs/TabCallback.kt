/*
 * Declares one callback, onTabUpdated, for implementers to react to.
 */
package tabs

interface TabCallback {

    fun onTabUpdated()
}
