package vn.co.ralvivia.hondacrm.ui.adapters.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<ViewBinding : ViewDataBinding>(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
