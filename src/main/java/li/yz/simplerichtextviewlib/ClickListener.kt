/*
 * Callback that receives the clicked view and a map of string extras.
 */
package li.yz.simplerichtextviewlib

import android.view.View

interface ClickListener {
    fun onClick(v: View, extras: Map<String, String>)
}
