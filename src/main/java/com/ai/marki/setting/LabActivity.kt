/*
 * Builds a lab screen of radio groups, switches, a spinner and text fields that read and change
 * test settings. Most choices go through LabViewModel's setters, and its LiveData values come back
 * through the on*Changed handlers, which check the matching radio button. The show-log switch, the
 * camera SDK index and the custom location are read and written here directly with PrefsUtil. The
 * custom location is kept as a flag plus latitude and longitude, and while the flag is set it
 * overrides the LocationFrom value. While the screen is resumed, a pressure-sensor listener shows
 * pressure and estimated altitude next to the altitude from LocationService results.
 */
package com.ai.marki.setting

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.setting.databinding.SettingLabActivityBinding
import com.ai.marki.setting.viewmodel.LabViewModel
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class LabActivity : BaseActivity() {
    /**
     * The binding wraps the root view that ActivityBindingUtils.getRootView returns, so it is tied
     * to the layout given by getLayoutId.
     */
    val binding: SettingLabActivityBinding by ViewBindingDelegate(
        viewBindingFactory = { SettingLabActivityBinding.bind(ActivityBindingUtils.getRootView(it)) }
    )

    override fun getLayoutId(): Int = R.layout.setting_lab_activity

    private val viewModel by viewModels<LabViewModel>()

    // 气压传感器
    private val mSensorManager: SensorManager? by lazy {    // 安全调用
        // This is looked up from the application context once, on first access. The safe cast
        // gives null instead of throwing when the service is not a SensorManager.
        RuntimeInfo.getAppContext().getSystemService(SENSOR_SERVICE) as? SensorManager
    }

    private val mPressure: Sensor? by lazy {
        // The apply on a nullable result logs once when either the manager or a pressure sensor is
        // missing. That null then makes onContentReady show the no-sensor text and onResume skip
        // registration.
        mSensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE).apply {
            if (this == null ) {
                LogHelper.error("AltitudeDataSource", "没有气压传感器")
            }
        }
    }

    private val sensorListener = object : SensorEventListener {
        // This starts at 0, so the first real reading (e.g. 1008.3 hPa) always passes the 1 hPa
        // threshold and fills the text view.
        private var lastPressure = 0f

        override fun onSensorChanged(event: SensorEvent?) {
            val newPressure = event?.values?.firstOrNull() ?: return
            // The text refreshes only when the value changes by at least 1 hPa from the last shown
            // value. After 1000.0, a reading of 1000.6 is ignored, while 1001.2 is shown and
            // becomes the new baseline.
            if (abs(lastPressure - newPressure) >= 1f) {
                lastPressure = newPressure
                val fPressure = String.format("%.1f", newPressure)
                val fAltitude = String.format(
                    "%.1f",
                    pressureToAltitude(newPressure)
                )

                binding.altitudeByPressureTv.setText("气压=$fPressure 估算海拔=$fAltitude")
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        /**
         * 根据气压估算海拔高度
         */
        private fun pressureToAltitude(pressureHPa: Float): Double {
            val p0 = 1013.25  // 标准海平面气压
            val exponent = 0.1902587519025875
            // Sea-level pressure gives 0 m. For 900 hPa, the ratio 0.8882 raised to the exponent
            // is 0.9777, so 44300 × 0.0223 ≈ 988 m.
            return 44300 * (1 - (pressureHPa / p0).pow(exponent))
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // These buttons use click listeners rather than a group listener, so the check() calls in
        // onBizEnvChanged never send a value back to the view model.
        binding.bizEnvTest.setOnClickListener { onEnableClicked(it) }
        binding.bizEnvProduct.setOnClickListener { onDisableClicked(it) }
        // Unlike the biz env buttons, this group listener also fires when onWellatoEnvChanged
        // changes the checked button, which passes that value back to setWellatoEnv.
        binding.wellatoEnvLayout.setOnCheckedChangeListener { group, id ->
            onWellatoEnvSelected(
                group,
                id
            )
        }

        // AD levels
        val adLevelCountryCode = PrefsUtil.getStringById(R.string.common_sp_ad_level_country_code, "")
        // A stored code maps to its button, and anything else, including the empty default,
        // selects adLevelDefault. The stored value is not uppercased, so "ph" falls to the
        // default.
        val adLevelViewId = when (adLevelCountryCode) {
            "PH" -> R.id.adLevelPH
            "IN" -> R.id.adLevelIn
            "MY" -> R.id.adLevelMY
            else -> R.id.adLevelDefault
        }
        // The saved choice is checked before the listener is attached, so restoring it does not
        // call onAdLevelSelected and write it back.
        binding.adLevelLayout.check(adLevelViewId)
        binding.adLevelLayout.setOnCheckedChangeListener { _, checkedId -> onAdLevelSelected(checkedId) }
        // The !! makes this throw if Axis has no UserService. The code is uppercased first, so
        // "my" checks countryCodeMY, and the listener is again attached only afterwards.
        binding.countryCodeLayout.check(
            when (Axis.getService(
                UserService::class.java
            )!!.getCountryCode().uppercase(Locale.getDefault()))
            {
                "PH" -> R.id.countryCodePH
                "ID" -> R.id.countryCodeID
                "MY" -> R.id.countryCodeMY
                else -> R.id.countryCodeDefault
            }
        )
        binding.countryCodeLayout.setOnCheckedChangeListener {
            _, checkedId -> onCountryCodeSelected(checkedId)
        }

        binding.miniProgramTest.setOnClickListener { onFeatureEnableClicked(it) }
        binding.miniProgramProduct.setOnClickListener { onFeatureDisableClicked(it) }
        binding.locationGaode.setOnClickListener { onGaodeClicked(it) }
        binding.locationBaidu.setOnClickListener { onBaiduClicked(it) }
        binding.locationGoogle.setOnClickListener { onGoogleClicked(it) }
        binding.locationCustom.setOnClickListener { onResetLocationClicked(it) }
        // The switch state is restored before its listener is attached, so only user toggles write
        // the preference.
        binding.locationShowMainSwitch.isChecked =
            PrefsUtil.getBooleanById(R.string.key_location_main_show_log, false)
        binding.locationShowMainSwitch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                PrefsUtil.putBooleanByResource(
                    R.string.key_location_main_show_log,
                    isChecked
                )
            }
        )

        binding.tvSetLocation.setOnClickListener { onSaveCustomLocation(it) }
        binding.tvClearLocation.setOnClickListener { onClearLocationInput(it) }

        // The saved camera SDK value is an index into this list, with 0 meaning "Default".
        // Reordering or inserting items changes what stored numbers mean.
        val itemList: MutableList<String> = ArrayList()
        itemList.add("Default")
        itemList.add("CameraX")
        itemList.add("Camera2")
        itemList.add("Camera1")
        itemList.add("CameraKit")
        val sdkListAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            itemList
        )
        binding.cameraSdkSpinner.adapter = sdkListAdapter
        binding.cameraSdkSpinner.setSelection(PrefsUtil.getIntById(R.string.key_env_camera_sdk, 0))
        binding.cameraSdkSpinner.onItemSelectedListener = CameraSdkSelectListener()

        // Values loaded in onContentReady reach the radio groups only through these observers.
        viewModel.bizEnv.observe(this) { this.onBizEnvChanged(it) }
        viewModel.wellatoEnv.observe(this) { this.onWellatoEnvChanged(it) }
        viewModel.miniProgramEnv.observe(this) { this.onMiniProgramEnvChanged(it) }
        viewModel.locationFrom.observe(this) { this.onLocationFromChanged(it) }

        binding.restartBtn.setOnClickListener {
            this.onRestartAppClicked(it)
        }

        // If Axis has no LocationService, or it returns no observable, no results are shown and no
        // error is raised.
        Axis.getService(LocationService::class.java)?.let {
            it.observable()?.observe(this, Observer {
                onLocationResult(it)
            })
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        viewModel.loadBizEnv()
        viewModel.loadWellatoEnv()
        viewModel.loadMiniProgramEnv()
        viewModel.loadLocationFrom()

        // Reading mPressure here may be its first access, which triggers the lazy lookup and its
        // log.
        if (mPressure == null) {
            binding.altitudeByPressureTv.setText("没有气压传感器")
        }
    }

    override fun onPause() {
        // Unregistering while paused stops sensor updates from reaching the hidden screen. This
        // pairs with the registration in onResume.
        if ((mPressure != null) && (mSensorManager != null)) {
            mSensorManager!!.unregisterListener(sensorListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The value is copied to a local so the smart cast to non-null works on the delegated
        // property.
        val sensor = mPressure
        if (sensor != null) {
            mSensorManager?.registerListener(
                sensorListener,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onPreToolbarSetup(
        actionBar: Toolbar?,
        savedInstanceState: Bundle?
    ) {
        applyLabVisibility()
    }

    /**
     * A null argument selects custom mode in applyLocationFrom: the panel appears with default
     * coordinates and the custom flag is set.
     */
    fun onResetLocationClicked(view: View?) {
        applyLocationFrom(null)
    }

    /**
     * 保存设置的位置信息
     */
    private fun onSaveCustomLocation(view: View) {
        // An empty or non-numeric field returns before anything is stored.
        val latitude =
            binding.tvLatitude.text.toString().toFloatOrNull() ?: return
        // Latitude is parsed first, so longitude is never read when latitude fails. For example,
        // "23.5" with "abc" stores nothing and shows no toast.
        val longitude =
            binding.tvLongitude.text.toString().toFloatOrNull() ?: return
        LogHelper.debug("LabActivity", "location:${latitude},${longitude}")

        // 设置自定义标识
        PrefsUtil.putBooleanByResource(R.string.key_is_custom_location, true)
        // 存储自定义位置信息
        PrefsUtil.putFloatByResource(R.string.key_location_latitude, latitude)
        PrefsUtil.putFloatByResource(R.string.key_location_longitude, longitude)
        ToastUtils.showText("自定义位置设置成功")
    }

    /**
     * 清空输入框
     */
    private fun onClearLocationInput(view: View) {
        // Only the text fields are cleared. The stored flag and coordinates stay until a provider
        // is picked or new values are saved.
        binding.tvLatitude.setText("", TextView.BufferType.EDITABLE)
        binding.tvLongitude.setText("", TextView.BufferType.EDITABLE)
        binding.tvLatitude.requestFocus()
    }

    private fun onEnableClicked(view: View?) {
        viewModel.setBizEnv(true)
    }

    private fun onDisableClicked(view: View?) {
        viewModel.setBizEnv(false)
    }

    private fun onBizEnvChanged(enable: Boolean) {
        // This uses check() rather than a click, so setBizEnv is not called again.
        binding.bizEnvLayout.check(if (enable) R.id.bizEnvTest else R.id.bizEnvProduct)
    }

    private fun onWellatoEnvChanged(enable: Boolean) {
        binding.wellatoEnvLayout.check(if (enable) R.id.wellatoEnvTest else R.id.wellatoEnvProduct)
    }

    private fun onMiniProgramEnvChanged(enable: Boolean) {
        binding.miniProgramLayout.check(if (enable) R.id.miniProgramTest else R.id.miniProgramProduct)
    }

    /**
     * The stored custom flag wins over from: while it is set, the custom button is checked
     * whatever provider the view model reports.
     */
    private fun onLocationFromChanged(from: LocationFrom?) {
        // 读取存储的自定义位置信息
        val isCustomLocation = PrefsUtil.getBooleanById(R.string.key_is_custom_location, false)
        // These return 0f when nothing was stored, so a set flag without coordinates shows 0.0,
        // 0.0.
        val customLatitude = PrefsUtil.getFloatById(R.string.key_location_latitude, 0f)
        val customLongitude = PrefsUtil.getFloatById(R.string.key_location_longitude, 0f)
        if (isCustomLocation) {
            binding.locationLayout.check(R.id.locationCustom)
            // 显示输入框界面，并把自定义位置信息回显
            setCustomLocation(customLatitude, customLongitude)
        } else {
            // GAODE, null and any unlisted value all check the Gaode button.
            val locationViewId = when (from) {
                LocationFrom.BAIDU -> R.id.locationBaidu
                LocationFrom.GOOGLE -> R.id.locationGoogle
                else -> {
                    R.id.locationGaode
                }
            }
            binding.locationLayout.check(locationViewId)
        }
    }

    private fun onRestartAppClicked(view: View) {
        val intent =
            packageManager.getLaunchIntentForPackage(RuntimeInfo.packageName)
        // The launch is requested before killing the process, since no code after killProcess
        // runs.
        startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    private fun onLocationResult(result: LocationResult) {
        binding.locationTv.text = """
                code=${result.code} msg=${result.msg} time=${result.responseTime} 
                type=${result.locationType} from=${result.locationFrom}
                location=${result.location} resultInfo ${result.resultInfo}
            """.trimIndent()
    // A missing location gives 0.0, so the text shows 0.0 rather than staying blank.
    val altitudeByGps = String.format("%.1f", result.location?.altitude ?: 0.0)
    binding.altitudeByGpsTv.setText("定位海拔=$altitudeByGps")
    }

    private fun onWellatoEnvSelected(group: RadioGroup, checkedId: Int) {
        // Any id other than wellatoEnvTest, including the product button, requests false.
        val requestTest: Boolean = checkedId == R.id.wellatoEnvTest
        viewModel.setWellatoEnv(requestTest)
    }

    private fun onAdLevelSelected(checkedId: Int) {
        LogHelper.debug("LabActivity", "binding.adLevelLayout $checkedId")
        when (checkedId) {
            // The default button and unknown ids both store an empty string, which onToolbarReady
            // reads back as adLevelDefault.
            R.id.adLevelDefault -> viewModel.setAdLevelCountryCode("")
            R.id.adLevelIn -> viewModel.setAdLevelCountryCode("IN")
            R.id.adLevelMY -> viewModel.setAdLevelCountryCode("MY")
            R.id.adLevelPH -> viewModel.setAdLevelCountryCode("PH")
            else -> viewModel.setAdLevelCountryCode("")
        }
    }

    private fun onCountryCodeSelected(checkedId: Int) {
        LogHelper.debug("LabActivity", "binding.countryCodeLayout $checkedId")
        when (checkedId) {
            // This is the same mapping as the ad level, but with ID in place of IN.
            R.id.countryCodeDefault -> viewModel.setCountryCode("")
            R.id.countryCodeID -> viewModel.setCountryCode("ID")
            R.id.countryCodeMY -> viewModel.setCountryCode("MY")
            R.id.countryCodePH -> viewModel.setCountryCode("PH")
            else -> viewModel.setCountryCode("")
        }
    }

    private fun onFeatureEnableClicked(view: View) {
        viewModel.setMiniProgramEnv(true)
    }

    private fun onFeatureDisableClicked(view: View) {
        viewModel.setMiniProgramEnv(false)
    }

    private fun onGaodeClicked(view: View) {
        applyLocationFrom(LocationFrom.GAODE);
    }

    private fun onBaiduClicked(view: View) {
        applyLocationFrom(LocationFrom.BAIDU);
    }

    private fun onGoogleClicked(view: View) {
        applyLocationFrom(LocationFrom.GOOGLE);
    }

    /**
     * Picking a provider hides the custom panel and resets the flag and coordinates, so
     * onLocationFromChanged then follows the provider.
     */
    fun applyLocationFrom(currentLocationFrom: LocationFrom?) {
        if (currentLocationFrom == null) {
            setCustomLocation()
        } else {
            viewModel.setLocationFrom(currentLocationFrom)
            binding.clLocationPanel.visibility = View.GONE
            clearCustomLocation()
        }
    }

    /**
     * 清除自定义定位标识和信息
     */
    fun clearCustomLocation() {
        // Coordinates are reset to 0f, the same value getFloatById returns when nothing is stored.
        PrefsUtil.putBooleanByResource(R.string.key_is_custom_location, false)
        PrefsUtil.putFloatById(R.string.key_location_latitude, 0f)
        PrefsUtil.putFloatById(R.string.key_location_longitude, 0f)
    }

    /**
     * 显示输入通过input自定义位置
     */
    fun setCustomLocation(
        latitude: Float = 23.010580F,
        longitude: Float = 113.342130F
    ) {
        // The flag and coordinates are stored right away, so just showing the panel already
        // switches to custom mode with these values, before Save is pressed.
        PrefsUtil.putBooleanByResource(R.string.key_is_custom_location, true)
        binding.clLocationPanel.visibility = View.VISIBLE;
        binding.tvLatitude
            .setText("${latitude}", TextView.BufferType.EDITABLE)
        binding.tvLongitude
            .setText("${longitude}", TextView.BufferType.EDITABLE)
        PrefsUtil.putFloatById(R.string.key_location_latitude, latitude)
        PrefsUtil.putFloatById(R.string.key_location_longitude, longitude)
        binding.tvLatitude.requestFocus()
    }

    /**
     * Only the raw position is saved, so the stored int has meaning only against the item order
     * built in onToolbarReady.
     */
    private class CameraSdkSelectListener : OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            PrefsUtil.putIntByResource(R.string.key_env_camera_sdk, position)
        }

        /**
         * Having no selection leaves the stored index unchanged.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    companion object
}
