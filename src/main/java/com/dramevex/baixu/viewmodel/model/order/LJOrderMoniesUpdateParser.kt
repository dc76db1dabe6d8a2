/*
 * Decodes an LJOrderMonies update response through the shared ResponseParser.
 */
package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class LJOrderMoniesUpdateParser : ResponseParser<LJOrderMonies>()
