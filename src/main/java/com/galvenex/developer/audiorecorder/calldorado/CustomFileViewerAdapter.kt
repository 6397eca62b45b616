package com.galvenex.developer.audiorecorder.calldorado

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvenex.developer.audiorecorder.adapters.FileViewerAdapter
import com.galvenex.developer.audiorecorder.databinding.AftercallCardViewBinding

/**
 * The recordings list of the after-call screen: FileViewerAdapter with aftercall_card_view rows.
 */
class CustomFileViewerAdapter(context: Context, linearLayoutManager: LinearLayoutManager) :
    FileViewerAdapter(context, linearLayoutManager) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingsViewHolder {
        val binding = AftercallCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingsViewHolder(binding.root, binding.fileNameText, binding.fileLengthText, binding.fileDateAddedText)
    }
}
