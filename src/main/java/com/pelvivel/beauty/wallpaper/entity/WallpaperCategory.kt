/*
 * Category record that can pass between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must read and write the same fields in the same order, or the values land in
 * the wrong fields.
 */
package com.pelvivel.beauty.wallpaper.entity

import android.os.Parcel
import android.os.Parcelable

class WallpaperCategory() : Parcelable {

    var id: Int = 0
    var title: String? = null
    var materialType: String? = null
    var sort: Int = 0
    /**
     * Holds 10 unless another value is assigned or read from a parcel.
     */
    var num: Int = 10
    var titleCode: String? = null

    /**
     * Reads id, title, materialType, sort, num and titleCode in that order, so any change here
     * must be mirrored in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        materialType = parcel.readString()
        sort = parcel.readInt()
        num = parcel.readInt()
        titleCode = parcel.readString()
    }


    /**
     * Nullable strings go through writeString, which lets readString restore them as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(materialType)
        parcel.writeInt(sort)
        parcel.writeInt(num)
        parcel.writeString(titleCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WallpaperCategory> {
        override fun createFromParcel(parcel: Parcel): WallpaperCategory {
            return WallpaperCategory(parcel)
        }

        override fun newArray(size: Int): Array<WallpaperCategory?> {
            return arrayOfNulls(size)
        }
    }

}
