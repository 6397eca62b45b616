package com.galvenex.developer.audiorecorder.adapters

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvenex.developer.audiorecorder.databinding.CardViewBinding
import com.galvenex.developer.audiorecorder.helper.Utility
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Lists the recordings in Utility.getStorageDirectory, oldest first, so that the list's reversed
 * layout shows the newest on top.
 */
open class FileViewerAdapter(private val context: Context, linearLayoutManager: LinearLayoutManager) :
    RecyclerView.Adapter<FileViewerAdapter.RecordingsViewHolder>() {

    private val files: MutableList<File> =
        (Utility.getStorageDirectory(context).listFiles() ?: emptyArray()).sortedBy { it.lastModified() }.toMutableList()

    class RecordingsViewHolder(root: View, val name: TextView, val length: TextView, val dateAdded: TextView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingsViewHolder {
        val binding = CardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingsViewHolder(binding.root, binding.fileNameText, binding.fileLengthText, binding.fileDateAddedText)
    }

    override fun onBindViewHolder(holder: RecordingsViewHolder, position: Int) {
        val file = files[position]
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration(file))
        holder.name.text = file.name
        holder.length.text = String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)
        holder.dateAdded.text = DateUtils.formatDateTime(
            context, file.lastModified(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
        )
    }

    override fun getItemCount(): Int = files.size

    /**
     * Removes the row of a file deleted outside the app. The FileObserver calls this on its own
     * thread, so the list changes on the main thread.
     */
    fun removeOutOfApp(filePath: String) {
        Handler(Looper.getMainLooper()).post {
            val position = files.indexOfFirst { it.path == filePath }
            if (position >= 0) {
                files.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /** The recording's length in ms, or 0 for a file that can't be read as one. */
    private fun duration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
        } catch (e: RuntimeException) {
            0
        } finally {
            retriever.release()
        }
    }
}
