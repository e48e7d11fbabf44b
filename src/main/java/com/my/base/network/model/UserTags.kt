/*
 * Gson-mapped user tag: the JSON key tag_number fills tagNumber, and name maps by its own name.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserTags(@SerializedName("tag_number") var tagNumber:Int=0, var name:String = ""):BaseModel()
