package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ir.util.AppInitializer
import app.ir.util.AppStateStore
import com.oplus.consumerIRApp.R

/**
 * The add flow: hosts the navigation graph (R.xml.nav) from the device type to the saved remote.
 * Started from the photo page's "Add manually" and the set-top box panel's "add TV" (the flow starts at the
 * device type), from a panel's rematch (extras DeviceType, mDelete, mDid: the flow starts at the
 * brands of that type and the old remote goes once the new one is saved), and with a recognized
 * remote (extras deviceType, remoteIds, brandName, irData: the flow starts at the save page, which
 * reads them).
 */
class EntranceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns at once when consent is missing or the SDK is already ready.
        AppInitializer.init(this)
        // The save page reads the launching intent only while this flag is set: only for the photo page's extras.
        AppStateStore.setRecognizeSaved(this, intent.hasExtra("deviceType"))
        setContentView(R.layout.activity_entrance)
        val viewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        viewModel.isDelete = intent.getBooleanExtra("mDelete", false)
        // -1 when this is no rematch; a valid did is always at least 1.
        viewModel.did = intent.getIntExtra("mDid", -1)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.nav)
        // -1 when absent; only positive types start a rematch.
        val rematchType = intent.getIntExtra("DeviceType", -1)
        // The recognized remote's extras win over rematch extras when both are present.
        if (intent.hasExtra("deviceType")) {
            graph.startDestination = R.id.saveRemoteFragment
        } else if (rematchType > 0) {
            viewModel.deviceType = rematchType
            // Type 1 starts at the set-top box choice; every other type starts at its brands.
            graph.startDestination = if (rematchType == 1) R.id.stbChooseFragment else R.id.brandFragment
        }
        // The start destination must be set before the graph is handed over, since setting the
        // graph navigates to it.
        navController.graph = graph
    }
}
