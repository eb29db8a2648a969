/*
 * Holds selection state as plain mutable fields shared through one ViewModel scope. The int fields
 * start at -1, the strings empty, the flags false and irData null. Nothing here validates or
 * resets them.
 */
package com.oplus.consumerIRApp.navigation

import androidx.lifecycle.ViewModel
import com.seldeno.app.data.IrData

class SharedViewModel : ViewModel() {
    var isReady: Boolean = false
    var categoryId: Int = -1
    var brandName: String = ""
    var remoteId: Int = -1
    var deviceName: String = ""
    var deviceIndex: Int = -1
    var pageIndex: Int = -1
    var remoteName: String = ""
    var keyIndex: Int = -1
    var remoteCode: String = ""
    var irData: IrData? = null
    var deviceType: Int = -1
    var remoteIds: String = ""
    var brandId: Int = -1
    var spId: Int = -1
    var spType: Int = -1
    var isDelete: Boolean = false
    var did: Int = -1
}
