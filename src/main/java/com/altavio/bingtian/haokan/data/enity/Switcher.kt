/*
 * Holds two feature switches with default values, and can travel by Java serialization or Parcel.
 * In the parcel, the Boolean is written as an int (1 for true, 0 for false), followed by the
 * string; the Creator reads them back in the same order.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Switcher(
    var can_pop_nop_success_trx_bonus_win: Boolean = false, // 是否可弹出trx奖池中奖提示, true:可以弹出, false:不可以弹出
    var purchased_cnt_ctrl_sku_1009: String = "1",// 可购买道具1009的条数-默认1次
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (can_pop_nop_success_trx_bonus_win) 1 else 0)
        parcel.writeString(purchased_cnt_ctrl_sku_1009)
    }

    class Creator : Parcelable.Creator<Switcher> {
        override fun createFromParcel(parcel: Parcel): Switcher {
            val can_pop_nop_success_trx_bonus_win = parcel.readInt()
            val purchased_cnt_ctrl_sku_1009 = parcel.readString()
            // Any nonzero int read back becomes true, so a written 1 restores true and a written 0
            // restores false.
            val bean = Switcher(
                if (can_pop_nop_success_trx_bonus_win == 0) false else true,
                purchased_cnt_ctrl_sku_1009!!
            )
            return bean
        }

        override fun newArray(size: Int): Array<Switcher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Switcher> = Creator()
    }
}
