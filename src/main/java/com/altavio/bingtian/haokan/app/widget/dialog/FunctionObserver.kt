/*
 * Adapts a one-argument Kotlin function into an androidx LiveData Observer that also implements
 * FunctionAdapter. Equality and hashing come from the wrapped function, so two wrappers built
 * around the same function instance count as the same observer wherever equals or hashCode decides
 * identity. The kind field is stored, but every branch, including values outside 0 to 9, does the
 * same thing, so kind never changes behaviour.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
   val kind: Int,
   val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
   /**
    * Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals this
    * function, so the other object need not be a FunctionObserver or share this kind.
    */
   override fun equals(other: Any?): Boolean = when (kind) {
      0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      2 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      3 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      4 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      6 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      7 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      8 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      9 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      else -> {
         other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      }
   }

   /**
    * Returns the wrapped function unchanged; equals on another FunctionObserver compares against
    * this value.
    */
   override fun getFunctionDelegate(): Function<*>
      {
         return when (kind) {
            0 -> function
            1 -> function
            2 -> function
            3 -> function
            4 -> function
            5 -> function
            6 -> function
            7 -> function
            8 -> function
            9 -> function
            else -> {
               function
            }
         }
      }

   /**
    * Agrees with equals: wrappers that are equal by delegate also share the function's hash code.
    */
   override fun hashCode(): Int {
      return when (kind) {
         0 -> function.hashCode()
         1 -> function.hashCode()
         2 -> function.hashCode()
         3 -> function.hashCode()
         4 -> function.hashCode()
         5 -> function.hashCode()
         6 -> function.hashCode()
         7 -> function.hashCode()
         8 -> function.hashCode()
         9 -> function.hashCode()
         else -> function.hashCode()
      }
   }

   /**
    * Passes each LiveData value, null included, straight to the wrapped function.
    */
   override fun onChanged(value: Any?) {
      when (kind) {
         0 -> function.invoke(value)
         1 -> function.invoke(value)
         2 -> function.invoke(value)
         3 -> function.invoke(value)
         4 -> function.invoke(value)
         5 -> function.invoke(value)
         6 -> function.invoke(value)
         7 -> function.invoke(value)
         8 -> function.invoke(value)
         9 -> function.invoke(value)
         else -> function.invoke(value)
      }
   }
}
