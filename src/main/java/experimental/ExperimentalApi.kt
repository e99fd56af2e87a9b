package experimental

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Marks API that callers have to opt in to before using it.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
/**
 * Kept in compiled classes so the opt-in check also applies to callers in other modules.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ExperimentalApi
