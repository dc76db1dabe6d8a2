/*
 * Shows record images, loading each entry's resourceUrl as resolved by ImageUtil. Tapping a row
 * opens ViewImageActivity with the paths of all type-1 entries and a starting index among them.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.activity.ViewImageActivity
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl

class ProblemRecordAdapter(private var mContext: Context, private var mList: ArrayList<ImageUrl>) :
    RecyclerView.Adapter<ProblemRecordAdapter.MyHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {

        return MyHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_record, parent, false))
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecordImage:ImageView = itemView.findViewById(R.id.ivRecordImage)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        GlideUtils.load(mContext,holder.ivRecordImage,ImageUtil.getImageUrl(mList[position].resourceUrl))
        // The path list and index are rebuilt on every bind by scanning the whole list.
        // pathPosition counts the type-1 entries before this row: for types [1,2,1,1] and position
        // 3 it is 2, which is this row's index in listPath.
        val listPath:ArrayList<String> = ArrayList()
        var pathPosition = 0
        for (x in mList.indices){
            // Entries of other types are left out of the paths but still show an image and take a
            // click. For types [1,2,1], tapping position 1 passes index 1, which is the entry at
            // position 2.
            if (mList[x].type == 1) {
                if (x < position) pathPosition++
                listPath.add(mList[x].resourceUrl)
            }
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(mContext, ViewImageActivity::class.java)
                // The position captured here is this row's index in listPath at bind time.
                intent.putExtra("position", pathPosition)
                // The paths hold the raw resourceUrl values, not the ImageUtil-resolved URLs used
                // for the thumbnails.
                intent.putStringArrayListExtra("paths",listPath)
                mContext.startActivity(intent)

            }
        })

    }

}
