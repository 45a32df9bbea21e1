/*
 * Supplies CourseBean rows to an AdapterView from a layout the caller chooses, and reuses recycled
 * rows through a ViewHolder kept in the view's tag. getView fills each row with the course cover
 * loaded by Glide, an optional name and a background. The background is the fixed itemBg, or, when
 * itemBg is -1, green, orange or blue as getBgRes picks from the position. setData swaps the list
 * and asks the widget to redraw.
 */
package com.garsavel.xdfzq.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.data.bean.CourseBean

class CourseAdapter(
    private val context: Context,
    private val layoutId: Int,
    private var courses: List<CourseBean>,
    private val itemBg: Int,
    private val showName: Boolean = false) :
    BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var bgRes: Int = R.drawable.bg_book_green
    private var type = -1
    override fun getCount(): Int {
        return courses.size
    }

    override fun getItem(position: Int): Any {
        return courses[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            itemView = layoutInflater.inflate(layoutId, null)
            viewHolder = ViewHolder()
            // A view missing from the given layout comes back null, and every use below goes
            // through ?., so a layout may omit any of the three ids.
            viewHolder.apply {
                ivBg = itemView.findViewById(R.id.iv_bg)
                ivBook = itemView.findViewById(R.id.iv_book)
                tvName = itemView.findViewById(R.id.tv_name)
            }
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            // A recycled view carries the ViewHolder stored on it when it was inflated, so each
            // view does the findViewById lookups only once.
            viewHolder = convertView.tag as ViewHolder
        }
        val course = courses[position]
        // showName is fixed for the life of the adapter, so rows recycled from this adapter never
        // need the name hidden again.
        if (showName) {
            viewHolder.tvName?.visibility = View.VISIBLE
            viewHolder.tvName?.text = course.name
        }
        // The value -1 selects the position-based colour; for example, position 9 gives (9/4 - 1)
        // % 3 = 1, which getBgRes maps to blue.
        if (itemBg == -1) {
            viewHolder.ivBg?.setBackgroundResource(getBgRes(position))
        } else {
            viewHolder.ivBg?.setBackgroundResource(itemBg)
        }
        viewHolder.ivBook?.let {
            // Glide ties the load to the ImageView, so a new request on a recycled row replaces
            // the one started for its previous item.
            Glide.with(context)
                .load(course.coverUrl)
                .into(it)
        }
        return itemView
    }

    fun setData(courses: List<CourseBean>) {
        // The adapter keeps only the reference; notifyDataSetChanged makes the widget call
        // getCount and getView again.
        this.courses = courses
        notifyDataSetChanged()
    }

    // Cycles green -> orange -> blue every four items, restarting at position 0
    private fun getBgRes(pos: Int): Int {
        // The previous group follows from the position, so any request order gives the same
        // colour. Example: positions 0–3 are green, 4–7 orange, 8–11 blue, and 12–15 green again.
        type = if (pos < 4) -1 else (pos / 4 - 1) % 3
        when(type) {
            -1 -> {
                type = 0
                bgRes = R.drawable.bg_book_green
            }
            0 -> {
                type = 1
                bgRes = R.drawable.bg_book_orange
            }
            1 -> {
                type = 2
                bgRes = R.drawable.bg_book_blue
            }
            2 -> {
                type = 0
                bgRes = R.drawable.bg_book_green
            }
        }
        return bgRes
    }

    companion object {
        private const val TAG = "CourseAdapter"
    }

    private class ViewHolder {
        var ivBg: ImageView? = null
        var ivBook: ImageView? = null
        var tvName: TextView? = null
    }
}
