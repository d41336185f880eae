/*
 * Contract for supplying a color as a long, given a Context.
 */
package glance.color;

import android.content.Context;

public interface ColorProvider {

    long getColor(Context context);
}
