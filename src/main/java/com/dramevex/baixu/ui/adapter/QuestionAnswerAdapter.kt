/*
 * Shows the answer options of one question as rounded text rows, with no selected state drawn. The
 * question's index is fixed at construction. A tap on a row sends that index and the row position
 * to the hosting Context if it implements OnClickListener, and does nothing otherwise.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.QuestionAnswer

import java.util.ArrayList

/**
 * description: 问题选项的adapter
 */
class QuestionAnswerAdapter(mContext: Context, mList: ArrayList<QuestionAnswer>,mQuestionPosition:Int) : RecyclerView.Adapter<QuestionAnswerAdapter.mViewHolder>() {
    private var mList = ArrayList<QuestionAnswer>()
    private var mContext:Context
    interface itemOnClickListener {
        fun itemClick(position: Int)
    }
    /**
     * The listener receives the question index first and the tapped answer's position second.
     */
    interface OnClickListener {
        fun setSelectedNum(mOnepos :Int,mTwopos:Int)
    }
    private var itemClickListener:itemOnClickListener? = null
    private var mOnClickListener :OnClickListener ?=null
    /**
     * This value is the same for every row and tells the listener which question the tapped answer
     * belongs to.
     */
    private var mQuestionPosition:Int
    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }
    init {
        this.mList= mList
        mContext.let {
            this.mContext = it
            this.mQuestionPosition = mQuestionPosition
            // A Context that does not implement OnClickListener (the job-post details) leaves
            // answer taps unhandled.
            this.mOnClickListener= mContext as? OnClickListener
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_question_answer, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvQuestionAnswerContent.text = mList.get(position).answer
        // The position is captured when the row is bound, so the listener gets the row's index at
        // its last bind.
        holder.itemView.setOnClickListener(View.OnClickListener {
            mOnClickListener?.setSelectedNum(mQuestionPosition,position)
        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //用于内部对控件的初始化和findviewbyid操作，还有外部对ITEM中控件的一些操作
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvQuestionAnswerContent: RoundTextView = itemView.findViewById(R.id.rtvQuestionAnswerContent)
    }
}
