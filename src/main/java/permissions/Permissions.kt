package permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState

/** Accompanist's state of several permissions asked together. */
@OptIn(ExperimentalPermissionsApi::class)
typealias PermissionHolder = MultiplePermissionsState

/** Accompanist's state of one permission. */
@OptIn(ExperimentalPermissionsApi::class)
typealias PermissionItem = PermissionState
