/*
 * Extension functions that load any source Glide accepts into an ImageView. Each one center-crops
 * first. imageCircle then crops to a circle, imageRound rounds the corners and imageCommon adds
 * nothing more.
 */
package com.my.base.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.my.base.R

fun ImageView.imageCircle(any: Any,placeholder:Int?=R.drawable.ic_default_circle_gray){

    Glide.with(this).load(any).transform(CenterCrop(), CircleCrop())
        .apply {
            // A non-null placeholder is used for both loading and failure; null skips both calls,
            // and only imageCircle has a default.
            if (placeholder!=null){
                this .placeholder(placeholder)
                .error(placeholder)
            }

        }.into(this)

}

fun ImageView.imageRound(any: Any?, corners:Int, placeholder:Int?=null){
    Glide.with(this).load(any).transform(CenterCrop(),
        RoundedCorners(corners.dp2px()))
        .apply {
            if (placeholder!=null){
                this .placeholder(placeholder)
                    .error(placeholder)
            }

        }.into(this)
}

fun ImageView.imageCommon(any: Any,placeholder:Int?=null){
    Glide.with(this).load(any).transform(CenterCrop())
        .apply {
            if (placeholder!=null){
                this .placeholder(placeholder)
                    .error(placeholder)
            }

        }.into(this)
}
