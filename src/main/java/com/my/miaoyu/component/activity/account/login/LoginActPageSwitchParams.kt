package com.my.miaoyu.component.activity.account.login

/**
 * LoginAct 要显示的页: LoginActVM.PAGE_SMS_LOGIN / PAGE_BASIC_INFO / PAGE_LABELS
 */
data class LoginActPageSwitchParams(val page: String)
