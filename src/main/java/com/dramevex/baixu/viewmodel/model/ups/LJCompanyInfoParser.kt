/*
 * Typed parser turning the info endpoint's reply into one LJCompany.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

class LJCompanyInfoParser : ResponseParser<LJCompany>()
