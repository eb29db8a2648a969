/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable's addSuppressed
 * through a Method found by reflection, and offers an overridable factory for a default strategy.
 * The lookup lives in a nested object, so it runs once, on first access, and is shared by every
 * subclass instance. When no matching method is found, suppress does nothing.
 */
package exception.suppress

import java.lang.reflect.Method
import strategy.DefaultStrategy
import strategy.Strategy

/**
 * Adds a suppressed exception to a cause through reflection.
 */
abstract class ThrowableSuppressor {

    open fun suppress(
        cause: Throwable, 
        exception: Throwable
    ) {
        val addSuppressedMethod = 
            SuppressionMethods.addSuppressedMethod
        
        // When the lookup found nothing, the call is skipped silently, so cause keeps no record of
        // exception.
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }

    /**
     * create default strategy
     */
    open fun createStrategy(): Strategy {
        return DefaultStrategy()
    }

    /**
     * Suppression methods of Throwable looked up by reflection, null where missing.
     */
    internal object SuppressionMethods {


        @JvmField
        internal val addSuppressedMethod: Method? = 
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "addSuppressed" && 
                        method.parameterTypes.let { parameterTypes ->
                            parameterTypes.size == 1 && 
                                    parameterTypes[0] == Throwable::class.java
                        }
            }


        /**
         * Matched by name alone, with no check on parameter types.
         */
        @JvmField
        internal val getSuppressedMethod: Method? = 
            Throwable::class.java.methods.firstOrNull {
                method -> method.name == "getSuppressed"
            }
    }
}
