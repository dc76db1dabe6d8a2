/*
 * Typed parser that decodes the add reply into one LJCompany.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

class LJCompanyAddParser : ResponseParser<LJCompany>()
