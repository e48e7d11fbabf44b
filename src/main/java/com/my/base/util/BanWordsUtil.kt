/*
 * Masks banned words in list order, so words ["bad"] turn "so bad" into "so ***".
 */
package com.my.base.util

/**
 * 敏感词替换: 文本中的每个敏感词换成同样长度的 *
 */
object BanWordsUtil {
    /** 敏感词表, 来自 SettingRepo.getBanWords() */
    var words: List<String> = emptyList()

    fun replace(text: String): String =
        words.filter { it.isNotEmpty() }.fold(text) { s, w -> s.replace(w, "*".repeat(w.length)) }
}
