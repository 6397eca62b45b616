/*
 * Shows a vertical RecyclerView backed by FileViewerAdapter and listens for file deletions in the
 * app's storage directory. onCreate starts a FileObserver on that directory and onDestroy stops
 * it. On a DELETE event, the observer builds the deleted file's full path and passes it to the
 * adapter's removeOutOfApp. onCreateView builds the list and asks the shared ad manager to load an
 * interstitial ad.
 */
package com.galvenex.developer.audiorecorder.fragments;

import android.os.Bundle;
import android.os.FileObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenex.developer.audiorecorder.R;
import com.galvenex.developer.audiorecorder.adapters.FileViewerAdapter;
import com.galvenex.developer.audiorecorder.helper.AppLovinManager;
import com.galvenex.developer.audiorecorder.helper.Utility;

import java.util.Objects;

public class RecordingListFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    private int position;

    private FileViewerAdapter mFileViewerAdapter;

    private FileObserver mFileObserver;

    /**
     * The position is stored in the argument Bundle rather than a constructor, so it is restored
     * when the system recreates the fragment.
     */
    public static RecordingListFragment newInstance(int position) {
        RecordingListFragment f = new RecordingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was created through newInstance.
        position = getArguments().getInt(ARG_POSITION);

        FragmentActivity activity = Objects.requireNonNull(getActivity());

        // Watches the folder that the list shows.
        mFileObserver = new FileObserver(Utility.getStorageDirectory(activity).getPath()) {
            @Override
            public void onEvent(int event, final String file) {

                // Only an event equal to DELETE is acted on; all other events are ignored.
                // FileObserver delivers events on its own background thread, not the main thread.
                if (event == FileObserver.DELETE) {
                    // The observer reports only the file name relative to the watched directory,
                    // so the directory path is prepended. For example, a file named a.mp3 becomes
                    // the storage path plus "/a.mp3".
                    String fileDeletePath = Utility.getStorageDirectory(activity).getPath() + "/" + file;
                    mFileViewerAdapter.removeOutOfApp(fileDeletePath);
                }
            }
        };
        mFileObserver.startWatching(); //START OBSERVING
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recording_list, container, false);
        // The completion callback passed here is empty, so nothing waits on the ad load.
        AppLovinManager.getInstance().loadInterstitialAd(requireActivity(), () -> {
        });

        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // In reverse layout the adapter's last item is drawn at the top of the list, and stacking
        // from the end anchors the items there.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the layout manager as well as the activity.
        mFileViewerAdapter = new FileViewerAdapter(getActivity(), mLayoutManager);
        mRecyclerView.setAdapter(mFileViewerAdapter);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stopped before the superclass call so that no further deletion events reach the adapter
        // once the fragment is being destroyed.
        mFileObserver.stopWatching();
        super.onDestroy();
    }

}
