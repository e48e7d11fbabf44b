/*
 * Lowercase alias for View.OnClickListener, usable wherever that interface is expected.
 */
package com.my.base.util

import android.view.View

typealias onClickListener = View.OnClickListener
