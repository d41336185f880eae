/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as one observer, for example when
 * removing it.
 */
package easy.launcher.workspace

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
  private val function: kotlin.Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    // Matches any observer that is also a FunctionAdapter with an equal delegate, not only other
    // FunctionObserver instances.
    return other is Observer<*> &&
        other is FunctionAdapter &&
        function == other.functionDelegate
  }

  override fun getFunctionDelegate(): kotlin.Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

}
