/*
 * Typed parser decoding the list reply into a paged ApiPagerResponse of companies.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class LJCompanyListParser : ResponseParser<ApiPagerResponse<LJCompany>>()
