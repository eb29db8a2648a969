/*
 * Drives a screen that locates the device, turns the coordinates into a province, city and
 * district, looks up an area id and its sp list, and then fetches remote ids for the picked entry,
 * handing each result to the StbView. Control runs initLocation, handleLocation, the geocode
 * listener's onGeocode, fetchAreaId and fetchOperators, and then, after a click in onItemClick,
 * fetchRemoteIds. One main-looper Handler carries two delayed messages, a 15 second match timeout
 * and a 15 second stop of location updates, and also moves callback work onto the UI thread.
 * areaId, spId, spName and deviceType are kept so retryRemoteIdRequest can repeat the last
 * request, and results for later screens go into the shared ViewModel.
 */
package presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.ir.util.CardUtils
import app.ir.util.IdFormatter
import app.ir.util.Logger
import app.ir.util.TimeProvider

import c7.StbView

import com.seldeno.app.data.RemoteList
import com.seldeno.app.data.SpList
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData

import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge

import repository.DaoFactory
import repository.RemoteRepository

import java.util.ArrayList
import java.util.Locale

/**
 * Built with a view and an activity. The activity only scopes the SharedViewModel, and the view
 * receives every result.
 */
class StbPresenter(view: StbView, activity: FragmentActivity) {
    /**
     * Filled by the success callback in fetchOperators and null until then. onItemClick indexes
     * into it with the clicked position, so positions must follow the name order sent to
     * showOperators.
     */
    private var spList: MutableList<SpList.Sp>? = null
    private var areaId: Int = 0      // 区域id
    private var spId: Int = 0        // 运营商id
    /**
     * Set to 1 by the first click that reaches fetchRemoteIds. retryRemoteIdRequest sends whatever
     * value it holds, which is 0 before any such click.
     */
    private var deviceType = 0
    private var locationManager: LocationManager? = null
    private var provider: String? = null
    /**
     * Set true only when the match timeout message runs. While it is true, a remote-id success is
     * ignored and cancelTimeout does nothing. fetchRemoteIds resets it.
     */
    private var isRequestRidTimeOut = false // 是否在匹配中超时
    /**
     * The elapsedRealtime of the last initLocation call that got past the 3000 ms throttle. It
     * starts at 0, so the first call passes once the device has been up for 3 seconds.
     */
    private var lastLocationTime: Long = 0
    /**
     * Set only from getLastKnownLocation. onDelayedLocationCheck reuses it when a call is
     * throttled.
     */
    private var lastLocation: Location? = null
    private var stbView: StbView? = null
    private var spName = ""
    private var sharedViewModel: SharedViewModel? = null
    private var apiHelper: RemoteRepository? = null
    /**
     * Nulled by releaseHandler. After that, every handler?. call in this class silently does
     * nothing.
     */
    private var handler: Handler? = null

    init {
        stbView = view
        spName = ""
        sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
        apiHelper = RemoteRepository(ForwardingAbility(KuKongAbility()))
        // Bound to the main looper, so both delayed messages and posted runnables run on the UI
        // thread.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    NUM_MATCH_LOADING_TIMEOUT -> {
                        // From here on, a late remote-id success is dropped, so the view never
                        // gets ids from a request that already timed out.
                        isRequestRidTimeOut = true
                        stbView?.setMatchLoading(false)
                        Logger.debug(
                            TAG,
                            "enter default get rid timeout isRequestRidTimeOut: $isRequestRidTimeOut"
                        )
                    }
                    NUM_DISABLER_LOCATION_MANAGER_DELAY -> {
                        // Runs 15 seconds after updates were requested and stops them even if no
                        // fix ever arrived.
                        releaseManager()
                        Logger.debug(TAG, "release location manager")
                    }
                }
            }
        }
    }

    /**
     * 处理item点击事件
     *
     * @param position
     */
    fun onItemClick(position: Int) {
        Logger.debug(TAG, "handleClick")
        // 获取到点击的运营商
        val spInfo = spList?.get(position)
        spInfo?.let {
            // Entries of type 1 skip the remote-id lookup: their spId and type go to the shared
            // ViewModel and the view moves on. Any other type calls fetchRemoteIds with deviceType
            // 1 and the area id from the last fetchAreaId.
            if (it.type == 1) {
                stbView?.setItemsEnabled(false)

                // 将spId保存到共享ViewModel
                sharedViewModel?.spId = it.spId
                sharedViewModel?.spType = it.type
                stbView?.navigateNext()
            } else {
                stbView?.setItemsEnabled(true)
                deviceType = 1
                // Stored in fields so retryRemoteIdRequest can repeat this exact request. The
                // locals below copy the same values.
                spId = it.spId
                spName = it.spName
                // 获取遥控器编码
                val spId = it.spId
                val spName = it.spName
                fetchRemoteIds(deviceType, spId, areaId, spName)
            }
        }
    }

    /**
     * 使用bundle封装参数，获取对应省市区的areaId
     *
     * @param province
     * @param city
     * @param district
     */
    fun fetchAreaId(province: String, city: String, district: String) {
        // The launch only builds the listener and starts the request. The result comes back
        // through the callback, not as a return value.
        CoroutineScope(Dispatchers.Main).launch {
            val listener = MatchListenerBridge(object : ApiCallback<Int> {
                override fun onSuccess(result: String, data: Int?) {
                    val threadName = Thread.currentThread().name
                    Logger.debug(
                        TAG,
                        "AreaId is : $data, Thread name: $threadName"
                    )
                    // Posted to the main-looper handler so areaId is written on the UI thread
                    // before the sp list is requested. A null id ends the chain here.
                    handler?.post(Runnable {
                        if (data != null) {
                            areaId = data
                            fetchOperators(data)
                        }
                    })
                }

                override fun onError() {
                    Logger.debug(TAG, "httpGetAreaId onError")
                }

                override fun onMatchedIR(result: String) {}
                override fun onNotMatchIR() {}
                // Failures and errors are only logged. The view's loading state is not changed.
                override fun onFailure(errorCode: Int, msg: String) {
                    Logger.debug(
                        TAG,
                        "httpGetAreaId failed：errorCode=$errorCode,msg=$msg"
                    )
                }

            })
            val threadName = Thread.currentThread().name
            Logger.debug(TAG, "getAreaId, Thread name: $threadName")
            // The three names go under fixed string keys. fetchOperators and fetchRemoteIds follow
            // the same bundle scheme with AREA_ID, SP_ID and DEVICE_TYPE.
            val bundle = Bundle().apply {
                putString("PROVINCE", province)
                putString("CITY", city)
                putString("DISTRICT", district)
            }
            apiHelper?.requestAreaId(bundle, listener)
        }
    }

    /**
     * 使用bundle封装参数，获取当前地区的运营商
     *
     * @param areaId
     */
    fun fetchOperators(areaId: Int) {
        Logger.debug(TAG, "httpGetOperator")
        CoroutineScope(Dispatchers.Main).launch {
            val listener = MatchListenerBridge(object : ApiCallback<SpList> {
                override fun onSuccess(
                    result: String,
                    data: SpList?
                ) {
                    // A null data clears spList, so clicks do nothing until a new list arrives.
                    // Names are collected in list order so the view's positions match the spList
                    // indices.
                    spList = data?.spList
                    spList?.let {
                        val spNameList = ArrayList<String>()
                        for (i in it.indices) {
                            val spName = it[i].spName
                            spNameList.add(spName)
                        }
                        // 使用 Handler 切换到主线程更新 UI
                        handler?.post({
                            stbView?.showOperators(spNameList)
                        })
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    Logger.debug(
                        TAG,
                        "httpGetOperator failed：errorCode = $errorCode, msg = $msg"
                    )
                }

                override fun onError() {
                    Logger.debug(TAG, "httpGetOperator onError")
                }

                override fun onMatchedIR(result: String) {}
                override fun onNotMatchIR() {}
            })
            val bundle = Bundle().apply { putInt("AREA_ID", areaId) }
            apiHelper?.requestOperators(bundle, listener)
        }
    }

    /**
     * 使用bundle封装参数，获取对应品牌的遥控器编码集
     *
     * @param deviceType
     * @param spId
     * @param areaId
     * @param spName
     */
    fun fetchRemoteIds(deviceType: Int, spId: Int, areaId: Int, spName: String?) {
        // The flag is reset and any earlier timeout is removed before the timeout is scheduled,
        // so a retry starts a fresh 15 second window.
        isRequestRidTimeOut = false
        Logger.debug(TAG, "httpGetRemoteIds  isRequestRidTimeOut: $isRequestRidTimeOut")
        // 设置超时任务
        handler?.removeMessages(NUM_MATCH_LOADING_TIMEOUT)
        // TIMEOUT_DELAY is 15 * 1000 = 15000 ms. If no success arrives within 15 seconds, the
        // handler marks the request as timed out.
        handler?.sendEmptyMessageDelayed(NUM_MATCH_LOADING_TIMEOUT, TIMEOUT_DELAY)
        // 设置获取遥控器编码的回调

        val listener = MatchListenerBridge(object : ApiCallback<RemoteList> {
            override fun onSuccess(result: String, data: RemoteList?) {
                // For example, a reply at 12 s finds the flag false and is shown. A reply at 16 s
                // finds it set by the 15 s timeout and is dropped.
                if (!isRequestRidTimeOut) {
                    stbView?.setMatchLoading(true)
                    // Clears every pending message and post. This removes the match timeout and
                    // also any pending location-release message.
                    handler?.removeCallbacksAndMessages(null)
                    val rids = data?.rids
                    // The formatted ids go to the shared ViewModel before showRemoteIds is called.
                    // A null or empty list only logs a warning and leaves the loading state as it
                    // is.
                    if (null != rids && rids.size > 0) {
                        val remoteIds = IdFormatter.format(rids)
                        sharedViewModel?.remoteIds = remoteIds
                        stbView?.showRemoteIds()
                    } else {
                        Logger.warn(TAG, "该品牌下没有remoteId，无法进行匹配")
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String) {
                Logger.debug(
                    TAG,
                    "httpGetRemoteIds failed code = $errorCode, msg = $msg"
                )
                // cancelTimeout clears the timeout and hides the loading state, unless the timeout
                // has already fired.
                cancelTimeout()
            }

            override fun onError() {
                Logger.debug(TAG, "httpGetRemoteIds onError")
                cancelTimeout()
            }

            override fun onMatchedIR(result: String) {}
            override fun onNotMatchIR() {}
        })
        val bundle = Bundle().apply {
            putInt("DEVICE_TYPE", deviceType)
            putInt("SP_ID", spId)
            putInt("AREA_ID", areaId)
        }

        apiHelper?.requestRemoteIds(bundle, listener)
        Logger.debug(
            TAG,
            "deviceType: $deviceType, spId:$spId, $areaId"
        )
    }

    /**
     * Answers checkLocationPermission, which decides only through CardUtils.isLocationEnabled2.
     * Runtime permission grants are checked separately in initLocation.
     */
    interface PermissionCallback {
        /**
         * 定位可用时回调
         */
        fun onPermissionGranted()

        /**
         * 定位不可用时回调
         */
        fun onPermissionDenied()
    }

    /**
     * 检查位置定位是否打开
     *
     * @param context
     * @param callback
     */
    fun checkLocationPermission(
        context: Context,
        callback: PermissionCallback
    ) {
        Logger.debug(TAG, "startCheckLocation")
        if (CardUtils.isLocationEnabled2(context)) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }

    /**
     * One listener instance is registered for both providers, so the single removeUpdates call in
     * releaseManager stops both. Only onLocationChanged acts; the other methods just log.
     */
    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Logger.warn(TAG, "onLocationChanged")
            handleLocation(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Logger.warn(TAG, "onStatusChanged")
        }

        override fun onProviderEnabled(provider: String) {
            Logger.warn(TAG, "onProviderEnabled")
        }

        override fun onProviderDisabled(provider: String) {
            Logger.warn(TAG, "onProviderDisabled")
        }
    }

    /**
     * A single instance for the presenter's lifetime, so the address fields it stores carry over
     * from one geocode to the next.
     */
    private var geocodeListener: Geocoder.GeocodeListener = AddressGeocodeListener()

    /**
     * Writes a type 2 record stamped with TimeProvider.now() and empty content through the DAO. A
     * null DAO skips the write. handleLocation and onGeocode each call it, so a fix that gets a
     * geocode result writes two records.
     */
    fun persistPersonalData() {
        val locationRecord = PersonalData().apply {
            time = TimeProvider.now()
            type = 2
            content = ""
            extString = ""
        }
        val dao = DaoFactory("personal_data_dao").getDao()
        dao?.savePersonalData(locationRecord)
    }

    inner class AddressGeocodeListener : Geocoder.GeocodeListener {
        private var adminArea: String? = null
        private var locality: String? = null
        private var subLocality: String? = null

        fun getLocality2(): String? {
            return locality
        }

        fun getSubLocality2(): String? {
            return subLocality
        }

        fun getAdminArea2(): String? {
            return adminArea
        }

        override fun onError(errorMessage: String?) {
            super.onError(errorMessage)
            Logger.error(
                TAG,
                "GeocodeListener onError: $errorMessage"
            )
            // 切换到主线程
            handler?.post({
                stbView?.setLoadingVisibility(View.GONE)
            })
        }

        /**
         * Only the first address is read, which matches the maxResults of 1 in handleLocation. If
         * the list is empty, the fields keep the values from an earlier geocode.
         */
        override fun onGeocode(addresses: MutableList<Address>) {
            Logger.debug(TAG, "onGeocode")
            persistPersonalData()
            if (addresses.isNotEmpty()) {
                adminArea = addresses[0].adminArea
                locality = addresses[0].locality
                subLocality = addresses[0].subLocality
            }
            // All three parts must be present. For example, an address with no subLocality stops
            // the area lookup and only hides the loading view.
            if (adminArea != null && locality != null && subLocality != null) {
                Logger.debug(TAG, "onGeocode httpGetAreaId")
                // The view gets the names at once. fetchAreaId runs one second later in a
                // coroutine on the main dispatcher and reads the same fields again through the
                // getters.
                stbView?.requestAreaId(adminArea!!, locality!!, subLocality!!)
                // 启动协程
                CoroutineScope(Dispatchers.Main).launch {
                    // 延迟 1 秒
                    delay(1000)
                    val province = getAdminArea2()!!
                    val city = getLocality2()!!
                    val district = getSubLocality2()!!
                    fetchAreaId(province, city, district)
                }
            }
            // Posted for every result, including the branch that starts the lookup, so loading is
            // hidden without waiting for the area id.
            handler?.post({
                stbView?.setLoadingVisibility(View.GONE)
            })
        }
    }

    fun initLocation(context: Context) {
        Logger.debug(TAG, "initLocation")

        // The service comes from the application context, not the passed context. A null result
        // ends setup before any permission check.
        locationManager = IrApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager == null){
            Logger.warn(TAG, "locationManager == null")
            return
        }

        // Two gates apply in turn: CardUtils.hasLocationPermission first, then the platform
        // grants, where either fine or coarse location is enough to continue.
        if (!CardUtils.hasLocationPermission(context)) {
            Logger.warn(
                TAG,
                "user has not agree location permission, return!"
            )
            return
        }

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.warn(TAG, "no permission")
            stbView?.showPermissionDenied()
            return
        }
        // Calls within 3000 ms of the last accepted one are throttled. For example, last at 10000
        // and now 11500 gives 1500 < 3000, so after 100 ms onDelayedLocationCheck reuses
        // lastLocation instead of requesting updates.
        if (SystemClock.elapsedRealtime() - lastLocationTime < 3000) {
            Logger.debug(TAG, "timeInterval")
            Handler().postDelayed(Runnable { onDelayedLocationCheck() }, 100)
            return
        }
        // Stamped only on calls that pass the throttle, so quick repeated calls cannot extend the
        // window.
        lastLocationTime = SystemClock.elapsedRealtime()
        checkLocationPermission(context, object : PermissionCallback {
            override fun onPermissionGranted() {
                provider = findBestProvider()
                provider?.let {
                    Logger.debug(TAG, "provider?.let")
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger.debug(TAG, " LocationEnableCallback , return")
                        return
                    }
                    // 确保禁用定位服务
                    handler?.removeMessages(NUM_DISABLER_LOCATION_MANAGER_DELAY)
                    handler?.sendEmptyMessageDelayed(
                        NUM_DISABLER_LOCATION_MANAGER_DELAY,
                        DISABLER_LOCATION_MANAGER_DELAY
                    )
                    // Both the chosen provider and the network provider report to the same
                    // listener, each with a 2000 ms minimum interval and a 10 m minimum distance.
                    locationManager?.requestLocationUpdates(it, 2000, 10f, locationListener)
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        2000,
                        10f,
                        locationListener
                    )
                    // A cached fix is handled at once. Because handleLocation removes the updates
                    // requested just above, listening ends right away in that case.
                    locationManager?.getLastKnownLocation(it)?.let {
                        lastLocation = it
                        handleLocation(it)
                    }
                }
            }

            override fun onPermissionDenied() {
                stbView?.setLoadingVisibility(View.GONE)
                stbView?.showLocationDisabled()
            }
        })
    }

    /**
     * Reached only for throttled calls. With no lastLocation, it only hides the loading view.
     */
    private fun onDelayedLocationCheck() {
        stbView?.setLoadingVisibility(View.GONE)
        lastLocation?.let {
            handleLocation(it)
        }
    }

    /**
     * Drops both pending messages and all posts, then the handler itself. After this, timeouts,
     * the location release and UI posts no longer happen.
     */
    fun releaseHandler() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Each fix first stops updates, so listening ends with the fix being handled. It then asks a
     * zh_CN Geocoder for one address, which is delivered to geocodeListener.
     */
    fun handleLocation(location: Location) {
        releaseManager()
        persistPersonalData()
        val locale = Locale("zh", "CN", "")
        val geocoder = Geocoder(IrApplication.getAppContext(), locale)
        // This listener overload of getFromLocation is asynchronous. An exception here, such as
        // one for out-of-range coordinates, is only logged, and the loading view is left as is.
        try {
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1,
                geocodeListener
            )
        } catch (e: Exception) {
            Logger.error(
                TAG,
                "getFromLocation error: $e"
            )
        }
    }

    fun releaseManager() {
        Logger.warn(TAG, "releaseManager")
        locationManager?.removeUpdates(locationListener)
    }

    /**
     * Asks for coarse accuracy and low power, with no altitude or bearing and cost allowed.
     * enabledOnly is true, so only enabled providers qualify. A null manager or no match gives
     * null, which makes initLocation skip the update requests.
     */
    fun findBestProvider(): String? {
        // 创建并配置选择 Criteria 对象
        val criteria = Criteria()

        // 设置位置精度要求
        criteria.accuracy = Criteria.ACCURACY_COARSE

        // 设置不需要高度信息
        criteria.isAltitudeRequired = false

        // 设置不需要方向信息
        criteria.isBearingRequired = false

        // 设置允许产生运营商费用
        criteria.isCostAllowed = true

        // 设置位置提供者的最低电量消耗要求
        criteria.powerRequirement = Criteria.POWER_LOW

        // 使用配置的 Criteria 对象找到最佳的位置提供者名称
        return locationManager?.getBestProvider(criteria, true)
    }

    /**
     * Repeats the request with the deviceType, spId, areaId and spName stored by the last click
     * that was not type 1. fetchRemoteIds restarts the 15 second timeout.
     */
    fun retryRemoteIdRequest() {
        // 重试请求，重新获取接口获取数据
        fetchRemoteIds(deviceType, spId, areaId, spName)
    }

    /**
     * Acts only while the request has not timed out, since otherwise the timeout handler has
     * already hidden the loading state. It clears every pending message, including the location
     * release.
     */
    fun cancelTimeout() {
        if (!isRequestRidTimeOut) {
            handler?.removeCallbacksAndMessages(null)
            stbView?.setMatchLoading(false)
        }
    }

    /**
     * Both delays are 15000 ms. The message codes 2 and 3 only need to differ so that
     * removeMessages can target each one.
     */
    companion object {
        private const val TAG = "StbPresenter"

        // 15 秒后释放定位管理器
        private const val DISABLER_LOCATION_MANAGER_DELAY: Long = 15000

        //超时时间15S
        private const val TIMEOUT_DELAY: Long = 15 * 1000

        // Handler 消息类型
        private const val NUM_MATCH_LOADING_TIMEOUT = 2
        private const val NUM_DISABLER_LOCATION_MANAGER_DELAY = 3
    }

}
