/*
 * Serializable holder of four location strings: src, country_code, name and region.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class Geo (
	var src: String,
	var country_code: String,
	var name: String,
	var region: String
) : Serializable
