/*
 * Decodes a paged LJOrderMonies list response into ApiPagerResponse through ResponseParser.
 */
package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class LJOrderMoniesListParser : ResponseParser<ApiPagerResponse<LJOrderMonies>>()
