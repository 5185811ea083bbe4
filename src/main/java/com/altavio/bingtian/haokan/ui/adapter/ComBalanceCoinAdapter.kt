/*
 * Shows coin packages for purchase as a plain RecyclerView adapter over a list of PayConfBean:
 * each row shows the coin amount, a price and an icon chosen by row position. Row clicks go to
 * ComBalanceCoinClick with the adapter, the holder and the position. The list is read directly on
 * each bind, so changes to items need a notify call before they show.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailCZRef
import app.click.ComBalanceCoinClick
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as viewClickFlow

class ComBalanceCoinAdapter(activity: AppCompatActivity, val items: ArrayList<PayConfBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 加载View
    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    var payCallback: BalanceDetailCZRef? = null

    init {
        setHasStableIds(false)
    }

    /**
     * Returns the list size; the empty check gives the same 0 that size would.
     */
    override fun getItemCount(): Int {
        if (items.isEmpty()) {
            return 0
        }
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        val viewHolder: ViewHolder = holder as ViewHolder
        // The position passed to the click handler is the one at bind time.
        holder.itemView.viewClickFlow(ComBalanceCoinClick(this, holder, position))
        val moneyStr =
            String.format(ContextHolder.getContext().getString(R.string.x_coins), items[position]!!.gold.toString())
        viewHolder.moneyText.text = moneyStr
        // A preformatted price is used when present; otherwise the price is built as "$" followed
        // by money, so money 4.99 shows "$4.99".
        if (!TextUtils.isEmpty(items[position]!!.formatMoney)) {
            viewHolder.priceText.text = items[position]!!.formatMoney
        } else {
            viewHolder.priceText.text = "$" + items[position]!!.money
        }
        // Rows 0, 1 and 2 each get their own icon; row 3 and every later row share the fourth.
        when (position) {
            0 -> {
                viewHolder.coinIcon.setImageResource(R.mipmap.icon_coin_pay)
            }

            1 -> {
                viewHolder.coinIcon.setImageResource(R.mipmap.icon_coin_pay2)
            }

            2 -> {
                viewHolder.coinIcon.setImageResource(R.mipmap.icon_coin_pay3)
            }

            else -> {
                viewHolder.coinIcon.setImageResource(R.mipmap.icon_coin_pay4)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view  = R.layout.item_coin_pay.let {
            inflater.inflate(it, parent, false)
        }
        return ViewHolder(view)
    }


    /**
     * Looks up the three views once when the row is created, so each bind only sets their content.
     */
    private inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 金币数量
        val moneyText: TextView = itemView.findViewById(R.id.money_tv)

        // 所需金额
        val priceText: ShapeTextView = itemView.findViewById(R.id.price_tv)

        // 硬币icon
        val coinIcon: ImageView = itemView.findViewById(R.id.coin_iv)

    }

}
