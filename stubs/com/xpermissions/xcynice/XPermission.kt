package com.xpermissions.xcynice

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stand-in for the XPermission library: asks the system for the permissions and reports whether all
 * were granted, with the list of those denied.
 */
object XPermission {

    fun request(
        activity: ComponentActivity,
        permissions: Array<String>,
        callback: (isAllGranted: Boolean, deniedList: List<String>) -> Unit
    ) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "XPermission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = permissions.filter { result[it] != true }
            callback(denied.isEmpty(), denied)
        }
        launcher.launch(permissions)
    }
}
