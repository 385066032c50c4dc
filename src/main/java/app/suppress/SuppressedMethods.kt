/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the companion is first
 * initialised, and exposes it as a static field. The field stays null when no public method of
 * that name takes exactly one Throwable.
 */
package app.suppress

import java.lang.reflect.Method

abstract class SuppressedMethods {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            var addSuppressed: Method? = null
            val methods = Throwable::class.java.methods
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    // Only the overload taking a single Throwable is accepted, and the loop stops
                    // at the first match.
                    if (method.parameterTypes.size == 1 && method.parameterTypes[0] == Throwable::class.java) {
                        addSuppressed = method
                        break
                    }
                }
            }
            addSuppressedMethod = addSuppressed
            // getSuppressed is looked up, but the result is not kept
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
