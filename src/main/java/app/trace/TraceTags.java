/*
 * Static helpers, one of which sets a trace tag on JobInfo.Builder.
 */
package app.trace;

import android.app.job.JobInfo;

public abstract class TraceTags {

	public static void noOp() {}

	public static void applyTraceTag(final JobInfo.Builder builder, final String tag) {
		builder.setTraceTag(tag);
	}
}
