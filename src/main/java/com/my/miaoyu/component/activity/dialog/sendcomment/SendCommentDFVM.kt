/*
 * Empty view model for the comment dialog; it adds nothing to its base.
 */
package com.my.miaoyu.component.activity.dialog.sendcomment

import android.app.Application

import com.my.base.vm.BaseVM

class SendCommentDFVM(app: Application) : BaseVM(app)
