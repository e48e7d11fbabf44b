// Stand-in for the Qiyu kit's IEmoticonSelectedListener (not in the tree): who hears the emoticon picker's choices.
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

public interface IEmoticonSelectedListener {
}
