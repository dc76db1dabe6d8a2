/*
 * Each call returns a new SupplementaryDemandAdapter built on a new empty mutable list.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.ui.adapter.SupplementaryDemandAdapter

private object SupplementaryDemandAdapterFactory : (() -> SupplementaryDemandAdapter) {
    override fun invoke(): SupplementaryDemandAdapter = SupplementaryDemandAdapter(mutableListOf())
}
