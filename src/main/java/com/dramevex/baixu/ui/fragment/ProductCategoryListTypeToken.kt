/*
 * Captures the generic type List<LJProductCategory> as a Gson TypeToken subclass.
 */
package com.dramevex.baixu.ui.fragment

import com.google.gson.reflect.TypeToken
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

class ProductCategoryListTypeToken : TypeToken<List<LJProductCategory>>()
