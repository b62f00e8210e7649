/*
 * Binds each ApiLogBean to one row. The row shows its 1-based index with a pass or fail mark taken
 * from the response's status field, the status value itself, the request URL and the request time
 * as local date and time.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.databinding.ItemLogTextBinding
import com.elsalix.base_lib.debugtools.bean.ApiLogBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class LogListAdapter : BaseQuickAdapter<ApiLogBean,LogListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ApiLogBean?) {

        // 获取response中的status字段值
        val code = runCatching { JSONObject(item?.response).getString("status") }.getOrDefault("")
        // runCatching turns a null item, a null or non-JSON response, or a missing status key into
        // an empty code. Only the exact string "1" counts as success, so "1" shows the check mark
        // while "", "0" or "200" show the cross.
        var status = ""
        status = if(code == "1") "✅ " else "❌ "
        holder.binding.tvCode.text = "Code = $code"
        holder.binding.tvDevIcon.text = (holder.layoutPosition+1).toString()+ " " + status
        holder.binding.tvDevUrl.text = item?.url
        val dateTime: String? = item?.requestTime?.let {
            // requestTime is read as epoch milliseconds and formatted in the device's default time
            // zone and locale; a null time leaves the row's time text null.
            val date = Date(it)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.format(date)
        }
        holder.binding.tvDevTime.text = dateTime

    }

    class VH(
        parent: ViewGroup,
        val binding: ItemLogTextBinding = ItemLogTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
