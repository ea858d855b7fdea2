/*
 * Hosts a screen where a bottom navigation bar switches between a navigation-graph container
 * (fcvNavigation) and a web-view container (fcvWeb), with a loading overlay that covers
 * fcvNavigation whenever the view model reports loading, error or success. Each resume checks for
 * a store update, forwards any pending dynamic-link code and starts a throttled background refresh
 * of active orders; the same refresh also runs whenever connectivity becomes available. A dynamic
 * link with an order parameter publishes that code to a shared holder and opens the ticket
 * download destination. It also requests phone-state and location permissions, reveals the live
 * map once location is granted and relays activity results to registered receivers.
 */
package com.sytebex.topview

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.sytebex.topview.databinding.ActivityMainBinding
import com.sytebex.topview.databinding.FragmentLoadingScreenBinding
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.tours.ui.ToursFragment
import com.sytebex.topview.features.webView.ui.WebViewFragment
import com.sytebex.topview.network.UpdateListener
import com.sytebex.topview.network.interceptors.UpdateInterceptor
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.MigrateLegacyTicketsUseCase
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.DynamicLinks
import com.sytebex.topview.util.OnActivityResultDispatcher
import com.sytebex.topview.util.OnActivityResultReceiver
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), UpdateListener, OnActivityResultDispatcher {

    companion object {
        private val TAG = MainActivity::class.simpleName
    }

    /**
     * Assigned in onCreate, so every method that touches views must run after onCreate.
     */
    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Injected fields like this one are set during super.onCreate, so they are usable only after
     * that call.
     */
    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var brcpUseCases: BrcpUseCases;

    /**
     * Read and set only inside onUpdateNeeded's posted runnable, so that method shows its dialog
     * at most once per activity instance.
     */
    private var didShowUpdateNeeded = false

    @Inject
    lateinit var downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase

    private var dynaLinkAuthCode: String? = null

    @Inject
    lateinit var getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase

    /**
     * Set to true before the refresh in updateActiveOrders and back to false after it, so a second
     * call while one is running returns early.
     */
    var isUpdating = false

    /**
     * Starts as the orders tab, matching the item selected in onCreate, so the first tap on orders
     * already counts as a reselect.
     */
    private var lastSelectedMenuItemId = R.id.item_my_orders

    /**
     * Finish time of the last refresh; starting at 0 makes the first check pass, since the current
     * time minus 0 is far above the interval.
     */
    var lastUpdateMillis = 0L

    @Inject
    lateinit var migrateLegacyTicketsUseCase: MigrateLegacyTicketsUseCase

    @Inject
    lateinit var networkConnectivityObserver: NetworkConnectivityObserver

    private var updateListener: UpdateListener? = null

    /**
     * Holds receivers in the order they registered; registering one twice makes it receive each
     * result twice.
     */
    private val activityResultReceivers = mutableListOf<OnActivityResultReceiver>()

    @Inject
    lateinit var updateZipFilesUseCase: UpdateZipFilesUseCase;

    private val loadingScreenViewModel: LoadingScreenViewModel by viewModels()

    /**
     * Minimum gap in milliseconds between the end of one order refresh and the start of the next.
     */
    val UPDATE_INTERVAL_MILLIS = 60_000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main) as ActivityMainBinding
        // Set before the listener is attached at setUpBottomNavigationListener, so this selection
        // triggers no navigation logic.
        activityMainBinding.bottomNavigationView.selectedItemId = R.id.item_my_orders
        if(BuildConfig.FLAVOR.contains("redeem")) {
            // Only the explore item is removed in these builds; the other tabs stay as they are.
            activityMainBinding.bottomNavigationView.menu.removeItem(R.id.item_explore)
        }
        setUpBottomNavigationListener()
        updateListener = this
        checkDeepLinks()
        setupLoadingObservers()
        setupNetworkConnectivityObserver()
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 0 is not handled in onRequestPermissionsResult, so nothing follows this
            // grant or denial in this class.
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 0)
        }
        // Observe the update flag
        UpdateInterceptor.isUpdateNeeded.observe(this) { needUpdate ->
            if (needUpdate) {
                Utils.onUpdateNeeded(this, Const.UPDATE_URL) // Show the dialog to update
            }
        }

    }

    private fun setupLoadingObservers() {
        // Hidden before the observers are attached, so the overlay shows only once a LiveData
        // reports a state.
        activityMainBinding.loading.root.visibility = View.GONE
        activityMainBinding.loading.ivProgress.visibility = View.GONE
        activityMainBinding.loading.ivError.visibility = View.GONE
        // Each of the three state observers shows or hides the overlay alone, so the last value
        // received wins: a later false from isError hides the overlay even if isLoading is still
        // true.
        loadingScreenViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                // setIsLoading writes message, which the message observer below copies into the
                // title.
                activityMainBinding.loading.setIsLoading()
                showLoadingAndHideFragment()
            } else {
                showFragmentAndHideLoading()
            }
        }
        loadingScreenViewModel.isError.observe(this) { isError ->
            if (isError) {
                activityMainBinding.loading.setIsError()
                showLoadingAndHideFragment()
            } else {
                showFragmentAndHideLoading()
            }
        }
        loadingScreenViewModel.isSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                activityMainBinding.loading.setIsSuccess()
                showLoadingAndHideFragment()
            } else {
                showFragmentAndHideLoading()
            }
        }
        loadingScreenViewModel.message.observe(this) { message ->
            activityMainBinding.loading.tvLoadingTitle.text = message
        }
    }

    private fun showLoadingAndHideFragment() {
        activityMainBinding.loading.root.visibility = View.VISIBLE
        activityMainBinding.fcvNavigation.visibility = View.GONE
    }

    private fun showFragmentAndHideLoading() {
        activityMainBinding.loading.root.visibility = View.GONE
        activityMainBinding.fcvNavigation.visibility = View.VISIBLE
    }

    /**
     * Writing message on the main thread triggers the message observer, which sets the title to
     * the loading text.
     */
    private fun FragmentLoadingScreenBinding.setIsLoading() {
        loadingScreenViewModel.message.value = getString(R.string.loading)
        pbLoading.isIndeterminate = true
        pbLoading.visibility = View.VISIBLE
        ivProgress.visibility = View.GONE
        ivError.visibility = View.GONE
        tvLoadingTitle.setTextColor(resources.getColor(R.color.blue_new_design, resources.newTheme()))
        pbLoading.indeterminateTintList =
            ColorStateList.valueOf(resources.getColor(R.color.blue_new_design, resources.newTheme()))

    }

    /**
     * Unlike the other two states, this leaves message unchanged, so the title keeps whatever text
     * was set last.
     */
    private fun FragmentLoadingScreenBinding.setIsError() {
        tvLoadingTitle.setTextColor(resources.getColor(R.color.loading_grey, resources.newTheme()))
        pbLoading.visibility = View.GONE
        ivError.setImageResource(R.drawable.ic_elipse_grey)
        ivProgress.setImageResource(R.drawable.ic_exclamation)
        ivError.visibility = View.VISIBLE
        ivProgress.visibility = View.VISIBLE
    }

    /**
     * ivError and ivProgress are stacked: ivError shows the circle background and ivProgress the
     * icon over it.
     */
    private fun FragmentLoadingScreenBinding.setIsSuccess() {
        loadingScreenViewModel.message.value = getString(R.string.tickets_download_sucess)
        pbLoading.visibility = View.GONE
        ivError.setImageResource(R.drawable.ic_elipse_blue)
        ivProgress.setImageResource(R.drawable.ic_check_blue)
        ivError.visibility = View.VISIBLE
        ivProgress.visibility = View.VISIBLE
    }

    private fun checkDeepLinks() {



        // The listeners are tied to this activity, so they are dropped if it stops before the link
        // lookup completes.
        Firebase.dynamicLinks.getDynamicLink(getIntent())
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var link: Uri? = null
                    if (pendingDynamicLinkData != null) {
                        link = pendingDynamicLinkData.link
                    }
                    Log.d("Deeplink","$pendingDynamicLinkData")
                    val authCode = link?.getQueryParameter("order")
                    // Written even when null, so a launch without a code clears any code left in
                    // the holder.
                    DynamicLinks.redemptionAuthCode.value = authCode
                    if (authCode != null) {
                        // Only a link with an order parameter navigates; the destination reads the
                        // code from the shared holder.
                        val navController = findNavController(R.id.fcv_navigation)
                        navController.navigate(
                            R.id.downloadTicketsToAppFragment
                        )
                    }
                }
                .addOnFailureListener(this) { e -> Log.w("Deeplink", "getDynamicLink:onFailure", e) }
    }

    private fun setUpBottomNavigationListener() {
        // Returning true makes the tapped item the selected one, including for tabs with no mapped
        // path.
        activityMainBinding.bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.item_my_orders -> {
                    showWebViewFragment(show = false)
                    // A second tap on the orders tab while it is current pops the navigation graph
                    // back to its start destination.
                    if(lastSelectedMenuItemId == it.itemId){
                        navigateToRoot()
                    }
                }

                else -> {
                    val path = Const.NAV_ID_TO_PATH_MAP[it.itemId]
                    // An item with no mapped path changes no containers but still becomes the last
                    // selected item.
                    if (path != null) {
                        showWebViewFragment(show = true)
                        // The live map waits behind the notice until location is granted (onStart).
                        if (it.itemId == R.id.item_live_map && !Utils.isLocationPermissionGranted(this)) {
                            activityMainBinding.fcvWeb.visibility = View.GONE
                            activityMainBinding.txtPermissionLocationLiveMap.visibility = View.VISIBLE
                            // Request code 1 is matched in onRequestPermissionsResult, which swaps
                            // the notice for the live map on grant.
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
                        } else {
                            updateWebViewFragment(path)
                        }
                    }
                }
            }
            lastSelectedMenuItemId = it.itemId
            return@setOnItemSelectedListener true
        }
    }

    private fun navigateToRoot() {
        val navHostFragment =
            activityMainBinding.fcvNavigation.getFragment<NavHostFragment>()

        // navigateUp returns false once the start destination is reached, ending the loop; the log
        // runs at least once, even when already at the root.
        do {
            Log.i(TAG, "Navigating up!")
        } while (navHostFragment.findNavController().navigateUp())
    }

    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.getAppUpdateInfo()
        // When an update is available the store page opens on every resume, since this check runs
        // from onResume.
        appUpdateInfoTask.addOnSuccessListener { result: AppUpdateInfo ->
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val url = Const.UPDATE_URL
                Utils.redirectStore(this@MainActivity, url)
            }
        }
        // A failure that is not an InstallException reaches the dialog as null.
        appUpdateInfoTask.addOnFailureListener { exception: Exception ->
            Utils.showUpdateAppAlertDialog(
                this@MainActivity,
                exception as? InstallException
            )
        }
    }

    private fun showWebViewFragment(show: Boolean) {
        // Any tab change hides the location notice; the live-map branch shows it again right after
        // this call.
        activityMainBinding.txtPermissionLocationLiveMap.visibility = View.GONE
        if (show) { // showing fcvWeb, hiding fcvNavigation
            activityMainBinding.fcvWeb.visibility = View.VISIBLE
            activityMainBinding.fcvNavigation.visibility = View.GONE
        } else { // hiding fcvWeb, showing fcvNavigation
            activityMainBinding.fcvWeb.visibility = View.GONE
            activityMainBinding.fcvNavigation.visibility = View.VISIBLE
        }
    }

    private fun updateWebViewFragment(path: String) {
        // Reuses the one WebViewFragment in fcvWeb, loading the URL built from the path rather
        // than adding a new fragment.
        activityMainBinding.fcvWeb.getFragment<WebViewFragment>()
            .updateWebView(Utils.getWebViewUrl(path))
    }

    override fun onResume() {
        super.onResume()
        // Order matters little here: each of the three calls checks its own conditions and returns
        // early or starts async work.
        forwardDynamicLinks()
        checkForUpdates()
        updateActiveOrders()
    }

    private fun setupNetworkConnectivityObserver(){
        // Collects for as long as the activity's lifecycle scope lives, so each return to
        // AVAILABLE requests a refresh, throttled by updateActiveOrders.
        lifecycleScope.launch {
            networkConnectivityObserver.observe()
                .collect{ status ->
                    if(status == ConnectivityObserver.Status.AVAILABLE){
                       updateActiveOrders()
                    }
                }
        }
    }
    fun updateActiveOrders() {
        lifecycleScope.launch {
            // The check and the flag set run on the main thread before any suspension, so two
            // launches cannot both pass. Example: finished at 100000 ms, a call at 150000 gives
            // 50000, which is at most 60000, so it is skipped; at 170000 it gives 70000 and runs.
            if(System.currentTimeMillis() - lastUpdateMillis <= UPDATE_INTERVAL_MILLIS || isUpdating){
                return@launch
            }
            isUpdating = true
            // The migration, status check, save and ZIP update run in this order on the IO pool;
            // the ZIP update runs even when there were no active orders.
            withContext(Dispatchers.IO) {
                Log.d("OrderUpdate", "Started...")
                migrateLegacyTicketsUseCase.invoke(application, appUtils, downloadAndSaveZipUseCase)
                Log.d("OrderUpdate", "Migrated legacy tickets.")
                val activeOrders = brcpUseCases.loadAllActiveOrdersUseCase.invoke()
                if (activeOrders.isNotEmpty()) {
                    // The server status is only saved on a Success whose orders list is non-null;
                    // any other result leaves the stored orders unchanged.
                    val checkOrderStatusResponse = brcpUseCases.checkOrderStatusBrcpUseCase.invoke(appUtils.deviceUniqueIdentifier, activeOrders)
                    if (checkOrderStatusResponse is Resource.Success) {
                        checkOrderStatusResponse.data?.orders?.let {
                            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(it)
                        }
                    }
                }
                Log.d("OrderUpdate", "Updated active orders.")
                updateZipFilesUseCase.invoke(application, getAllTicketsFromDbBrcpUseCase, downloadAndSaveZipUseCase)
                Log.d("OrderUpdate", "Updated ZIP files.")
                Log.d("OrderUpdate", "Finished!")
            }
            // Stamped after the work ends, so the interval counts from the finish of one run, not
            // its start.
            lastUpdateMillis = System.currentTimeMillis()
            isUpdating = false
        }
    }

    private fun forwardDynamicLinks() {
        // Returns unless a code is pending and the activity is resumed.
        if (dynaLinkAuthCode == null || this@MainActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Only fragments held directly by the activity's fragment manager are checked, not ones
        // nested inside a host fragment; a ToursFragment among them clears the pending code.
        for (fragment in this@MainActivity.supportFragmentManager.fragments) {
            if (fragment is ToursFragment) {
                dynaLinkAuthCode = null
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission dialog only pauses the activity, so the check of onStart is made here too.
        if (requestCode == 1) showLiveMapIfLocationGranted()
    }

    override fun onStart() {
        super.onStart()
        // Covers a grant made in system settings while the notice was showing and the activity was
        // in the background.
        showLiveMapIfLocationGranted()
    }

    private fun showLiveMapIfLocationGranted() {
        // The visible notice marks that the live map was chosen without location, so this does
        // nothing on other tabs.
        if (activityMainBinding.txtPermissionLocationLiveMap.visibility == View.VISIBLE && Utils.isLocationPermissionGranted(
                this
            )
        ) {
            activityMainBinding.txtPermissionLocationLiveMap.visibility = View.GONE
            activityMainBinding.fcvWeb.visibility = View.VISIBLE
            updateWebViewFragment("/livemap/?webview=")
        }
    }

    override fun onUpdateNeeded() {
        // Posting to the root view runs the dialog on the main thread, whichever thread reported
        // the need.
        activityMainBinding.root.post(Runnable {
            if (didShowUpdateNeeded) return@Runnable
            didShowUpdateNeeded = true
            Utils.onUpdateNeeded(this, Const.UPDATE_URL)
        })
    }

    fun onExploreProductsClicked() {
        // Setting the selected item runs the navigation listener, which opens the explore tab's
        // web page.
        activityMainBinding.bottomNavigationView.selectedItemId = R.id.item_explore
    }

    fun hideBottomNavigationView(hide: Boolean) {
        activityMainBinding.bottomNavigationView.visibility =
            if (hide) View.GONE else View.VISIBLE
    }

    override fun registerReceiver(receiver: OnActivityResultReceiver) {
        // Duplicates are not checked, so a receiver added twice stays after one unregister, since
        // remove drops only the first match.
        activityResultReceivers.add(receiver)
    }

    override fun unregisterReceiver(receiver: OnActivityResultReceiver) {
        activityResultReceivers.remove(receiver)
    }

    @Deprecated("Results of startActivityForResult, such as the payment screens', come back here.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A copy, since a receiver unregisters itself while it is called.
        activityResultReceivers.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
