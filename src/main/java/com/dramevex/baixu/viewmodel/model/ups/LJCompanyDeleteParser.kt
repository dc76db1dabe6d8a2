/*
 * Typed parser that decodes the delete reply into one LJCompany.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

class LJCompanyDeleteParser : ResponseParser<LJCompany>()
