/*
 * Inflates one item_two_form row for each string in the list and leaves the rows as inflated,
 * since binding sets nothing. A click listener can be stored through setOnKotlinItemClickListener.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R

import java.util.ArrayList

class RecomTaskAdapter(mContext: Context,list: ArrayList<String>?) : RecyclerView.Adapter<RecomTaskAdapter.MyHolder>() {
    private var context = mContext
    private var list:ArrayList<String>? = list

    interface IKotlinItemClickListener{
        fun onItemClickListener(position: Int)
    }

    private var itemClickListener:IKotlinItemClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_two_form, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

    }

    /**
     * The list is nullable, but the !! makes a null list throw NullPointerException whenever the
     * RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = list?.size!!

    class MyHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {

    }

    fun setOnKotlinItemClickListener(itemClickListener: RecomTaskAdapter.IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
