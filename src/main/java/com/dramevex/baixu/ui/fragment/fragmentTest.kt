/*
 * An empty Fragment subclass that only keeps a constructor-supplied bidCount.
 */
package com.dramevex.baixu.ui.fragment

import androidx.fragment.app.Fragment

class fragmentTest(private var bidCount: Int):Fragment()
