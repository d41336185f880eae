/*
 * Click handler that opens LogMessageActivity with the stored string under the extra key
 * "LogMessage"; CrashLogAdapter supplies a log file's absolute path here, so the extra carries a
 * path rather than message text.
 */
package app.crashlog.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvolia.core.crash.reports.ui.LogMessageActivity;

public final class LogMessageOpener implements View.OnClickListener {
    public final FragmentActivity fragment;
    public final String logMessage;

    public LogMessageOpener(FragmentActivity fragment, String logMessage) {
        this.fragment = fragment;
        this.logMessage = logMessage;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment, LogMessageActivity.class);
        intent.putExtra("LogMessage", this.logMessage);
        this.fragment.startActivity(intent);
    }
}
