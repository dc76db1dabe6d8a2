/*
 * Lambda that creates a new TwoListAdapter over an empty list on each call.
 */
package com.dramevex.baixu.ui.fragment

import com.dramevex.baixu.ui.adapter.TwoListAdapter

internal val TwoListAdapterProvider = {
    TwoListAdapter(ArrayList())
}
