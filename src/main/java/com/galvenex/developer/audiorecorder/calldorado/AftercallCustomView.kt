/*
 * Supplies the custom view placed in the after-call screen: a list of recordings, a record button
 * that opens the main app, and a folder watch that drops deleted files from the list. getRootView
 * inflates the layout, sets up the list and adapter, then calls loadData. loadData starts the
 * FileObserver and wires the button. The observer uses the adapter field created in getRootView,
 * so it only affects the list once that call has run.
 */
package com.galvenex.developer.audiorecorder.calldorado

import android.content.Context
import android.content.Intent
import android.os.FileObserver
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.activities.MainActivity
import com.galvenex.developer.audiorecorder.helper.Utility

class AftercallCustomView(context: Context) : CalldoradoCustomView(context) {

    private var mFileViewerAdapter: CustomFileViewerAdapter? = null
    var btnRecord: ImageView? = null
    // Held for as long as the view is, because FileObserver is only weakly referenced while it watches.
    private var observer: FileObserver? = null

        init {
            Log.e("calldorado>>", "view after call")
        }

    /*
    Must return the root view that Calldorado will insert into its views
     */
    override fun getRootView(): View {

            // When linearViewGroup is non-null, View.inflate attaches the layout to it and returns
            // that group, so the cast and the lookups below act on it.
            val cl = View.inflate(context, R.layout.home_item_container, linearViewGroup) as LinearLayout
            val recyclerView: RecyclerView = cl.findViewById(R.id.recyclerView)
            btnRecord = cl.findViewById(R.id.btnRecord)
            recyclerView.setHasFixedSize(true)
            val mLinearLayoutManager = LinearLayoutManager(context)
            mLinearLayoutManager.orientation = RecyclerView.VERTICAL
            // With reverseLayout, item 0 sits at the bottom, so the adapter's last item appears at
            // the top.
            mLinearLayoutManager.reverseLayout = true

            mLinearLayoutManager.stackFromEnd = true
            recyclerView.layoutManager = mLinearLayoutManager
            recyclerView.itemAnimator = DefaultItemAnimator()
            mFileViewerAdapter = CustomFileViewerAdapter(
                    context,
                    mLinearLayoutManager,
            )
            recyclerView.adapter = mFileViewerAdapter
            loadData()
            return cl
    }


    private fun loadData() {
        // Watches the folder that the list shows.
        observer = object : FileObserver(
                Utility.getStorageDirectory(context).path,
        ) {
            // For DELETE events the file name is relative to the watched folder, so the full path
            // is rebuilt from the same directory to match the adapter's entries.
            override fun onEvent(event: Int, file: String?) {
                if (event == DELETE) {
                    val directoryPath =
                            Utility.getStorageDirectory(context).path + "/" + file
                    if (mFileViewerAdapter != null) {
                        mFileViewerAdapter?.removeOutOfApp(directoryPath)
                    }
                }
            }
        }
        observer?.startWatching()
        btnRecord?.setOnClickListener {
            // Clears the after-call screen flag before the app's main screen opens.
            CalldoradoPermissions.IS_CALLDORADO_SCREEN = false
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed because this context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Closes the after-call activity so it does not stay behind the main screen.
            if (calldoradoContext is CallerIdActivity) {
                (calldoradoContext as CallerIdActivity).finish()
            }
        }

    }

}
