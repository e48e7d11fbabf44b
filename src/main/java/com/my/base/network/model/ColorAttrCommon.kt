/*
 * Shared base URL for color attributes, empty when absent.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ColorAttrCommon(@SerializedName("base_url")var baseUrl: String = ""): BaseModel() {

}
