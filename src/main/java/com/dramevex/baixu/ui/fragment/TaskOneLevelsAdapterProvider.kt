/*
 * Lambda that creates a new TaskOneLevelsAdapter over an empty list on each call.
 */
package com.dramevex.baixu.ui.fragment

import com.dramevex.baixu.ui.adapter.TaskOneLevelsAdapter

internal val TaskOneLevelsAdapterProvider = {
    TaskOneLevelsAdapter(ArrayList())
}
