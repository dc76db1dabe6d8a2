/*
 * Lambda that creates a new TwoFormAdapter over an empty list on each call.
 */
package com.dramevex.baixu.ui.fragment

import com.dramevex.baixu.ui.adapter.TwoFormAdapter

internal val TwoFormAdapterProvider = {
    TwoFormAdapter(ArrayList())
}
