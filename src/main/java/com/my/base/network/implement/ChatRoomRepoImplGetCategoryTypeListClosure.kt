/*
 * Turns a category-type response into a CategoryTypeList for an RxJava map step, filling the list
 * field with the response data or an empty ArrayList when that is null.
 */
package com.my.base.network.implement

import com.my.base.network.model.CategoryType
import com.my.base.network.model.CategoryTypeList
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetCategoryTypeListClosure :
    Function<BaseResponse<List<CategoryType>>, CategoryTypeList> {

    override fun apply(baseResponse: BaseResponse<List<CategoryType>>): CategoryTypeList {
        return CategoryTypeList().apply {
            list = baseResponse.data ?: ArrayList()
        }
    }
}
