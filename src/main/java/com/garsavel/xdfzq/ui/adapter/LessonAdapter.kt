/*
 * Supplies LessonBean rows to an AdapterView, reusing recycled rows through a ViewHolder kept in
 * the view's tag. getView loads the thumbnail with Glide, optionally shows the lesson name, marks
 * the last lesson and paints the fixed itemBg background on every row. setData replaces the list
 * and triggers a redraw.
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
import com.garsavel.xdfzq.data.bean.LessonBean

class LessonAdapter(
    private val context: Context,
    private val layoutId: Int,
    private var lessons: List<LessonBean>,
    private val itemBg: Int,
    private val showName: Boolean = false) :
    BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return lessons.size
    }

    override fun getItem(position: Int): Any {
        return lessons[position]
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
            // Any id missing from layoutId yields null, and the ?. calls below then skip it.
            viewHolder.apply {
                ivBg = itemView.findViewById(R.id.iv_bg)
                ivBook = itemView.findViewById(R.id.iv_book)
                tvName = itemView.findViewById(R.id.tv_name)
                ivLast = itemView.findViewById(R.id.iv_last)
            }
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            // The tag was set at inflation, so recycled rows skip the lookups.
            viewHolder = convertView.tag as ViewHolder
        }
        val lesson = lessons[position]
        if (showName) {
            viewHolder.tvName?.visibility = View.VISIBLE
            viewHolder.tvName?.text = lesson.lessonName
        }
        // A recycled row may have shown the mark, so every row sets it.
        viewHolder.ivLast?.visibility = if (lesson.isLast) View.VISIBLE else View.GONE
        // Lesson rows have no colour cycling: every row gets itemBg, whatever its value.
        viewHolder.ivBg?.setBackgroundResource(itemBg)
        viewHolder.ivBook?.let {
            // A new Glide request on the same ImageView replaces any pending one from the row's
            // previous lesson.
            Glide.with(context)
                .load(lesson.thumbUrl)
                .into(it)
        }
        return itemView
    }

    fun setData(lessons: List<LessonBean>) {
        this.lessons = lessons
        notifyDataSetChanged()
    }

    private class ViewHolder {
        var ivBg: ImageView? = null
        var ivBook: ImageView? = null
        var tvName: TextView? = null
        var ivLast: ImageView? = null
    }
}
