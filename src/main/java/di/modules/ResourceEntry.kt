/*
 * Pairs a Resources instance with a resource ID, as ContextLambda type 0 builds.
 */
package di.modules

import android.content.res.Resources

class ResourceEntry(val resources: Resources, val resId: Int)
