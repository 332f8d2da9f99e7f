/*
 * Generic RecyclerView adapter that inflates the same data-binding layout for every row and hands
 * each row's binding and item to the subclass's bind.
 */
package com.lorvorix.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataBindingAdapter<BINDING: ViewDataBinding, T>(var data: List<T>): RecyclerView.Adapter<BaseViewHolder<BINDING>>() {

    abstract fun getLayoutId(): Int

    abstract fun bind(binding: BINDING, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING> {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding!!)
    }

    override fun getItemCount() = data.size

    fun updateData(list: List<T>) {
        // Replaces the whole list and redraws every row, with no per-item diff.
        data = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING>, position: Int) {
        bind(holder.binder, data[position])
    }
}
