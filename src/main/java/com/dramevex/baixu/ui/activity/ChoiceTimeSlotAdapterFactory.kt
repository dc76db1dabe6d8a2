/*
 * Each invocation returns a new ChoiceTimeSlotAdapter backed by an empty list.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.ui.adapter.ChoiceTimeSlotAdapter

object ChoiceTimeSlotAdapterFactory: () -> ChoiceTimeSlotAdapter{ override fun invoke() = ChoiceTimeSlotAdapter(mutableListOf()) }
