/*
 * Hosts a WebView that opens the URL passed in the "webview_arg" argument and reports the device
 * location to the backend once a fix arrives. onCreateView and updateWebView both run setWebView,
 * which sets up the WebView, its page and auth clients and its geolocation prompt, and then loads
 * the page. The location observer uses the current argument to choose the next step. For the live
 * map and ticket sale URLs, getTickets reads the stored tickets once and hands them to
 * saveLocation, which sends one API request per ticket. The WebView clients keep the progress bar,
 * WebView visibility and the view model's hasConnectionError and shouldLoadTours flags in step
 * with page loads.
 */
package com.sytebex.topview.features.webView.ui

import androidx.fragment.app.Fragment
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.sytebex.topview.R
import com.sytebex.topview.databinding.WebviewFragmentBinding
import com.sytebex.topview.features.webView.viewmodel.WebViewViewModel
import com.sytebex.topview.model.LocationRequest
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.network.topview.TopViewApi
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.LocationUtility
import com.sytebex.topview.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.reactivestreams.Subscription

@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are ready before
     * onCreateView uses locationUtility and the others.
     */
    @Inject
    lateinit var topViewApi: TopViewApi

    @Inject
    lateinit var locationUtility: LocationUtility

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var dao: TicketDao

    /**
     * The view model is scoped to this fragment and bound into the layout; the WebView clients
     * below write its hasConnectionError and shouldLoadTours flags.
     */
    val webViewViewModel: WebViewViewModel by viewModels()

    /**
     * Assigned only in onCreateView, so calling updateWebView before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: WebviewFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.webview_fragment, container, false)
        binding.view = this
        binding.viewModel = webViewViewModel
        // Ties LiveData in the layout to the view lifecycle, so bindings stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.indeterminateBar.animate()

        // A missing argument becomes an empty string, so setWebView always gets a non-null URL.
        val text = arguments?.getString("webview_arg").orEmpty()

        setWebView(browserUrl = text, binding.webviewView, binding.indeterminateBar)
        // The observer below stops updates on the first fix, so each requestLocation call leads to
        // a single report; updateWebView calls it again to get a new one.
        locationUtility.requestLocation()
        locationUtility.mLocation.observe(viewLifecycleOwner) {
            locationUtility.stopLocationUpdates()
            // Reads the arguments again instead of reusing text, so a URL set later by
            // updateWebView decides which branch runs.
            val url = arguments?.getString("webview_arg")
            if (url != null) {
                // Only these three URL kinds act on the location; any other URL ignores the fix.
                when {
                    url == Const.LIVE_MAPS_BUS_TIME_URL -> {
                        getTickets(it, "LiveMap")
                    }
                    url == Const.BUY_TICKETS_URL -> {
                        getTickets(it, "Sale")
                    }
                    // A reserve URL has its WebView set up again and reloaded once the location is
                    // known, with no ticket lookup.
                    url.contains("https://qa.tours.example/reserve?webview=WEBVIEW_KEY&") -> {
                        setupWebViewReserveTicket(
                            url,
                            binding.webviewView,
                            binding.indeterminateBar
                        )
                    }
                }
            }
        }

        // context is null when the fragment is detached, and then the Crashlytics logging is
        // skipped.
        context?.let {
            CrashlyticsLogger.setCustomKeys(it)
            CrashlyticsLogger.logScreenStarted(WebViewFragment::class.simpleName)
        }

        return binding.root
    }


    fun updateWebView(url: String) {
        // The tab's URL becomes the argument that the next location fix is reported for.
        arguments = Bundle().apply { putString("webview_arg", url) }
        locationUtility.requestLocation()
        // Shows the loader straight away; onPageFinished hides it again when the new page is done.
        binding.indeterminateBar.animate()
        binding.indeterminateBar.visibility = View.VISIBLE
        setWebView(url, binding.webviewView, binding.indeterminateBar)
    }

    /**
     * Reads the stored tickets on the io scheduler and delivers them on the main thread; method
     * labels the report as "LiveMap" or "Sale".
     */
    private fun getTickets(
        location: Location,
        method: String
    ) {
        dao
            .getAllTicketsFlowable()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : FlowableSubscriber<List<Ticket>> {
                override fun onSubscribe(s: Subscription) {
                    // Only the first emission of the ticket table is taken, so the location is sent
                    // once for every ticket.
                    s.request(Long.MAX_VALUE)
                }

                override fun onNext(list: List<Ticket>) {
                    saveLocation(location, list, method)
                }

                override fun onError(t: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Builds one LocationRequest per ticket, all with the same coordinates, device id and method.
     * The requests then run together, and the result is logged later on the main thread. The
     * return value is always true, since the requests are still running when the method returns.
     */
    fun saveLocation(location: Location, tickets: List<Ticket>, method: String): Boolean {
        val observables: MutableList<Observable<Boolean>> = ArrayList()

        for (ticket in tickets) {
            val request = LocationRequest()
            request.ticketNumber = ticket.authCode
            request.latitude = location.latitude
            request.longitude = location.longitude
            request.altitude = location.altitude
            request.device = appUtils.deviceUniqueIdentifier
            request.method = method
            // For example, SDK level 33 gives "Android33".
            request.operative_system = "Android" + Build.VERSION.SDK_INT
            observables.add(topViewApi.saveLocation(request))
        }

        // zip emits once, after every request has emitted. An error from any request goes to the
        // error handler instead, and an empty ticket list completes with nothing logged.
        Observable
            .zip(observables) { args: Array<Any> -> args }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responsePayloads ->
                val jsonData = Gson().toJson(responsePayloads)
                // Array<Any> of booleans serializes to, e.g., "[true,false]"; a length of 2 means
                // "[]", an empty result, which is not parsed.
                if (jsonData.length > 2) {
                    val responseArray =
                        Gson().fromJson(jsonData, Array<Boolean>::class.java)
                    if (responseArray != null) {
                        for (boolValue in responseArray) {
                            Log.d("Saved Location", boolValue.toString())
                        }
                    }
                }
            }) { throwable ->
                Log.e(TAG, throwable.fillInStackTrace().toString(), throwable)
            }

        return true
    }

    companion object {
        private const val TAG = "WebViewFragment"
    }

    /**
     * Sets JavaScript, DOM storage, zoom, geolocation and encoding, then installs the page and
     * chrome clients before loading browserUrl. Every call replaces the clients set by an earlier
     * call.
     */
    private fun setWebView(browserUrl: String, mWebView: WebView, progressBar: ProgressBar) {

        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.useWideViewPort = true

        mWebView.settings.domStorageEnabled = true
        mWebView.settings.databaseEnabled = true
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.settings.setGeolocationEnabled(true)
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.settings.setGeolocationEnabled(true)
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.defaultTextEncodingName = "utf-8"

        val authHost = Uri.parse(browserUrl).host

        mWebView.webViewClient = object : WebViewClient() {
            // Hides the WebView while the page loads and clears any earlier error, so the error
            // state shows only a failure of the current load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
                mWebView.visibility = View.INVISIBLE
                webViewViewModel.hasConnectionError.value = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (url.contains("customer_auth_code")) {
                    // Keep the loader visible a little longer on the auth code page
                    lifecycleScope.launch {
                        // Waits 4000 ms before showing the page; the coroutine runs on the
                        // fragment's lifecycle scope, so it is cancelled if the fragment is
                        // destroyed.
                        delay(4000)
                        progressBar.visibility = View.GONE
                        mWebView.visibility = View.VISIBLE
                    }
                } else {
                    progressBar.visibility = View.GONE
                    mWebView.visibility = View.VISIBLE
                }
            }

            // Called on a background thread for every resource request; UI work is posted to the
            // view's thread, and returning the default response lets the WebView load the resource
            // itself.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val currentUrl = request?.url.toString()

                println("Current URL: -$currentUrl")



                view?.post {
                    when {
                        currentUrl.contains("/reserve/setDepartureDateTime") -> {
                            // Shows the loader, then after 2000 ms sets shouldLoadTours so
                            // observers of the view model can react to the departure time being
                            // chosen.
                            lifecycleScope.launch {
                                progressBar.visibility = View.VISIBLE
                                delay(2000)
                                webViewViewModel.shouldLoadTours.value = true
                            }
                        }
                        else -> {
                        }
                    }
                }

                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceError?
            ) {
                super.onReceivedError(view, request, errorResponse)
                // This overload also fires for failed subresources, so only a main frame failure
                // marks the page as a connection error.
                if (request?.isForMainFrame == true) {
                    webViewViewModel.hasConnectionError.value = true
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // The host is compared without regard to case, and unknown hosts or a null
                // authHost fall back to the default handling.
                if (host != null && authHost != null && host.equals(authHost, ignoreCase = true)) {
                    handler?.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // With no activity there is no application to check, and the method returns
                // without calling the callback.
                val application = activity?.application ?: return
                if (Utils.isLocationPermissionGranted(application)) {
                    // The last argument, retain false, means the decision is not remembered, so
                    // each new request checks the permission again.
                    callback.invoke(origin, true, false)
                } else {
                    callback.invoke(origin, false, false)
                }
            }
        }

        // A blank page is requested first, so the previous page is replaced before browserUrl
        // loads.
        mWebView.loadUrl("about:blank")
        mWebView.loadUrl(browserUrl)
    }

    /**
     * Loads the reserve URL with content and file access turned on and a client that only hides
     * the loader. The final setWebView call then replaces that client, applies its own settings
     * and loads the URL again.
     */
    private fun setupWebViewReserveTicket(
        reserveTicketUrl: String,
        mWebView: WebView,
        progressBar: ProgressBar
    ) {
        mWebView.settings.javaScriptEnabled = true
        mWebView.loadUrl("about:blank")
        mWebView.loadUrl(reserveTicketUrl)
        mWebView.settings.setAllowContentAccess(true)
        mWebView.settings.allowFileAccess = true
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                mWebView.visibility = View.VISIBLE
            }
        }
        setWebView(reserveTicketUrl, mWebView, progressBar)
    }
}
