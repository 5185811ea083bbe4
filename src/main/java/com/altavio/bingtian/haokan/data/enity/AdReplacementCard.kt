/*
 * Serializable pair of install-bonus counts, either of which may be null.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class AdReplacementCard(
    var received_install_bonus: Int?,//	int	-
    var install_bonus_cnt: Int?,//	int	-
):Serializable
