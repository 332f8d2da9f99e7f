/*
 * Wraps a data-binding object as a RecyclerView holder whose view is the binding root.
 */
package com.lorvorix.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<BINDING : ViewDataBinding>(val binder: BINDING) :
    RecyclerView.ViewHolder(binder.root)
