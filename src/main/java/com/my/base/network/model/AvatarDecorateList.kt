/*
 * Holds avatar decorations under list. It is not a BaseModel, so it is not Serializable.
 */
package com.my.base.network.model

class AvatarDecorateList {
    var list:List<AvatarDecorate> =ArrayList<AvatarDecorate>();
}
