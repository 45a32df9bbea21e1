/*
 * Binds each CourseBean to an item_catalog row through data binding; BaseQuickAdapter keeps the
 * list and recycles rows, and it calls convert once for each row it binds.
 */
package com.garsavel.xdfzq.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.ItemCatalogBinding

class CatalogAdapter(
    data: MutableList<CourseBean>
) : BaseQuickAdapter<CourseBean, BaseDataBindingHolder<ItemCatalogBinding>>(R.layout.item_catalog, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCatalogBinding>, item: CourseBean) {
        holder.dataBinding?.bean = item
    }
}
