package com.altavio.bingtian.haokan.ui.fragment.my.pay

import kotlin.jvm.internal.Ref

/**
 * Pairs the fragment with an ObjectRef of any type; it has no behaviour of its own.
 */
class BalanceDetailCZRef(val fragment: BalanceDetailCZFragment, val ref: Ref.ObjectRef<*>)
