/*
 * Declares an open DialogFragment subclass inside the androidx.fragment.app package, adding no
 * members.
 */
package androidx.fragment.app

open class MDialogFragment : DialogFragment()
