/*
 * Adds navigate calls that silently do nothing when the target cannot be resolved, rather than
 * passing an unknown id to navigate.
 */
package androidx.navigation

import android.os.Bundle
import androidx.annotation.IdRes

fun NavController.navigateSafe(directions: NavDirections) {
    navigateSafe(directions.actionId, directions.arguments)
}

fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    val action = currentDestination?.getAction(resId)

    // Looks up resId as an action of the current destination first, then falls back to treating it
    // as a destination id.
    findDestination(action?.destinationId ?: resId)?.let {
        navigate(resId, args,navOptions,navigatorExtras)
    }
}
