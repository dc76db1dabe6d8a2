/*
 * Decodes an LJOrderMonies add response through the shared ResponseParser.
 */
package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class LJOrderMoniesAddParser : ResponseParser<LJOrderMonies>()
