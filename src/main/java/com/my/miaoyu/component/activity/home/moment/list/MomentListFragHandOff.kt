package com.my.miaoyu.component.activity.home.moment.list

import androidx.fragment.app.Fragment

/**
 * 动态列表, 只为个人主页的"动态"页: MomentListFrag.kt 仍在 compile-excludes.txt 中 (首页一项补齐它与其绑定),
 * 它进入构建时删去本文件. 这里是一页空白.
 */
class MomentListFrag : Fragment()
