// Stand-in for the Qiyu kit's SendImageHelper (not in the tree): the callback type an image send hands back through.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

public class SendImageHelper {
    public interface Callback {
    }
}
