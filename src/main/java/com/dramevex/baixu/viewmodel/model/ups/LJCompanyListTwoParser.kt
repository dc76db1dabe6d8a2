/*
 * Typed parser decoding the listTwo reply into a plain LJCompany ArrayList.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

class LJCompanyListTwoParser : ResponseParser<ArrayList<LJCompany>>()
