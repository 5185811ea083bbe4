/*
 * Holds an owner object, a serializable payload and an int index, and what they mean depends on
 * kind, which the chosen constructor fixes. With kind 0 it keeps a PlayerFragment and its pay
 * options, and selectPayOption marks one option, refreshes the plan adapter and starts a recharge
 * request. With kind 1, toString builds a JSON path from descriptor and index arrays. With kind 2,
 * toString renders an HTTP status line from a Protocol, a code and a message. Every path casts
 * owner and payData without checks, so they must hold the types the kind expects.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import okhttp3.Protocol
import java.io.Serializable
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.bumptech.glide.AppUtils

/**
 * 多用途的持有类，用途由构造器指定的 [kind] 决定：
 *   - kind 0 — 支付选项选择（[selectPayOption]）
 *   - kind 1 — JSON路径（[toJsonPath]）
 *   - kind 2 — HTTP状态行
 */
class PayOptionHolder {

    /**
     * Set once by each constructor; toString reads it to choose how to render, while
     * selectPayOption does not check it.
     */
    val kind: Int

    var owner: Any? = null

    var payData: Serializable? = null

    /**
     * Holds the pay option position for kind 0 and the status code for kind 2; for kind 1 it is
     * the last path level to write, covering levels 0 through index.
     */
    var index: Int = 0

    /**
     * JSON路径：[owner] 为路径元素数组，[payData] 为索引数组。
     */
    constructor() {
        kind = 1
    }

    /**
     * HTTP状态行：协议、状态码与说明。
     */
    constructor(owner: Protocol, index: Int, payData: String?) {
        kind = 2
        this.owner = owner
        this.index = index
        this.payData = payData
    }

    /**
     * 支付选项选择。
     * 持有Fragment引用和支付选项列表。
     */
    constructor(owner: PlayerFragment, payData: ArrayList<PayConfBean>, index: Int) {
        kind = 0
        this.owner = owner
        this.payData = payData
        this.index = index
    }

    override fun toString(): String {
        when (kind) {
            1 -> return toJsonPath()
            2 -> {
                val sb = StringBuilder()
                // Any protocol other than HTTP_1_0 is written as HTTP/1.1; for example HTTP_1_0,
                // 404 and "Not Found" give "HTTP/1.0 404 Not Found".
                if ((owner as Protocol) == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0")
                } else {
                    sb.append("HTTP/1.1")
                }
                sb.append(' ')
                    .append(index)
                    .append(' ')
                    .append(payData as String)
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /** 按路径元素与索引拼出JSON路径 */
    fun toJsonPath(): String {
        val sb = StringBuilder("\$")
        // Covers levels 0 through index inclusive, so owner and payData must each hold at least
        // index + 1 entries.
        for (i in 0 until index + 1) {
            val descriptor = (owner as Array<*>)[i]
            if (descriptor is kotlinx.serialization.descriptors.SerialDescriptor) {
                val s = descriptor
                // For kind StructureKind.LIST the entry is written as "[n]", and -1 writes nothing. Other
                // descriptors write "." plus the element name, skipped when idx is negative.
                if (s.kind == kotlinx.serialization.descriptors.StructureKind.LIST) {
                    // For example, a class descriptor with idx 1 whose element 1 is "items",
                    // followed by a list descriptor with entry 2, gives "$.items[2]".
                    if ((payData as IntArray)[i] != -1) {
                        sb.append("[")
                        sb.append((payData as IntArray)[i])
                        sb.append("]")
                    }
                } else {
                    val idx = (payData as IntArray)[i]
                    if (idx >= 0) {
                        sb.append(".")
                        sb.append(s.getElementName(idx))
                    }
                }
            } else {
                // Elements that are JsonPath's Tombstone marker add nothing. Other values are written as ['value'].
                if (descriptor?.javaClass?.name == "kotlinx.serialization.json.internal.JsonPath\$Tombstone") continue
                sb.append("['")
                sb.append(descriptor)
                sb.append("']")
            }
        }
        return sb.toString()
    }

    /**
     * 选择支付选项。
     * 更新选中状态并启动支付流程。
     * @param position 要选中的选项位置
     */
    fun selectPayOption(position: Int) {
        // Casts payData and owner without checks, so this is for kind 0 holders only; position
        // must lie inside the list.
        val payConfList = payData as ArrayList<PayConfBean>
        val selectedConf = payConfList[position]
        val fragment = owner as PlayerFragment

        // 存储选中配置
        fragment.selectedPayConf = selectedConf

        // 更新所有选项的选中状态
        val size = payConfList.size
        // Exactly one option ends up with select set to true, so the adapter redraws a single
        // highlighted plan.
        for (i in 0 until size) {
            payConfList[i].select = (i == position)
        }

        // 通知适配器
        val adapter = fragment.planDAdapter
        adapter?.notifyDataSetChanged()

        // 检测订阅 vs 一次性购买
        val subsIden = StringUtils.trim(payConfList[position].subs_iden!!).toString()
        val isInapp = StringUtils.equal("IAP_PAYMENT", subsIden)
        val currentIndex = index

        // Both branches show a loading dialog, store the option's products and call recharge with
        // pay type "playing". They differ only in the product type, and in the subscription branch
        // turning a null countryUnit into an empty string. A detached fragment skips the request,
        // but the selection above has already been applied.
        if (isInapp) {
            // 内购 (一次性)
            if (fragment.isAdded) {
                AppUtils.showLoadingDialog(fragment.hostActivity(), "").show()

                // 存储选中产品
                fragment.selectedProducts = payConfList[position].products

                // 调用支付服务器API
                val payType = "playing"
                val payIden = fragment.selectedPayConf?.id ?: ""
                val productType = "inapp"
                val countryUnit = fragment.selectedPayConf?.countryUnit
                val countryPrice = fragment.selectedPayConf?.countryPrice
                // A stored history vid of "-1" is sent as an empty string.
                val hisVid = ConfigConst.hisVid.takeIf { it != "-1" } ?: ""
                // Sends this holder's index rather than the selected position, counted from one,
                // so an index of 0 is sent as "1".
                val posStr = (currentIndex + 1).toString()

                fragment.payViewModel.recharge(
                    payType, payIden, productType, countryUnit, countryPrice, hisVid, posStr,
                )
            }
        } else {
            // 订阅
            if (fragment.isAdded) {
                AppUtils.showLoadingDialog(fragment.hostActivity(), "").show()

                // 存储选中产品
                fragment.selectedProducts = payConfList[position].products

                // 调用支付服务器API
                val payType = "playing"
                val payIden = fragment.selectedPayConf?.id ?: ""
                val productType = "subs"
                val countryUnit = fragment.selectedPayConf?.countryUnit ?: ""
                val countryPrice = fragment.selectedPayConf?.countryPrice
                val hisVid = ConfigConst.hisVid.takeIf { it != "-1" } ?: ""
                val posStr = (currentIndex + 1).toString()

                fragment.payViewModel.recharge(
                    payType, payIden, productType, countryUnit, countryPrice, hisVid, posStr,
                )
            }
        }
    }
}
