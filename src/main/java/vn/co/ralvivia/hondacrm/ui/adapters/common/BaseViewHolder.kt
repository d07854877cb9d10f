package vn.co.ralvivia.hondacrm.ui.adapters.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder of BaseRecyclerAdapter: keeps the row's data binding. */
class BaseViewHolder<ViewBinding : ViewDataBinding>(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
