/*
 * Fills a RecyclerView with one row per log File, showing a time string taken from the file name
 * and the file's first line as the message. onCreateViewHolder inflates the row and stores its two
 * TextViews in a LogViewHolder. onBindViewHolder fills those views and gives the message view a
 * LogMessageOpener that carries the file's absolute path. The list passed to the constructor is
 * kept by reference, so its current size sets getItemCount.
 */
package app.crashlog.ui;

import app.res2.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.crash.ResourceIds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public final class CrashLogAdapter extends RecyclerView.Adapter {
    public final FragmentActivity context;
    public ArrayList logFiles;

    @Override
    public final int getItemCount() {
        return this.logFiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LogViewHolder logViewHolder = (LogViewHolder) viewHolder;
        File file = (File) this.logFiles.get(position);
        logViewHolder.getClass();
        String absolutePath = file.getAbsolutePath();
        // The file name with letters, underscores and dots removed is shown as the log time
        String timestamp = file.getName().replaceAll("[a-zA-Z_.]", "");
        logViewHolder.timeView.setText(timestamp);
        File logFile = new File(absolutePath);
        String firstLine = "";
        try {
            // Each bind reopens the file and reads only its first line; readLine gives null for an
            // empty file, and an IOException leaves the message empty.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(logFile));
            firstLine = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        logViewHolder.messageView.setText(firstLine);
        logViewHolder.messageView.setOnClickListener(new LogMessageOpener(this.context, absolutePath));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(LayoutResources.crash_reporter_item_crash_log, null);
        LogViewHolder logViewHolder = new LogViewHolder(view);
        logViewHolder.timeView = (TextView) view.findViewById(ResourceIds.messageLogTime);
        logViewHolder.messageView = (TextView) view.findViewById(ResourceIds.textViewMsg);
        return logViewHolder;
    }

    public CrashLogAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.context = fragmentActivity;
        this.logFiles = arrayList;
    }
}
