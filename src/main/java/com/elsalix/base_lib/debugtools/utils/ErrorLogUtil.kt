/*
 * Stores uncaught exceptions in a JSON file in the app's files directory and keeps the newest
 * MAX_SIZE. init installs the inner Handler as the default handler and wraps whatever was there
 * before. On a crash the Handler records the error through addLog and then passes it on. The list
 * is read from the file on first use and cached in logs. Reads, adds and clears all lock this
 * instance, so the cache and the file change together. Without LibCore.mContext, file() is null
 * and nothing is read or written.
 */
package com.elsalix.base_lib.debugtools.utils

import android.util.Log
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.debugtools.bean.ErrorLogModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Collects uncaught exceptions (newest first) into a file, so the error log pages show them after
 * the restart. The previous handler still runs afterwards.
 */
class ErrorLogUtil private constructor() {
    private val gson = Gson()
    /**
     * Null until load first runs; after that it is the cached list that the file mirrors.
     */
    private var logs: MutableList<ErrorLogModel>? = null

    /**
     * Returns a copy made under the lock, so callers cannot change the cache.
     */
    val errorLogList: List<ErrorLogModel>?
        get() = synchronized(this) { load().toList() }

    fun init() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // On a repeated init, this stops a second Handler from wrapping the first one.
        if (previous is Handler) return
        Thread.setDefaultUncaughtExceptionHandler(Handler(previous))
    }

    fun addLog(throwable: Throwable) {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        synchronized(this) {
            val list = load()
            // The new entry goes in front; trimming from the end means 51 entries become 50,
            // dropping the oldest.
            list.add(0, ErrorLogModel(throwable.toString(), writer.toString(), time))
            while (list.size > MAX_SIZE) list.removeAt(list.size - 1)
            // The whole list is rewritten each time, on the crashing thread, before the previous
            // handler runs.
            save(list)
        }
    }

    fun clearLog() {
        synchronized(this) {
            // An empty list, not null, so load does not read the deleted file again.
            logs = ArrayList()
            file()?.delete()
        }
    }

    private fun file(): File? = LibCore.mContext?.let { File(it.filesDir, "error_log.json") }

    private fun load(): MutableList<ErrorLogModel> {
        // Returns the cached list itself, which callers change only while holding the lock.
        logs?.let { return it }
        val list: MutableList<ErrorLogModel> = try {
            file()?.takeIf { it.exists() }?.readText()?.let {
                gson.fromJson<MutableList<ErrorLogModel>>(it, object : TypeToken<MutableList<ErrorLogModel>>() {}.type)
            } ?: ArrayList()
        } catch (e: Exception) {
            // A missing, unreadable or corrupt file gives an empty list, which the next save
            // overwrites.
            ArrayList()
        }
        logs = list
        return list
    }

    private fun save(list: List<ErrorLogModel>) {
        try {
            file()?.writeText(gson.toJson(list))
        } catch (e: Exception) {
            // The failure is only logged, so a crash still reaches the previous handler.
            Log.e("ErrorLogUtil", "save", e)
        }
    }

    private inner class Handler(val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            addLog(e)
            // Runs after recording, so the crash still gets the behaviour it had before init.
            previous?.uncaughtException(t, e)
        }
    }

    companion object {
        const val MAX_SIZE = 50
        private val instance = ErrorLogUtil()

        @JvmStatic
        fun getInstance(): ErrorLogUtil = instance
    }
}
