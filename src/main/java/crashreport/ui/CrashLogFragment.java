/*
 * Fragment that lists crash log files in a RecyclerView, in descending name order. onCreateView
 * inflates the layout and keeps the RecyclerView. onResume, which the fragment lifecycle runs
 * afterwards, reads the files again and attaches a new CrashLogAdapter with a vertical
 * LinearLayoutManager.
 */
package crashreport.ui;

import app.res2.LayoutResources;
import app.crash.ResourceIds;
import app.crashlog.ui.CrashLogAdapter;
import app.support.CommonUtils2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class CrashLogFragment extends Fragment {
    public CrashLogAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutResources.crash_reporter_fragment_crash_log, container, false);
        // Kept in a field because onResume attaches the adapter and layout manager to it.
        recyclerView = v.findViewById(ResourceIds.crashRecyclerView);

        return v;
    }

    public static ArrayList<File> getLogFiles(){
        // crashDir starts null, so the directory always comes from
        // CommonUtils2.getCrashReportDir().
        String crashDir = null;
        if(TextUtils.isEmpty(crashDir)){
            crashDir = CommonUtils2.getCrashReportDir();
        }

        File dir = new File(crashDir);
        // A missing path or a path that names a plain file throws a RuntimeException instead of
        // returning an empty list.
        if(!dir.exists() || !dir.isDirectory()){
            throw new RuntimeException("The path provided doesn't exists : " + crashDir);
        }

        // only crash logs, exception logs are listed separately
        ArrayList<File> crashList = new ArrayList<>(Arrays.asList(dir.listFiles()));
        Iterator<File> itr = crashList.iterator();
        while (itr.hasNext()){
            File file = itr.next();
            if (file.getName().contains("_exception")){
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop walks the list.
                itr.remove();
            }
        }
        // File compares by path name, so the reversed order puts names in descending order, for
        // example b_crash.txt before a_crash.txt.
        Collections.sort(crashList, Collections.reverseOrder());
        return crashList;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Built again on every resume, so logs written while the fragment was in the background
        // appear.
        adapter = new CrashLogAdapter(activity, getLogFiles());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
