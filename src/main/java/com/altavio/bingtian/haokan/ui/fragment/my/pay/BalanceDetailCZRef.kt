package com.altavio.bingtian.haokan.ui.fragment.my.pay

import kotlin.jvm.internal.Ref

/**
 * Pairs the fragment with the page name its coin rows pay under (the payment location).
 */
class BalanceDetailCZRef(val fragment: BalanceDetailCZFragment, val ref: Ref.ObjectRef<String>)
