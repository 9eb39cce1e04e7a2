/*
 * Hosts four tab fragments behind a bottom navigation bar and switches between them by hiding and
 * showing them in one fragment transaction. On start it restores tabs the fragment manager kept,
 * shows the current tab, and stores device identifiers in MMKV. When an OAID arrives it is sent
 * through the view model. initRequest loads initial data through the view model. onNewIntent
 * refreshes user info unless the mine tab is current. Back presses need a second press within two
 * seconds to finish every activity.
 */
package com.sq.module_first

import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.sq.common.utils.java.L
import com.sq.common.utils.kt.ActivityCollector
import com.sq.common.utils.kt.hasLogin
import com.sq.common.utils.kt.saveMMKVBool
import com.sq.common.utils.kt.saveMMKVString
import com.sq.common.utils.kt.toastMSG
import com.sq.module_first.databinding.ActivityFirstMainBinding
import com.sq.module_first.ui.bottom.FirstEarthFragment
import com.sq.module_first.ui.bottom.FirstHomeFragment
import com.sq.module_first.ui.bottom.FirstMineFragment
import com.sq.module_first.ui.bottom.FirstVrFragment
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstMainActivity : Hilt_FirstMainActivity() {

    /**
     * Time in milliseconds of the back press that last showed the exit toast. It is 0 until then,
     * so the first press always shows the toast.
     */
    private var clickTime = 0L

    private val SYAppId = "YOUR_SY_APP_ID"
    private val mHomeFragment: FirstHomeFragment = FirstHomeFragment.newInstance()
    private val mVrFragment: FirstVrFragment = FirstVrFragment.newInstance()
    private val mEarthFragment: FirstEarthFragment = FirstEarthFragment.newInstance()
    private val mMineFragment: FirstMineFragment = FirstMineFragment.newInstance()
    /**
     * The position in this list is the tab index used by the navigation listener, switchFragment
     * and the fragment tags "0" to "3". initView may replace entries with restored fragments.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf(
        mHomeFragment,
        mVrFragment,
        mEarthFragment,
        mMineFragment
    )

    /**
     * 当前显示的页面下标。
     */
    private var lastIndex = 0

    override fun setLayout(): Int = R.layout.activity_first_main

    override fun initViewModel(): FirstMainViewModel {
        return ViewModelProvider(this)[FirstMainViewModel::class.java]
    }

    override fun initView() {
        hideToolBar()
        initBottomNavigation()
        // After a re-creation the fragment manager has restored the tabs: they are used again
        // instead of new ones, and the one that was shown stays the current tab.
        for (i in mFragments.indices) supportFragmentManager.findFragmentByTag("$i")?.let {
            mFragments[i] = it
            if (!it.isHidden) lastIndex = i
        }
        // Shows home before any tab is picked, or the restored tab. The same fragment is hidden
        // and then shown.
        switchFragment(index = lastIndex)
        // A logged-out user gets true stored under "isVip". getMyInfo in the view model stores
        // true under the same key when the server reports isVip as 0.
        if (!hasLogin())
            saveMMKVBool(true,"isVip")

        // The IMEI is read and stored under "IMEI_ORIGIN" each time initView runs, before the OAID
        // is requested.
        val imei = DeviceIdentifier.getIMEI(this)
        //获取IMEI码
        saveMMKVString(imei,"IMEI_ORIGIN")
        if (DeviceID.supportedOAID(this)) {
            DeviceID.getOAID(
                this,
                object : IGetter {
                    // The OAID is stored under "oa_id" first; submitOaId is then called and takes
                    // no arguments. On error nothing is stored or sent.
                    override fun onOAIDGetComplete(result: String) {
                        //获取OaID码
                        saveMMKVString(result,"oa_id")
                        mViewModel.submitOaId()
                    }

                    override fun onOAIDGetError(error: Exception) {}
                })
        }

    }

    private fun initUM(){
        UMConfigure.setLogEnabled(true)
        // Umeng is started with the application context, phone device type, verbose logging and a
        // null third argument.
        UMConfigure.init(FirstApplication.application, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
    }

    /**
     * 腾讯bugly初始化
     */
    private fun initBugly() {
        // The debug flag passed to Bugly follows AppUtils.isAppDebug, so debug builds run Bugly in
        // debug mode.
        Bugly.init(
            FirstApplication.application,
            "YOUR_BUGLY_APP_ID",
            AppUtils.isAppDebug()
        )
        //自定义数据
            CrashReport.UserStrategy(this)
                .setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
                    override fun onCrashHandleStart(
                        crashType: Int,
                        errorType: String,
                        errorMessage: String,
                        errorStack: String
                    ): MutableMap<String, String> {
                        // On a crash this adds one fixed key/value pair to the report and logs the
                        // event.
                        val map = LinkedHashMap<String, String>()
                        map["Key"] = "Value"
                        L.d("application","onCrash")
                        return map
                    }

                    override fun onCrashHandleStart2GetExtraDatas(
                        crashType: Int,
                        errorType: String,
                        errorMessage: String,
                        errorStack: String
                    ): ByteArray? {
                        // Extra crash data is a fixed string encoded as UTF-8. Any exception while
                        // encoding sends null instead.
                        return try {
                            L.d("application","onCrashHan")
                            "Extra data.".toByteArray(charset("UTF-8"))
                        } catch (e: Exception) {
                            L.d("application","onCrashHan exception")
                            null
                        }
                    }
                })
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.autoDownloadOnWifi = true
        Beta.showInterruptedStrategy = true
        Beta.enableNotification = true
        Beta.showInterruptedStrategy = true
        // 2 * 60 * 1000L is 120000 ms, so upgrade checks are at least two minutes apart.
        Beta.upgradeCheckPeriod = 2 * 60 * 1000L
        Beta.autoDownloadOnWifi = true
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) //修改下载保存路径
        // Registering this activity lets Beta show upgrade dialogs while it is in front.
        Beta.canShowUpgradeActs.add(FirstMainActivity::class.java)


    }

    private fun initSY(){
        // getSyPhoneInfo runs whatever status code init reports. The code and result are not
        // checked here.
        OneKeyLoginManager.getInstance().init(FirstApplication.application, SYAppId, object : InitListener{
            override fun getInitStatus(code: Int, result: String) {
                getSyPhoneInfo()
            }
        })
    }

    private fun getSyPhoneInfo(){
        OneKeyLoginManager.getInstance().getPhoneInfo(object : GetPhoneInfoListener{
            override fun getPhoneInfoStatus(code: Int, result: String) {
                // Only logs the code and result. The phone info is not stored or passed on.
                L.i("wwb_sy", "code$code"+"---$result")
            }

        })
    }

    private fun initPermission(){
        // Requests the location and storage groups. Both callbacks are empty, so grant or denial
        // changes nothing here.
        PermissionUtils.permission("LOCATION","STORAGE")
            .callback(object : PermissionUtils.SimpleCallback{
                override fun onGranted() {
                }
                override fun onDenied() {
                }
            }).request()
    }

    override fun initLiveData() {
        
    }

    override fun initRequest() {
        // The result of getInitData is written to MMKV by the view model, not delivered back to
        // this activity.
        mViewModel.getInitData()
    }

    private fun initBottomNavigation() {
        // The listener returns true for every item, so the tapped item shows as selected. Ids not
        // listed here leave the current tab unchanged.
        mBindView.llNavigator.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    switchFragment(index = 0)
                }
                R.id.navigation_vr -> {
                    switchFragment(index = 1)
                }
                R.id.navigation_earth -> {
                    switchFragment(index = 2)
                }
                R.id.navigation_mine -> {
                    switchFragment(index = 3)
                }
            }
            true
        }
    }

    private fun switchFragment(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        val curFragment = mFragments[index]
        val lastFragment = mFragments[lastIndex]
        // lastIndex moves before the commit. Example: going from 0 to 1 hides home, then adds VR
        // tagged "1" if needed, then shows it.
        lastIndex = index
        beginTransaction.hide(lastFragment)
        // A fragment not yet added is first removed in its own transaction, committed before this
        // one. It is then added with its index as tag so initView can find it after re-creation.
        if (!curFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(curFragment).commit()
            beginTransaction.add(R.id.fl_container, curFragment, "$index")
        }
        beginTransaction.show(curFragment)
        beginTransaction.commit()
    }

    /**
     * 该方法在Activity启动模式为singleTop，singleInstance或singleTask的时会被调用,
     * 当前不在"我的"页面时刷新用户信息
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Index 3 is mMineFragment in mFragments.
        if (lastIndex != 3) {
            mViewModel.getMyInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, so the default finish never runs.
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Example: a press at t shows the toast. A second press at t+1500 gives 1500 ≤ 2000, so
        // every activity is finished. At t+2500 the toast shows again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            toastMSG("再按一次退出程序")
            clickTime = System.currentTimeMillis()
        } else {
            ActivityCollector.finishAll()
        }
    }

}
