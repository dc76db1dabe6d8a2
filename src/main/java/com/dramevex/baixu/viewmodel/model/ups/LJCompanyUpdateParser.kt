/*
 * Typed parser that decodes the update reply into one LJCompany.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

class LJCompanyUpdateParser : ResponseParser<LJCompany>()
